package com.app.farswin

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class UpdateScreenTest : AppTest() {
    /**
     * The default stub backend offers an update, so these tests start on the update screen.
     */
    private fun updateScreen() = started().also { assertEquals(View.VISIBLE, it.updateScreen.visibility) }

    private fun MainActivity.click(id: Int) = findViewById<View>(id)!!.performClick()

    @Test
    fun downloadWritesTheApkAndStartsItsInstall() {
        val activity = updateScreen()
        // Subtitles are gathered as they change, since only the last one is left after the
        // download.
        val subtitles = mutableListOf<String>()
        activity.subtitleText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) { subtitles += s.toString() }
        })
        activity.click(R.id.downloadButton)
        assertEquals("Descargando actualización...", activity.titleText.text.toString())
        assertEquals(View.GONE, activity.buttonContainer.visibility)
        assertEquals(View.VISIBLE, activity.updateProgress.visibility)
        // isLoading turns false when the download ends, whether it succeeded or failed.
        await("download") { !activity.isLoading }
        assertTrue(subtitles.toString(), "Descargando... 100%" in subtitles)
        assertEquals("Descarga completa", activity.titleText.text.toString())
        val apk = File(activity.getExternalFilesDir(null), "update.apk")
        // The APK lands in external files as update.apk with the stub file's content.
        assertEquals(File("stubs/backend/data/update.apk").readText(), apk.readText())
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The install reads through the FileProvider's updates root, so read permission must be
        // granted on the intent.
        assertEquals("content://com.app.farswin.fileprovider/updates/update.apk", install.data.toString())
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun downloadGuards() {
        val activity = updateScreen()
        // While a download runs, another click only shows a toast.
        activity.isLoading = true
        activity.click(R.id.downloadButton)
        assertEquals("Espere, la descarga está en curso", ShadowToast.getTextOfLatestToast())
        activity.isLoading = false
        // An empty apkUrl fails at once: no loading state, the buttons stay and no install starts.
        activity.apkUrl = ""
        activity.click(R.id.downloadButton)
        assertEquals("Error de descarga", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isLoading)
        assertEquals(View.VISIBLE, activity.buttonContainer.visibility)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun failedDownloadShowsTheErrorAndTheButtons() {
        StubBackend.apkStatus = 500
        val activity = updateScreen()
        activity.click(R.id.downloadButton)
        await("download") { !activity.isLoading }
        assertEquals("Error de descarga", activity.titleText.text.toString())
        assertEquals("Inténtelo más tarde", activity.subtitleText.text.toString())
        assertEquals(View.GONE, activity.updateProgress.visibility)
        assertEquals(View.VISIBLE, activity.buttonContainer.visibility)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun detailsDialogShowsTheDomainAndTheLastUrl() {
        val activity = updateScreen()
        // lastUrl is set only once the site has loaded.
        await("site load") { activity.lastUrl.isNotEmpty() }
        activity.click(R.id.detailsButton)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.defaultDomain, shadowOf(dialog).title.toString())
        assertEquals("https://m.default-domain.example", shadowOf(dialog).message.toString())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling processes the dismissal before isShowing is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun goOnShowsTheSite() {
        val activity = updateScreen()
        activity.click(R.id.continueButton)
        assertEquals(View.VISIBLE, activity.webView.visibility)
        assertEquals(View.GONE, activity.updateScreen.visibility)
    }
}
