package androidx.activity.result

import android.animation.ValueAnimator
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.util.Log
import androidx.fragment.app.g1_2
import androidx.fragment.app.h0_2
import androidx.lifecycle.*
import delivery.SendPriority
import encoders.EncoderMissingException
import encoders.TypeEncoder
import extras.*
import frames.Frame
import hosting.HostView
import java.io.ByteArrayOutputStream
import java.util.concurrent.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import scheduling.PendingRegistry
import tasks.ResultSource
import util.ModelKey
import widgets.LayoutWidget
import widgets.WidgetGroup

@RunWith(RobolectricTestRunner::class)
class D2RolesTest {
    /**
     * a() is overridden to record the call, so the test can see the stored model cleared when it
     * is replaced.
     */
    class Model : ViewModel() { var cleared = false; override fun a() { cleared = true } }

    class Other : ViewModel()
    @Test
    fun role7StoredOrNewModel() {
        val store = ViewModelStore()
        val seen = ArrayList<Any>()
        val factory = object : ExtrasFactory {
            override fun c(modelClass: Class<*>, extras: ViewModelExtras): ViewModel {
                seen.add(HashMap(extras.map))
                return a(modelClass)
            }
        }
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override fun e() = store
            override fun a() = MutableViewModelExtras(null).apply { map["user"] = 5 }
        }
        val d = d_2(owner, factory)
        /**
         * The key the default lookup is expected to use: a fixed prefix and the class's canonical
         * name.
         */
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + Model::class.java.canonicalName
        val model = d.m(Model::class.java) as Model
        assertSame(model, d.m(Model::class.java))
        assertEquals(listOf(mapOf("user" to 5, ModelKey.instance to key)), seen)
        /**
         * Storing Other under Model's key is expected to replace the stored Model and clear it.
         */
        assertSame(d.n(Other::class.java, key), store.a[key])
        assertTrue(model.cleared)
        /**
         * An anonymous class has no canonical name, so no default key can be made and the call is
         * expected to throw.
         */
        assertThrows(IllegalArgumentException::class.java) { d.m(object : ViewModel() {}.javaClass) }
    }

    @Test
    fun role2LastKnownLocation() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(LocationManager::class.java)!!
        val fix = Location(GPS_PROVIDER)
        shadowOf(manager).setProviderEnabled(GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(GPS_PROVIDER, fix)
        val d = d_2(app, manager)
        assertEquals(fix, d.o(GPS_PROVIDER))
        // With the provider disabled the expected result is null, even though a fix is still
        // stored.
        shadowOf(manager).setProviderEnabled(GPS_PROVIDER, false)
        assertNull(d.o(GPS_PROVIDER))
    }

    @Test
    fun role3MeasuresWidget() {
        val widget = LayoutWidget().apply { dimensionBehaviors.fill(3); dimensionRatio = 2f; resolvedMatchDefaults[0] = 4 }
        widget.setWidth(10)
        widget.setHeight(20)
        // The callback is expected to see horizontal behaviour 1 rather than the 3 that was set,
        // once the ratio and match default are applied.
        assertTrue(d_2(WidgetGroup()).q({ _, r ->
            assertEquals(listOf(1, 3, 10, 20, true), listOf(r.horizontalBehavior, r.verticalBehavior, r.horizontalDimension, r.verticalDimension, r.useCurrentDimensions))
            r.apply { measuredWidth = 30; measuredHeight = 40; measuredBaseline = 12; needsSolverPass = true }
        }, widget, true))
        assertEquals(listOf(30, 40, 12, true), listOf(widget.getWidth(), widget.getHeight(), widget.baselineDistance, widget.hasBaseline))
    }

    @Test
    fun role3ResizesGroup() {
        val child = LayoutWidget().apply { dimensionBehaviors[1] = 3 }
        val root = WidgetGroup().apply { children.add(child) }
        val group = WidgetGroup().apply { minWidth = 100; minHeight = 100 }
        // The expected size is 50 by 60 while the minimum sizes stay 100; only the child with
        // behaviour 3 is listed as variable.
        d_2(root).v(group, 50, 60)
        assertEquals(listOf(50, 60, 100, 100), listOf(group.getWidth(), group.getHeight(), group.minWidth, group.minHeight))
        assertEquals(listOf(child), root.variableChildren)
    }

    @Test
    fun buildersCheckProperties() {
        fun missing(build: () -> Any) = assertThrows(IllegalStateException::class.java) { build() }.message
        // The expected message names every missing property, in a fixed order and separated by
        // single spaces.
        assertEquals("Missing required properties: tokenExpirationTimestamp", missing { d_2(15).i() })
        assertEquals("Missing required properties: backendName priority", missing { d_2(16).j() })
        assertEquals("Missing required properties: delta maxAllowedDelay flags", missing { d_2(20).k() })
        val b = d_2(16)
        // A null argument is expected to throw at once, not later when building.
        assertThrows(NullPointerException::class.java) { b.t(null) }
        assertThrows(NullPointerException::class.java) { b.u(null) }
        assertEquals("cct", b.apply { t("cct"); u(SendPriority.HIGHEST) }.j().backendName)
        assertEquals(9L, d_2(15).apply { k = 9L }.i().expiresAt)
        assertEquals(setOf("x"), d_2(21).apply { j = 1L; k = 2L; l = setOf("x") }.k().flags)
    }

    @Test
    fun encodesByClass() {
        val text = TypeEncoder { value, context -> context.out.write("<$value>".toByteArray()) }
        // Only String has an encoder here, so encoding 42 is expected to fail with
        // EncoderMissingException.
        val d = d_2(mapOf(String::class.java to text), null, text, 8, 0)
        val out = ByteArrayOutputStream()
        d.l("hey", out)
        assertEquals("<hey>", out.toString())
        assertThrows(EncoderMissingException::class.java) { d.l(42, out) }
    }

    @Test
    fun collectsValuesPerKey() {
        val d = d_2(HostView())
        for ((k, v) in listOf("a" to 1, "b" to 2, "a" to 3, "a" to 4)) d.h(k, v)
        // A key seen once keeps a single value; a repeated key is expected to collect its values
        // in arrival order, 1, 3, 4.
        assertEquals(mapOf("a" to listOf(1, 3, 4), "b" to 2), d.l)
    }

    @Test
    fun writesIntoMapOrTopFrame() {
        val map = HashMap<Any?, Any?>()
        val d = d_2(Any::class.java, map)
        d.s("a", 1)
        val frame = Frame()
        (d.l as MutableList<Any>).add(frame)
        d.s("b", 2)
        assertEquals(listOf(mapOf("a" to 1), mapOf("b" to 2)), listOf(map, frame.map))
    }

    @Test
    fun dropsPendingRequest() {
        val registry = PendingRegistry().apply { pending["r1"] = "call"; pending["r2"] = "call" }
        val timer = ScheduledThreadPoolExecutor(1)
        // The one-hour delay keeps the timeout from firing during the test, so cancelled can only
        // come from completion.
        val timeout = timer.schedule(Runnable {}, 1, TimeUnit.HOURS)
        d_2(registry, "r1", timeout).c(ResultSource().result)
        timer.shutdown()
        assertEquals(setOf("r2"), registry.pending.keys)
        assertTrue(timeout.isCancelled)
    }

    @Test
    fun endsAnimatorAndLogs() {
        // Without verbose logging enabled for the tag, the cancel message would not be recorded.
        ShadowLog.setLoggable("FragmentManager", Log.VERBOSE)
        val animator = ValueAnimator.ofInt(0, 10).apply { duration = 10_000; start() }
        d_2(animator, g1_2("fade"), null, 5, 0).e()
        // The animator is expected to be ended, not only cancelled, so it stops at its end value
        // 10.
        assertEquals(listOf(false, 10), listOf(animator.isRunning, animator.animatedValue))
        assertEquals("Animator from operation Operation {fade} has been canceled.", ShadowLog.getLogsForTag("FragmentManager").single().msg)
    }

    @Test
    fun asksEachHolder() {
        val d = d_2(Runnable {})
        val asked = ArrayList<Int>()
        val holders = d.k as MutableList<h0_2>
        holders.add(h0_2 { asked.add(1); false })
        // Holders are asked in order until one returns true: the first pass asks 1, the second
        // asks 1 and 2, and 3 is never asked.
        assertFalse(d.r())
        holders.add(h0_2 { asked.add(2); true })
        holders.add(h0_2 { asked.add(3); true })
        assertTrue(d.r())
        assertEquals(listOf(1, 1, 2), asked)
    }

    @Test
    fun role14ClassStack() {
        val stack = d_2(d_2(String::class.java), Int::class.javaObjectType)
        // The class added last is expected to print first, followed by the enclosed stack's class.
        assertEquals("[ClassStack (self-refs: 0) java.lang.Integer java.lang.String]", stack.toString())
    }
}
