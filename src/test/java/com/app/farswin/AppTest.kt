package com.app.farswin

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import backend.StubBackend
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Starts the stub backend for each test, and the app as Robolectric creates it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun startBackend() = StubBackend.start()

    fun start(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /** Runs the main looper until done() holds. */
    fun await(what: String, done: () -> Boolean) {
        // Gives up after 15 seconds so a stuck condition fails the test instead of hanging it.
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // The sleep lets background threads progress between idles of the main looper.
            Thread.sleep(10)
        }
    }

    /**
     * 0 is View.VISIBLE: start-up ends on either the site or the update screen.
     */
    fun started(): MainActivity = start().also { a -> await("start-up") { a.webView.visibility == 0 || a.updateScreen.visibility == 0 } }

    fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
