package com.app.farswin

import android.view.View
import backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartUpTest : AppTest() {
    @Test
    fun sameVersionShowsTheSite() {
        // With this version answer the site shows instead of the update screen; headers still get
        // the backend texts.
        StubBackend.version = """{"version": "0.8.77", "url": ""}"""
        val activity = started()
        assertEquals(View.VISIBLE, activity.webView.visibility)
        assertEquals(View.GONE, activity.updateScreen.visibility)
        assertEquals("Descargar", activity.headers["download"])
        await("site load") { shadowOf(activity.webView).lastLoadedUrl == "https://m.default-domain.example" }
    }

    @Test
    fun newerVersionShowsTheUpdateScreenWithTheBackendTexts() {
        val activity = started()
        assertEquals(View.VISIBLE, activity.updateScreen.visibility)
        assertEquals("Nueva versión disponible", activity.titleText.text.toString())
        assertEquals("https://api.default-domain.example/update.apk", activity.apkUrl)
    }

    @Test
    fun failedTextsStillEndOnTheSite() {
        // Two failed text requests leave headers empty, yet start-up still reaches the site, here
        // on another domain.
        StubBackend.translateFailures = 2
        val activity = started()
        assertEquals(View.VISIBLE, activity.webView.visibility)
        assertEquals(emptyMap<String, String>(), activity.headers)
        await("site load") { shadowOf(activity.webView).lastLoadedUrl == "https://m.app-one.example" }
    }
}
