package app.update

import backend.StubBackend
import com.app.farswin.AppTest
import com.app.farswin.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class DomainResolverTest : AppTest() {
    private val resolver by lazy { DomainResolver(RuntimeEnvironment.getApplication()) }

    @Test
    fun refreshStoresTheRecordOfEachForm() {
        for (form in listOf("json", "txt")) {
            // Resets the saved domains before each form, so one pass cannot pass on the previous
            // pass's result.
            DomainResolver.saveDomains(resolver, null, "old-app.example")
            StubBackend.recordForm = form
            resolver.fetchAndUpdateDomains()
            assertEquals(form, "exchange-one.example", resolver.exchangeDomain)
            assertEquals(form, "api.app-one.example", resolver.apiHost())
            assertEquals(form, "m.app-one.example", resolver.mobileHost())
        }
    }

    @Test
    fun brokenRecordsLeaveTheSavedDomains() {
        DomainResolver.saveDomains(resolver, "appsample.example", "old-app.example")
        StubBackend.recordForm = "txt"
        // Removing the ct field breaks the txt record; the saved domains are expected to stay.
        StubBackend.tamper = java.util.function.UnaryOperator { it.replace(Regex(";ct=.*"), "") }
        resolver.fetchAndUpdateDomains()
        assertEquals("m.old-app.example", resolver.mobileHost())
        StubBackend.recordForm = "json"
        // The tag's first character becomes A; the second replace turns AA into BA, so a tag that
        // already started with A is still changed.
        StubBackend.tamper = java.util.function.UnaryOperator { it.replace(Regex("\"tag\":\"."), "\"tag\":\"A") .replace("\"tag\":\"AA", "\"tag\":\"BA") }
        resolver.fetchAndUpdateDomains()
        assertEquals("m.old-app.example", resolver.mobileHost())
    }

    private fun fetchTexts(): String {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        activity.domainResolver = DomainResolver(activity)
        var outcome = ""
        val job = activity.scope.launch(Dispatchers.IO) { activity.fetchLanguage({ outcome += "success" }, { outcome += "fail" }) }
        await("texts") { job.isCompleted }
        // The headers are expected to be filled exactly when the fetch reports success.
        assertEquals(activity.headers.isNotEmpty(), outcome == "success")
        return outcome
    }

    @Test
    fun textsRetryOnceAfterRefreshingTheDomains() {
        // One failure is expected to be absorbed by a single domain refresh and retry; two
        // failures use it up and the fetch reports fail.
        StubBackend.translateFailures = 1
        assertEquals("success", fetchTexts())
        assertEquals("app-one.example", resolver.appDomain)
        StubBackend.translateFailures = 2
        assertEquals("fail", fetchTexts())
        // Every stubbed failure was consumed, so the retry did send its request.
        assertFalse(StubBackend.translateFailures > 0)
        assertTrue(resolver.appDomain != null)
    }
}
