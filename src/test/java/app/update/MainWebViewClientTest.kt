package app.update

import android.content.Intent
import android.webkit.WebResourceError
import android.webkit.WebResourceResponse
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import backend.StubBackend
import com.app.farswin.AppTest
import com.app.farswin.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MainWebViewClientTest : AppTest() {
    /**
     * Host-lookup failure, the error a WebView reports when the domain name does not resolve.
     */
    private val site = "https://m.default-domain.example"
    private val errorPage = "file:///android_asset/error.html"

    private val error = object : WebResourceError() {
        override fun getErrorCode() = ERROR_HOST_LOOKUP
        override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
    }

    private fun MainActivity.lastLoaded() = shadowOf(webView).lastLoadedUrl

    @Test
    fun pageFinishedInjectsTheHooksAndFillsTheErrorPage() {
        val activity = started()
        val client = MainWebViewClient(activity)
        client.onPageFinished(activity.webView, site)
        assertTrue(shadowOf(activity.webView).lastEvaluatedJavascript.contains("window.AndroidBridge.onLoginDetected(value)"))
        // The fingerprint script shows up after the hooks, so it is awaited rather than asserted
        // at once.
        await("fingerprint") { shadowOf(activity.webView).lastEvaluatedJavascript.contains("localStorage.setItem('fingerprint'") }
        // The apostrophe checks escaping for a single-quoted JS string: It's must come out as
        // It\'s.
        activity.headers = mapOf("errorMessage" to "It's down")
        client.onPageFinished(activity.webView, errorPage)
        val script = shadowOf(activity.webView).lastEvaluatedJavascript
        assertTrue(script, script.contains(".replaceAll('$' + 'ERROR_MESSAGE', 'It\\'s down')"))
        // TRY_AGAIN is not in headers, so the default text is expected.
        assertTrue(script, script.contains(".replaceAll('$' + 'TRY_AGAIN', 'Try again')"))
        assertTrue(script, script.contains(".replaceAll('$' + 'COLOR_PRIMARY', '#02b276')\n"))
    }

    @Test
    fun loadErrorShowsTheErrorPageAndReloadsWhenTheDomainAnswers() {
        val activity = started()
        await("site load") { activity.lastLoaded() == site }
        val client = MainWebViewClient(activity)
        // Other hosts and subresources are ignored: the site stays loaded and no error shows.
        client.onReceivedError(activity.webView, request("https://elsewhere.example/x"), error)
        client.onReceivedError(activity.webView, request("$site/app.js", mainFrame = false), error)
        assertEquals(site, activity.lastLoaded())
        assertFalse(activity.isErrorShown)
        // With the stub answering 503 the domain check fails, so the error page stays up.
        StubBackend.headStatus = 503
        client.onReceivedError(activity.webView, request("$site/home"), error)
        val job = activity.domainJob
        // A second error while the check runs must not start another job.
        client.onReceivedError(activity.webView, request("$site/home"), error)
        assertSame(job, activity.domainJob)
        assertEquals(errorPage, activity.lastLoaded())
        assertEquals("$site/home", activity.currentDomain)
        assertTrue(activity.isErrorShown)
        // Once the domain answers 200, the job reloads the failed URL and clears domainJob.
        StubBackend.headStatus = 200
        await("reload") { activity.lastLoaded() == "$site/home" && activity.domainJob == null }
        assertFalse(activity.isErrorShown)
    }

    @Test
    fun httpErrorAfterCloudflareIsLetThroughOnce() {
        // With Cloudflare, start-up sets isFirstLaunch; the first 403 is let through, the second
        // shows the error page.
        StubBackend.cloudflare = true
        val activity = started()
        await("site load") { activity.lastLoaded() == site }
        assertTrue(activity.isFirstLaunch)
        val client = MainWebViewClient(activity)
        client.onReceivedHttpError(activity.webView, request(site), WebResourceResponse("text/html", "utf-8", 403, "Forbidden", null, null))
        assertEquals(site, activity.lastLoaded())
        client.onReceivedHttpError(activity.webView, request(site), WebResourceResponse("text/html", "utf-8", 403, "Forbidden", null, null))
        assertEquals(errorPage, activity.lastLoaded())
    }

    @Test
    fun ownHostsStayAndOthersOpenInACustomTab() {
        val activity = started()
        val client = MainWebViewClient(activity)
        // false keeps the load in the WebView: the site and both api hosts count as own.
        for (url in listOf("$site/a", "https://api.appsample.example/b", "https://api.default-domain.example/c")) {
            assertFalse(url, client.shouldOverrideUrlLoading(activity.webView, request(url)))
        }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, request("https://elsewhere.example/e?next=$site")))
        shadowOf(activity).nextStartedActivity
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, request("https://elsewhere.example/d")))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://elsewhere.example/d", intent.dataString)
    }

    @Test
    fun verifyDomainJob() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        // VerifyDomainJob is a suspend block over CoroutineScope; invoking it inside runBlocking
        // gives its result.
        fun verify(domain: String) = runBlocking {
            (VerifyDomainJob(activity, domain, null) as suspend CoroutineScope.() -> Any?)(this)
        }
        // 200 passes and clears isFirstLaunch; 503 fails; with Cloudflare it passes and sets
        // isFirstLaunch; an unknown host fails.
        assertEquals(true, verify("m.default-domain.example"))
        assertFalse(activity.isFirstLaunch)
        StubBackend.headStatus = 503
        assertEquals(false, verify("m.default-domain.example"))
        StubBackend.cloudflare = true
        assertEquals(true, verify("m.default-domain.example"))
        assertTrue(activity.isFirstLaunch)
        assertEquals(false, verify("nowhere.example"))
    }
}
