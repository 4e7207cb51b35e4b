package androidx.activity.result

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Notification
import android.app.NotificationManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Process
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    private fun importance(value: Int) = shadowOf(app.getSystemService(ActivityManager::class.java))
        .setProcesses(listOf(RunningAppProcessInfo().apply { pid = Process.myPid(); importance = value }))

    /** Hands a push message to role 22 as the push service would. */
    private fun push(vararg entries: Pair<String, String>): Boolean {
        val data = Bundle().apply { for ((k, v) in entries) putString(k, v) }
        return d_2(app, MessageParams(data), Executors.newSingleThreadExecutor()).p()
    }

    private fun text(n: Notification, key: String) = n.extras.getCharSequence(key).toString()

    @Test
    fun role22ShowsThePushMessageOnlyInTheBackground() {
        importance(RunningAppProcessInfo.IMPORTANCE_CACHED)
        assertTrue(push("gcm.n.tag" to "a", "gcm.n.title" to "Hi", "gcm.n.body" to "News", "gcm.n.color" to "#ff0000",
            "gcm.n.notification_priority" to "1", "gcm.n.link" to "https://x.test/p", "order" to "7"))
        val n = shown.getNotification("a", 0)
        assertEquals(listOf("Hi", "News", "News"), listOf(text(n, "android.title"), text(n, "android.text"), text(n, "android.bigText")))
        assertEquals(listOf(Color.RED, 1), listOf(n.color, n.priority))
        val click = shadowOf(n.contentIntent).savedIntent
        assertEquals(Uri.parse("https://x.test/p"), click.data)
        assertEquals(setOf("order"), click.extras!!.keySet())
        assertEquals("7", click.getStringExtra("order"))

        assertTrue(push("gcm.n.tag" to "b", "gcm.n.title_loc_key" to "app_name", "gcm.n.color" to "reddish",
            "gcm.n.notification_priority" to "9"))
        val rest = shown.getNotification("b", 0)
        assertEquals(listOf("SampleApp", Notification.COLOR_DEFAULT, 0), listOf(text(rest, "android.title"), rest.color, rest.priority))

        importance(RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        assertFalse(push("gcm.n.tag" to "c", "gcm.n.title" to "Hi"))
        assertEquals(2, shown.size())
    }
}
