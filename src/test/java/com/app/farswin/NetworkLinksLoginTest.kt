package com.app.farswin

import android.content.Intent
import android.net.ConnectivityManager
import app.update.WebLoginBridge
import backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import push.PushService

class NetworkLinksLoginTest : AppTest() {
    @Test
    fun networkLostThenBackIsToasted() {
        val activity = started()
        // single() also checks that exactly one network callback is registered.
        val callback = shadowOf(activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks.single()
        callback.onLost(ShadowNetwork.newInstance(1))
        assertEquals("Sin conexión a internet", ShadowToast.getTextOfLatestToast())
        callback.onAvailable(ShadowNetwork.newInstance(1))
        assertEquals("Conexión restablecida", ShadowToast.getTextOfLatestToast())
        // Exactly two toasts: none besides those for the loss and the return.
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun notificationLinksAreLoaded() {
        val link = "https://m.default-domain.example/promo"
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("link", link)).setup()
        val webView = controller.get().webView
        await("link") { shadowOf(webView).lastLoadedUrl == link }
        // newIntent covers a link arriving while the activity already runs.
        controller.newIntent(Intent().putExtra("link", "$link/2"))
        await("new link") { shadowOf(webView).lastLoadedUrl == "$link/2" }
        assertEquals(false, controller.get().isEnabled)
    }

    @Test
    fun loginSendsThePushTokenToTheBackend() {
        val activity = started()
        val bridge = shadowOf(activity.webView).getJavascriptInterface("AndroidBridge") as WebLoginBridge
        bridge.onLoginDetected("account-42")
        // The list is filled off the test thread, so it is read under its own lock.
        await("token") { synchronized(StubBackend.pushTokens) { StubBackend.pushTokens.isNotEmpty() } }
        val sent = StubBackend.pushTokens.single()
        assertEquals("account-42", sent.getString("accountId"))
        assertEquals(PushService.getToken(activity), sent.getString("token"))
    }
}
