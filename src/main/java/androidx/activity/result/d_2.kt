package androidx.activity.result

import android.animation.Animator
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.widget.r0_2
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.g1_2
import androidx.fragment.app.h0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.m0_2

import blocking.TaskAwait

import cancellation.CancelListener

import channels.ChannelHelper

import compat.AudioAttributesHelper
import compat.NotificationBuilder
import compat.PictureStyle
import compat.ResourceCompat
import compat.TextStyle

import contracts.ResultContract

import delivery.SendPriority

import encoders.BaseEncoder
import encoders.EncoderMissingException
import encoders.TypeEncoder

import extras.EmptyExtras
import extras.ExtrasFactory
import extras.MutableViewModelExtras
import extras.ViewModelExtras

import factories.ModelFactory

import frames.Frame

import hooks.Hook

import hosting.HostView

import inputcontent.ContentInfoImpl

import measure.MeasureResult

import measuring.WidgetMeasurer

import messaging.DisplayHelper
import messaging.ImageDownload

import scheduler.ScheduleConfig

import scheduling.PendingRegistry

import shared.DaylightState
import shared.JsEvaluateTask
import shared.MessageParams

import streaming.StreamEncoderContext

import tasks.CompletionListener
import tasks.ResultSource
import tasks.RpcResult

import telemetry.ApiClientBuilder

import tokens.AuthTokenResult
import tokens.TokenStatus

import transport.DeliveryContext

import util.Checks
import util.ModelKey

import widgets.LayoutWidget
import widgets.WidgetGroup

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.net.MalformedURLException
import java.net.URL
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class d_2 :
    ContentInfoImpl,
    CancelListener,
    Hook,
    CompletionListener
{

    companion object {
        @JvmField
        var m: d_2? = null
    }

    // Role of this instance; decides what j, k and l hold.
    @JvmField
    var i: Int = 0
    @JvmField
    var j: Any? = null
    @JvmField
    var k: Any? = null
    @JvmField
    var l: Any? = null

    constructor(i1: Int) {
        i = i1
        when (i1) {
            15, 16, 20, 21 -> {
            }
            else -> {
                j = Any()
                k = ConcurrentHashMap<Any, Any>()
                l = ReferenceQueue<Any>()
            }
        }
    }

    override fun a() {}

    override fun b(): Uri? {
        return l as Uri?
    }

    override fun c(task: RpcResult) {
        val registry = k as PendingRegistry
        val key = j as String?
        val future = l as ScheduledFuture<*>
        synchronized(registry.pending) {
            registry.pending.remove(key)
        }
        future.cancel(false)
    }

    override fun d(): ClipDescription? {
        return k as ClipDescription?
    }

    override fun e() {
        (j as Animator).end()
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + (k as g1_2?) + " has been canceled.")
        }
    }

    override fun f(): Any? {
        return null
    }

    override fun g(): Uri? {
        return j as Uri?
    }

    fun h(key: String?, value: Int?) {
        val existing = (l as MutableMap<Any?, Any?>)[key]
        if (existing == null) {
            (l as MutableMap<Any?, Any?>)[key] = value
        } else if (existing is MutableList<*>) {
            (existing as MutableList<Any?>).add(value)
        } else {
            val list = LinkedList<Any?>()
            list.add(existing)
            list.add(value)
            (l as MutableMap<Any?, Any?>)[key] = list
        }
    }

    fun i(): AuthTokenResult {
        var str = ""
        if (k == null) str += " tokenExpirationTimestamp"
        if (str.isNotEmpty()) throw IllegalStateException("Missing required properties:".plus(str))
        return AuthTokenResult(j as String?, k as Long?, l as TokenStatus?)
    }

    fun j(): DeliveryContext {
        var str = ""
        if (j == null) str += " backendName"
        if (l == null) str += " priority"
        if (str.isNotEmpty()) throw IllegalStateException("Missing required properties:".plus(str))
        return DeliveryContext(j as String?, k as ByteArray?, l as SendPriority?)
    }

    fun k(): ScheduleConfig {
        var str = ""
        if (j == null) str += " delta"
        if (k == null) str += " maxAllowedDelay"
        if (l == null) str = androidx.activity.h_2.j(str, " flags")
        if (str.isNotEmpty()) throw IllegalStateException("Missing required properties:".plus(str))
        return ScheduleConfig(
            j as Long?,
            k as Long?,
            l as Set<*>?
        )
    }

    @Throws(IOException::class)
    fun l(obj: Any?, stream: ByteArrayOutputStream) {
        val encoders = j as Map<*, *>?
        val context = StreamEncoderContext(stream, encoders, k as Map<*, *>?, l as TypeEncoder?)
        if (obj != null) {
            val encoder: BaseEncoder? = encoders!![obj.javaClass] as TypeEncoder?
            if (encoder == null) {
                throw EncoderMissingException("No encoder for " + obj.javaClass.toString())
            }
            encoder.encode(obj, context)
        }
    }

    fun m(c: Class<*>): ViewModel {
        val canonicalName = c.canonicalName
        if (canonicalName == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        return n(c, "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(canonicalName))
    }

    fun n(c: Class<*>, key: String): ViewModel {
        val store = j as ViewModelStore
        val existing = store.a.get(key) as ViewModel?
        if (c.isInstance(existing)) {
            return existing as ViewModel
        }
        val extras = MutableViewModelExtras(l as ViewModelExtras?)
        val keyName = ModelKey.instance
        extras.map.put(keyName, key)
        var viewModel: ViewModel
        try {
            viewModel = (k as m0_2).c(c, extras)
        } catch (e: AbstractMethodError) {
            viewModel = (k as m0_2).a(c)
        }
        val currentStore = j as ViewModelStore
        val previous = currentStore.a.put(key, viewModel) as ViewModel?
        if (previous != null) {
            previous.a()
        }
        return viewModel
    }

    fun o(provider: String?): Location? {
        try {
            if ((k as LocationManager).isProviderEnabled(provider!!)) {
                return (k as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    fun p(): Boolean {
        if ((l as MessageParams).getBoolean("gcm.n.noui")) {
            return true
        }
        var inForeground = false
        if (!((k as Context).getSystemService("keyguard") as KeyguardManager).inKeyguardRestrictedInputMode()) {
            val myPid = android.os.Process.myPid()
            val runningAppProcesses =
                ((k as Context).getSystemService("activity") as ActivityManager).runningAppProcesses
            if (runningAppProcesses != null) {
                for (info in runningAppProcesses) {
                    if (info.pid == myPid) {
                        inForeground = info.importance == 100
                        break
                    }
                }
            }
        }
        if (inForeground) {
            return false
        }
        val imageUrl = (l as MessageParams).getString("gcm.n.image")
        val download: ImageDownload? = if (!TextUtils.isEmpty(imageUrl)) {
            try {
                ImageDownload(URL(imageUrl))
            } catch (e: MalformedURLException) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + imageUrl)
                null
            }
        } else {
            null
        }
        if (download != null) {
            val executor = j as ExecutorService
            val source = ResultSource()
            download.future = executor.submit(JsEvaluateTask(download, 14, source))
            download.task = source.result
        }
        val context = k as Context
        val params = l as MessageParams
        val requestCodes = DisplayHelper.requestCodes
        val packageManager = context.packageManager
        val packageName = context.packageName
        var loadedMetaData: BaseBundle? = null
        try {
            val applicationInfo = packageManager.getApplicationInfo(packageName, 128)
            if (applicationInfo != null) {
                loadedMetaData = applicationInfo.metaData
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: " + e)
        }
        val metaData: BaseBundle = loadedMetaData ?: Bundle.EMPTY
        val requestedChannelId = params.getString("gcm.n.android_channel_id")
        val channelId: String? = run channel@{
            if (Build.VERSION.SDK_INT < 26) {
                return@channel null
            }
            try {
                if (context.packageManager.getApplicationInfo(context.packageName, 0).targetSdkVersion < 26) {
                    return@channel null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                return@channel null
            }
            val manager = r0_2.h(context) as NotificationManager
            if (!TextUtils.isEmpty(requestedChannelId)) {
                if (manager.getNotificationChannel(requestedChannelId!!) != null) {
                    return@channel requestedChannelId
                }
                Log.w(
                    "FirebaseMessaging",
                    "Notification Channel requested (" + requestedChannelId
                        + ") has not been created by the app. Manifest configuration, or default, value will be used."
                )
            }
            val defaultChannelId =
                metaData.getString("com.google.firebase.messaging.default_notification_channel_id")
            val message: String
            if (!TextUtils.isEmpty(defaultChannelId)) {
                if (manager.getNotificationChannel(defaultChannelId!!) != null) {
                    return@channel defaultChannelId
                }
                message = "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used."
            } else {
                message = "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used."
            }
            Log.w("FirebaseMessaging", message)
            if (ChannelHelper.getFallbackChannel(manager) == null) {
                val identifier = context.resources
                    .getIdentifier("fcm_fallback_notification_channel_label", "string", context.packageName)
                val label: String
                if (identifier == 0) {
                    Log.e(
                        "FirebaseMessaging",
                        "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name."
                    )
                    label = "Misc"
                } else {
                    label = context.getString(identifier)
                }
                manager.createNotificationChannel(ChannelHelper.newFallbackChannel(label))
            }
            "fcm_fallback_notification_channel"
        }
        val ownPackageName = context.packageName
        val resources = context.resources
        val ownPackageManager = context.packageManager
        val builder = NotificationBuilder(context, channelId)
        val title = params.getLocalizedString(resources, ownPackageName, "gcm.n.title")
        if (!TextUtils.isEmpty(title)) {
            builder.contentTitle = NotificationBuilder.limitLength(title)
        }
        val body = params.getLocalizedString(resources, ownPackageName, "gcm.n.body")
        if (!TextUtils.isEmpty(body)) {
            builder.contentText = NotificationBuilder.limitLength(body)
            val textStyle = TextStyle()
            textStyle.text = NotificationBuilder.limitLength(body)
            builder.setStyle(textStyle)
        }
        val iconName = params.getString("gcm.n.icon")
        var iconResId = 0
        run icon@{
            if (!TextUtils.isEmpty(iconName)) {
                iconResId = resources.getIdentifier(iconName, "drawable", ownPackageName)
                if (iconResId != 0 && DisplayHelper.isValidIcon(iconResId, resources)) {
                    return@icon
                }
                iconResId = resources.getIdentifier(iconName, "mipmap", ownPackageName)
                if (iconResId != 0 && DisplayHelper.isValidIcon(iconResId, resources)) {
                    return@icon
                }
                Log.w("FirebaseMessaging", "Icon resource " + iconName + " not found. Notification will use default icon.")
            }
            iconResId = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0)
            if (iconResId == 0 || !DisplayHelper.isValidIcon(iconResId, resources)) {
                try {
                    iconResId = ownPackageManager.getApplicationInfo(ownPackageName, 0).icon
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: " + e)
                }
            }
            if (iconResId == 0 || !DisplayHelper.isValidIcon(iconResId, resources)) {
                iconResId = android.R.drawable.sym_def_app_icon
            }
        }
        val notification = builder.notification
        notification.icon = iconResId
        var sound = params.getString("gcm.n.sound2")
        if (TextUtils.isEmpty(sound)) {
            sound = params.getString("gcm.n.sound")
        }
        val soundUri: Uri? = if (TextUtils.isEmpty(sound)) {
            null
        } else if ("default" != sound && resources.getIdentifier(sound, "raw", ownPackageName) != 0) {
            Uri.parse("android.resource://" + ownPackageName + "/raw/" + sound)
        } else {
            RingtoneManager.getDefaultUri(2)
        }
        if (soundUri != null) {
            notification.sound = soundUri
            notification.audioStreamType = -1
            notification.audioAttributes = AudioAttributesHelper.build(
                AudioAttributesHelper.setUsage(
                    AudioAttributesHelper.setContentType(AudioAttributesHelper.newBuilder(), 4), 5
                )
            )
        }
        val clickAction = params.getString("gcm.n.click_action")
        var intent: Intent?
        if (!TextUtils.isEmpty(clickAction)) {
            intent = Intent(clickAction)
            intent.setPackage(ownPackageName)
            intent.setFlags(268435456)
        } else {
            val link = params.getLink()
            if (link != null) {
                intent = Intent("android.intent.action.VIEW")
                intent.setPackage(ownPackageName)
                intent.setData(link)
            } else {
                intent = ownPackageManager.getLaunchIntentForPackage(ownPackageName)
                if (intent == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app")
                }
            }
        }
        val contentIntent: PendingIntent?
        if (intent == null) {
            contentIntent = null
        } else {
            intent.addFlags(67108864)
            val bundle = Bundle(params.data as Bundle)
            for (key in (params.data as Bundle).keySet()) {
                if (key.startsWith("google.c.") || key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                    bundle.remove(key)
                }
            }
            intent.putExtras(bundle)
            if (params.getBoolean("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", params.getAnalyticsBundle())
            }
            contentIntent = PendingIntent.getActivity(
                context, DisplayHelper.requestCodes.incrementAndGet(), intent,
                if (Build.VERSION.SDK_INT >= 23) 1140850688 else 1073741824
            )
        }
        builder.contentIntent = contentIntent
        val deleteIntent: PendingIntent?
        if (!params.getBoolean("google.c.a.e")) {
            deleteIntent = null
        } else {
            val dismissIntent = Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS")
                .putExtras(params.getAnalyticsBundle())
            deleteIntent = PendingIntent.getBroadcast(
                context, DisplayHelper.requestCodes.incrementAndGet(),
                Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.packageName)
                    .putExtra("wrapped_intent", dismissIntent),
                if (Build.VERSION.SDK_INT >= 23) 1140850688 else 1073741824
            )
        }
        if (deleteIntent != null) {
            notification.deleteIntent = deleteIntent
        }
        val colorName = params.getString("gcm.n.color")
        val color: Int? = run color@{
            if (!TextUtils.isEmpty(colorName)) {
                try {
                    return@color Color.parseColor(colorName)
                } catch (e: IllegalArgumentException) {
                    Log.w("FirebaseMessaging", "Color is invalid: " + colorName + ". Notification will use default color.")
                }
            }
            val colorResId = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0)
            if (colorResId != 0) {
                try {
                    ResourceCompat.getColor(context, colorResId)
                } catch (e: Resources.NotFoundException) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.")
                    null
                }
            } else {
                null
            }
        }
        if (color != null) {
            builder.color = color
        }
        builder.setAutoCancel(!params.getBoolean("gcm.n.sticky"))
        builder.localOnly = params.getBoolean("gcm.n.local_only")
        val ticker = params.getString("gcm.n.ticker")
        if (ticker != null) {
            builder.notification.tickerText = NotificationBuilder.limitLength(ticker)
        }
        var priority = params.getInteger("gcm.n.notification_priority")
        if (priority != null) {
            if (priority < -2 || priority > 2) {
                Log.w(
                    "FirebaseMessaging",
                    "notificationPriority is invalid " + priority + ". Skipping setting notificationPriority."
                )
                priority = null
            }
        }
        if (priority != null) {
            builder.priority = priority
        }
        var visibility = params.getInteger("gcm.n.visibility")
        if (visibility != null) {
            if (visibility < -1 || visibility > 1) {
                Log.w("NotificationParams", "visibility is invalid: " + visibility + ". Skipping setting visibility.")
                visibility = null
            }
        }
        if (visibility != null) {
            builder.visibility = visibility
        }
        var count = params.getInteger("gcm.n.notification_count")
        if (count != null) {
            if (count < 0) {
                Log.w(
                    "FirebaseMessaging",
                    "notificationCount is invalid: " + count + ". Skipping setting notificationCount."
                )
                count = null
            }
        }
        if (count != null) {
            builder.number = count
        }
        val eventTime = params.getEventTime()
        if (eventTime != null) {
            builder.showWhen = true
            notification.`when` = eventTime
        }
        val vibrateTimings = params.getVibrateTimings()
        if (vibrateTimings != null) {
            notification.vibrate = vibrateTimings
        }
        val lightSettings = params.getLightSettings()
        if (lightSettings != null) {
            val argb = lightSettings[0]
            val onMs = lightSettings[1]
            val offMs = lightSettings[2]
            notification.ledARGB = argb
            notification.ledOnMS = onMs
            notification.ledOffMS = offMs
            notification.flags = (if (onMs != 0 && offMs != 0) 1 else 0) or (1.inv() and notification.flags)
        }
        var defaults = if (params.getBoolean("gcm.n.default_sound")) 1 else 0
        if (params.getBoolean("gcm.n.default_vibrate_timings")) {
            defaults = defaults or 2
        }
        if (params.getBoolean("gcm.n.default_light_settings")) {
            defaults = defaults or 4
        }
        notification.defaults = defaults
        if ((defaults and 4) != 0) {
            notification.flags = notification.flags or 1
        }
        val tag = params.getString("gcm.n.tag")
        val notificationTag = if (TextUtils.isEmpty(tag)) "FCM-Notification:" + SystemClock.uptimeMillis() else tag
        if (download != null) {
            try {
                val task = download.task
                Checks.checkNotNull(task)
                val bitmap = TaskAwait.await(task, 5L, TimeUnit.SECONDS) as Bitmap?
                builder.setLargeIcon(bitmap)
                val pictureStyle = PictureStyle()
                val icon: IconCompat?
                if (bitmap == null) {
                    icon = null
                } else {
                    icon = IconCompat(1)
                    icon.b = bitmap
                }
                pictureStyle.picture = icon
                pictureStyle.bigLargeIcon = null
                pictureStyle.bigLargeIconSet = true
                builder.setStyle(pictureStyle)
            } catch (e: ExecutionException) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e.cause)
            } catch (e: InterruptedException) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it")
                download.close()
                Thread.currentThread().interrupt()
            } catch (e: TimeoutException) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it")
                download.close()
            }
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification")
        }
        ((k as Context).getSystemService("notification") as NotificationManager).notify(notificationTag, 0, builder.build())
        return true
    }

    fun q(measurer: WidgetMeasurer, widget: LayoutWidget, useCurrent: Boolean): Boolean {
        val measure = k as MeasureResult
        val behaviors = widget.dimensionBehaviors
        measure.horizontalBehavior = behaviors[0]
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        (k as MeasureResult).verticalDimension = widget.getHeight()
        val current = k as MeasureResult
        current.needsSolverPass = false
        current.useCurrentDimensions = useCurrent
        val isHorizontalMatch = current.horizontalBehavior == 3
        val isVerticalMatch = current.verticalBehavior == 3
        val horizontalUsesRatio = isHorizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUsesRatio = isVerticalMatch && widget.dimensionRatio > 0.0f
        val resolvedDefaults = widget.resolvedMatchDefaults
        if (horizontalUsesRatio && resolvedDefaults[0] == 4) {
            current.horizontalBehavior = 1
        }
        if (verticalUsesRatio && resolvedDefaults[1] == 4) {
            current.verticalBehavior = 1
        }
        measurer.measure(widget, current)
        widget.setWidth((k as MeasureResult).measuredWidth)
        widget.setHeight((k as MeasureResult).measuredHeight)
        val result = k as MeasureResult
        widget.hasBaseline = result.measuredHasBaseline
        widget.baselineDistance = result.measuredBaseline
        widget.hasBaseline = result.measuredBaseline > 0
        result.useCurrentDimensions = false
        return result.needsSolverPass
    }

    fun r(): Boolean {
        for (holder in k as CopyOnWriteArrayList<h0_2>) {
            if (holder.a.p()) {
                return true
            }
        }
        return false
    }

    fun s(key: Any?, value: Any?) {
        val map: MutableMap<Any?, Any?>?
        if ((l as List<*>).isEmpty()) {
            map = k as MutableMap<Any?, Any?>
        } else {
            val stack = l as List<*>
            stack[stack.size - 1] as Frame
            map = (stack[stack.size - 1] as Frame).map
        }
        map!!.put(key, value)
    }

    fun t(str: String?) {
        if (str == null) throw NullPointerException("Null backendName")
        else j = str
    }

    override fun toString(): String {
        when (i) {
            14 -> {
                val builder = StringBuilder("[ClassStack (self-refs: ")
                val selfRefs = l as ArrayList<*>?
                builder.append(if (selfRefs == null) "0" else selfRefs.size.toString())
                builder.append(')')
                var entry: d_2? = this
                while (entry != null) {
                    builder.append(' ')
                    builder.append((entry.k as Class<*>).name)
                    entry = entry.j as d_2?
                }
                return builder.append(']').toString()
            }
            else -> return super.toString()
        }
    }

    fun u(priority: SendPriority?) {
        if (priority == null) throw NullPointerException("Null priority")
        else l = priority
    }

    fun v(group: WidgetGroup, width: Int, height: Int) {
        val prevMinWidth = group.minWidth
        val prevMinHeight = group.minHeight
        group.minWidth = 0
        group.minHeight = 0
        group.setWidth(width)
        group.setHeight(height)
        group.minWidth = if (prevMinWidth < 0) 0 else prevMinWidth
        group.minHeight = if (prevMinHeight < 0) 0 else prevMinHeight
        (l as WidgetGroup).updateHierarchy()
    }

    constructor(context: Context, locationManager: LocationManager) {
        i = 2
        l = DaylightState()
        j = context
        k = locationManager
    }

    constructor(context: Context, params: MessageParams, executor: ExecutorService) {
        i = 22
        j = executor
        k = context
        l = params
    }

    constructor(parent: d_2?, c: Class<*>) {
        i = 14
        j = parent
        k = c
    }

    constructor(registry: f_2, key: String, contract: ResultContract) {
        i = 0
        l = registry
        j = key
        k = contract
    }

    constructor(store: ViewModelStore, factory: m0_2?, extras: ViewModelExtras) {
        i = 7
        j = store
        k = factory
        l = extras
    }

    constructor(store: ViewModelStore, factory: ModelFactory) : this(store, factory, EmptyExtras.instance)

    constructor(store: ViewModelStore, factory: ModelFactory, mode: Int) : this(store, factory)

    constructor(owner: ViewModelStoreOwner, factory: ExtrasFactory) : this(
        owner.e(),
        factory,
        if (owner is HasDefaultViewModelProviderFactory) owner.a() else EmptyExtras.instance
    )

    constructor(builder: ApiClientBuilder, key: ModelFactory) {
        i = 18
        j = "ClientTelemetry.API"
        k = builder
        l = key
    }

    constructor(c: Class<*>) : this(null as d_2?, c)

    constructor(c: Class<*>, map: Map<*, *>?) {
        i = 12
        l = ArrayList<Any?>()
        j = c
        k = map
    }

    constructor(first: Any?, second: Any?, third: Any?, role: Int) {
        i = role
        l = first
        j = second
        k = third
    }

    constructor(first: Any?, second: Any?, third: Any?, role: Int, variant: Int) {
        i = role
        j = first
        k = second
        l = third
    }

    constructor(runnable: Runnable) {
        i = 4
        k = CopyOnWriteArrayList<Any?>()
        l = HashMap<Any?, Any?>()
        j = runnable
    }

    constructor(group: WidgetGroup) {
        i = 3
        j = ArrayList<Any?>()
        k = MeasureResult()
        l = group
    }

    constructor(host: HostView) {
        i = 10
        k = ArrayList<Any?>()
        l = HashMap<Any?, Any?>()
        j = host
    }

    constructor(registry: PendingRegistry, key: String?, future: ScheduledFuture<*>?) {
        i = 17
        k = registry
        j = key
        l = future
    }
}
