package androidx.activity.result

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.NotificationManager
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import java.util.concurrent.Executors
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.MessageParams

@RunWith(RobolectricTestRunner::class)
class D2NotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val shown = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Sets the importance ActivityManager reports for this process; the test expects that
     * importance to decide whether a message is shown.
     */
    private fun importance(value: Int) = shadowOf(app.getSystemService(ActivityManager::class.java))
        .setProcesses(listOf(RunningAppProcessInfo().apply { pid = Process.myPid(); importance = value }))

    private fun push(vararg entries: Pair<String, String>): Boolean {
        val data = Bundle().apply { for ((k, v) in entries) putString(k, v) }
        return d_2(app, MessageParams(data), executor).p()
    }

    @Test
    fun role22ShowsMessageInBackground() {
        importance(RunningAppProcessInfo.IMPORTANCE_CACHED)
        assertTrue(push("gcm.n.tag" to "a", "gcm.n.title" to "Hi", "gcm.n.body" to "News", "gcm.n.color" to "#ff0000",
            "gcm.n.notification_priority" to "1", "gcm.n.link" to "https://x.test/p", "order" to "7"))
        val n = shown.getNotification("a", 0)
        val texts = listOf("android.title", "android.text", "android.bigText").map { n.extras.getString(it) }
        assertEquals(listOf("Hi", "News", "News", Color.RED, 1), texts + n.color + n.priority)
        val click = shadowOf(n.contentIntent).savedIntent
        assertEquals("https://x.test/p", click.dataString)
        // The click intent is expected to keep only keys outside the gcm.n. prefix, here order.
        assertEquals(setOf("order"), click.extras!!.keySet())
        assertEquals("7", click.getStringExtra("order"))

        // A color that cannot be parsed and a priority out of range are expected to fall back to
        // 0; title_loc_key is resolved from the string resources.
        assertTrue(push("gcm.n.tag" to "b", "gcm.n.title_loc_key" to "app_name", "gcm.n.color" to "reddish",
            "gcm.n.notification_priority" to "9"))
        val rest = shown.getNotification("b", 0)
        assertEquals(listOf("SampleApp", 0, 0), listOf(rest.extras.getString("android.title"), rest.color, rest.priority))

        importance(RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        // In the foreground nothing is expected to show and false comes back, so two notifications
        // remain.
        assertFalse(push("gcm.n.tag" to "c", "gcm.n.title" to "Hi"))
        assertEquals(2, shown.size())
    }
}
