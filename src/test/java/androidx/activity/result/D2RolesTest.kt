package androidx.activity.result

import android.animation.ValueAnimator
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.util.Log
import androidx.fragment.app.g1_2
import androidx.fragment.app.h0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import delivery.SendPriority
import encoders.EncoderMissingException
import encoders.TypeEncoder
import extras.ExtrasFactory
import extras.MutableViewModelExtras
import extras.ViewModelExtras
import frames.Frame
import hosting.HostView
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import measure.MeasureResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import scheduling.PendingRegistry
import streaming.StreamEncoderContext
import tasks.ResultSource
import util.ModelKey
import widgets.LayoutWidget
import widgets.WidgetGroup

@RunWith(RobolectricTestRunner::class)
class D2RolesTest {
    class Model : ViewModel() {
        var cleared = false

        override fun a() {
            cleared = true
        }
    }

    class Other : ViewModel()

    @Test
    fun role7GivesTheStoredModelOrMakesOneAndClearsTheReplaced() {
        val store = ViewModelStore()
        val seen = ArrayList<Map<Any, Any?>>()
        val factory = object : ExtrasFactory {
            override fun c(modelClass: Class<*>, extras: ViewModelExtras): ViewModel {
                seen.add(HashMap(extras.map))
                return modelClass.getDeclaredConstructor().newInstance() as ViewModel
            }
        }
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override fun e() = store

            override fun a() = MutableViewModelExtras(null).apply { map["user"] = 5 }
        }
        val d = d_2(owner, factory)
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + Model::class.java.canonicalName
        val model = d.m(Model::class.java) as Model
        assertSame(model, d.m(Model::class.java))
        assertEquals(listOf(mapOf("user" to 5, ModelKey.instance to key)), seen)
        val other = d.n(Other::class.java, key)
        assertSame(other, store.a[key])
        assertTrue(model.cleared)
        assertThrows(IllegalArgumentException::class.java) { d.m(object : ViewModel() {}.javaClass) }
    }

    @Test
    fun role2GivesTheLastKnownLocationWhileTheProviderIsOn() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)!!
        shadowOf(manager).setProviderEnabled(GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(GPS_PROVIDER, Location(GPS_PROVIDER).apply { latitude = 1.5 })
        val d = d_2(RuntimeEnvironment.getApplication(), manager)
        assertEquals(1.5, d.o(GPS_PROVIDER)!!.latitude, 0.0)
        shadowOf(manager).setProviderEnabled(GPS_PROVIDER, false)
        assertNull(d.o(GPS_PROVIDER))
    }

    @Test
    fun role3MeasuresAWidget() {
        val widget = LayoutWidget().apply {
            dimensionBehaviors.fill(3)
            dimensionRatio = 2f
            resolvedMatchDefaults[0] = 4
            setWidth(10)
            setHeight(20)
        }
        var asked = ""
        val d = d_2(WidgetGroup())
        assertTrue(d.q({ _, r ->
            asked = listOf(r.horizontalBehavior, r.verticalBehavior, r.horizontalDimension, r.verticalDimension, r.useCurrentDimensions).toString()
            r.measuredWidth = 30
            r.measuredHeight = 40
            r.measuredBaseline = 12
            r.needsSolverPass = true
        }, widget, true))
        assertEquals("[1, 3, 10, 20, true]", asked)
        assertEquals(listOf(30, 40, 12, true), listOf(widget.getWidth(), widget.getHeight(), widget.baselineDistance, widget.hasBaseline))
        assertFalse((d.k as MeasureResult).useCurrentDimensions)
    }

    @Test
    fun role3ResizesAGroupBelowItsMinimumAndUpdatesItsRoot() {
        val child = LayoutWidget().apply { dimensionBehaviors[1] = 3 }
        val root = WidgetGroup().apply { children.add(child) }
        val group = WidgetGroup().apply { minWidth = 100; minHeight = 100 }
        d_2(root).v(group, 50, 60)
        assertEquals(listOf(50, 60, 100, 100), listOf(group.getWidth(), group.getHeight(), group.minWidth, group.minHeight))
        assertEquals(listOf(child), root.variableChildren)
    }

    @Test
    fun buildersReportEveryMissingPropertyAndRefuseNulls() {
        fun missing(build: () -> Any) = assertThrows(IllegalStateException::class.java) { build() }.message
        assertEquals("Missing required properties: tokenExpirationTimestamp", missing { d_2(15).i() })
        assertEquals("Missing required properties: backendName priority", missing { d_2(16).j() })
        assertEquals("Missing required properties: delta maxAllowedDelay flags", missing { d_2(20).k() })
        val b = d_2(16)
        assertThrows(NullPointerException::class.java) { b.t(null) }
        assertThrows(NullPointerException::class.java) { b.u(null) }
        b.t("cct")
        b.u(SendPriority.HIGHEST)
        assertEquals("cct", b.j().backendName)
        assertEquals(9L, d_2(15).apply { k = 9L }.i().expiresAt)
        assertEquals(setOf("x"), d_2(21).apply { j = 1L; k = 2L; l = setOf("x") }.k().flags)
    }

    @Test
    fun lEncodesWithTheEncoderRegisteredForTheClass() {
        val text = object : TypeEncoder {
            override fun encode(value: Any, context: StreamEncoderContext) = context.out.write("<$value>".toByteArray())
        }
        val d = d_2(mapOf(String::class.java to text), null, text, 8, 0)
        val out = ByteArrayOutputStream()
        d.l("hey", out)
        assertEquals("<hey>", out.toString())
        assertThrows(EncoderMissingException::class.java) { d.l(42, out) }
    }

    @Test
    fun hCollectsValuesPerKey() {
        val d = d_2(HostView())
        for ((k, v) in listOf("a" to 1, "b" to 2, "a" to 3, "a" to 4)) d.h(k, v)
        assertEquals(mapOf("a" to listOf(1, 3, 4), "b" to 2), d.l)
    }

    @Test
    fun sWritesIntoTheMapOrTheTopFrame() {
        val map = HashMap<Any?, Any?>()
        val d = d_2(Any::class.java, map)
        d.s("a", 1)
        val frame = Frame()
        @Suppress("UNCHECKED_CAST")
        (d.l as MutableList<Any>).add(frame)
        d.s("b", 2)
        assertEquals(listOf(mapOf("a" to 1), mapOf("b" to 2)), listOf(map, frame.map))
    }

    @Test
    fun cDropsThePendingRequestAndCancelsItsTimeout() {
        val registry = PendingRegistry().apply { pending["r1"] = "call"; pending["r2"] = "call" }
        val timer = Executors.newSingleThreadScheduledExecutor()
        val timeout = timer.schedule(Runnable {}, 1, TimeUnit.HOURS)
        d_2(registry, "r1", timeout).c(ResultSource().result)
        timer.shutdown()
        assertEquals(setOf("r2"), registry.pending.keys)
        assertTrue(timeout.isCancelled)
    }

    @Test
    fun eEndsTheAnimatorAndLogs() {
        ShadowLog.setLoggable("FragmentManager", Log.VERBOSE)
        val animator = ValueAnimator.ofInt(0, 10).apply { duration = 10_000; start() }
        d_2(animator, g1_2("fade"), null, 5, 0).e()
        assertEquals(listOf(false, 10), listOf(animator.isRunning, animator.animatedValue))
        assertEquals("Animator from operation Operation {fade} has been canceled.", ShadowLog.getLogsForTag("FragmentManager").single().msg)
    }

    @Test
    fun rAsksEachHolderUntilOneHandlesTheEvent() {
        val d = d_2(Runnable {})
        val asked = ArrayList<Int>()
        @Suppress("UNCHECKED_CAST")
        val holders = d.k as MutableList<h0_2>
        holders.add(h0_2 { asked.add(1); false })
        assertFalse(d.r())
        holders.add(h0_2 { asked.add(2); true })
        holders.add(h0_2 { asked.add(3); true })
        assertTrue(d.r())
        assertEquals(listOf(1, 1, 2), asked)
    }

    @Test
    fun role14ListsTheClassStack() {
        val stack = d_2(d_2(String::class.java), Int::class.javaObjectType)
        assertEquals("[ClassStack (self-refs: 0) java.lang.Integer java.lang.String]", stack.toString())
    }
}
