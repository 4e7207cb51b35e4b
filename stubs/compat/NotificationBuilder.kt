// Stand-in for AndroidX's NotificationCompat.Builder (outside code that can't be had here): gathers the fields, then builds with Notification.Builder.
package compat

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap

class NotificationBuilder(private val context: Context, private val channelId: String?) {
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var contentIntent: PendingIntent? = null
    var color = Notification.COLOR_DEFAULT
    var localOnly = false
    var priority = Notification.PRIORITY_DEFAULT
    var visibility = Notification.VISIBILITY_PRIVATE
    var number = 0
    var showWhen = true

    /** Fields set straight on the notification (icon, sound, lights, ...); build() carries them over. */
    val notification = Notification()
    private var style: Any? = null
    private var autoCancel = false
    private var largeIcon: Bitmap? = null

    fun setStyle(style: TextStyle) {
        this.style = style
    }

    fun setStyle(style: PictureStyle) {
        this.style = style
    }

    fun setAutoCancel(autoCancel: Boolean) {
        this.autoCancel = autoCancel
    }

    fun setLargeIcon(icon: Bitmap?) {
        largeIcon = icon
    }

    @Suppress("DEPRECATION")
    fun build(): Notification {
        val n = notification
        // Notification.Builder(Context, String) exists only from API 26, and this stub calls it on
        // every level; AndroidX's builder uses the older constructor below 26.
        val b = Notification.Builder(context, channelId)
            .setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent)
            .setColor(color).setAutoCancel(autoCancel).setLocalOnly(localOnly).setPriority(priority)
            .setVisibility(visibility).setNumber(number).setShowWhen(showWhen).setLargeIcon(largeIcon)
            .setSmallIcon(n.icon).setWhen(n.`when`).setTicker(n.tickerText).setDeleteIntent(n.deleteIntent)
            .setVibrate(n.vibrate).setLights(n.ledARGB, n.ledOnMS, n.ledOffMS).setDefaults(n.defaults)
        if (n.sound != null) b.setSound(n.sound, n.audioAttributes)
        when (val s = style) {
            is TextStyle -> b.setStyle(Notification.BigTextStyle().bigText(s.text))
            is PictureStyle -> b.setStyle(Notification.BigPictureStyle().bigPicture(s.picture?.b as Bitmap?).also {
                if (s.bigLargeIconSet) it.bigLargeIcon(s.bigLargeIcon?.b as Bitmap?)
            })
        }
        return b.build()
    }

    companion object {
        /** Cuts text to the 5 KB that a notification keeps. */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
