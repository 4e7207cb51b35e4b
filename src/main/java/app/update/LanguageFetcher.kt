/*
 * Downloads the UI strings for defaultLanguage from the host given by domainResolver and stores
 * them in headers, then starts the domain retry logic on the main thread and calls onSuccess. A
 * non-2xx response or any thrown exception leads to one retry: the domain list is refreshed on the
 * IO dispatcher, the call waits one second and recurses with attemptRetry set. A failure on that
 * second attempt calls onFail, so at most two requests are made.
 */
package app.update

import com.app.farswin.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

/**
 * attemptRetry is false on the first call and true on the single recursive retry, which caps the
 * number of attempts.
 */
suspend fun MainActivity.fetchLanguage(
onSuccess: suspend () -> Unit,
onFail: suspend () -> Unit,
attemptRetry: Boolean = false
) {
try {
// The host is read again on every attempt, so the retry uses whatever fetchAndUpdateDomains has
// just stored.
val domain = domainResolver.apiHost()
val lang = defaultLanguage
val url = "https://$domain/v3/default/translate?lang=$lang&v=3"
val request = Request.Builder().url(url).method("GET", null).build()
MainActivity.logDebug("LangFetch", "GET → $url")
// execute() blocks until the response arrives, and use closes the response afterwards. Because the
// retry recurses inside this block, the first response stays open until the retry returns.
httpClient.value.newCall(request).execute().use { response ->
if (response.isSuccessful) {
val body = response.body?.string()
// A null body calls onFail at once with no retry. A malformed body makes JSONObject throw, so it
// takes the exception retry path instead.
if (body != null) {
val json = JSONObject(body)
// Older entries are keyed by their English text; newer ones by id with an English fallback.
headers = mapOf(
"newVersion" to json.optString("New version is available"),
"pressUpdate" to json.optString("Press update button to download new version"),
"changes" to json.optString("Changes"),
"tryAgain" to json.optString("Try again"),
"storagePermission" to json.optString("In order to update your app you have to accept permission to access to your storage"),
"downloadApp" to json.optString("Download Application"),
"download" to json.optString("Download"),
"updateScreenDownloading" to json.optString("updateScreenDownloading", "Downloading update..."),
"updateScreenInProgress" to json.optString("updateScreenInProgress", "Please wait, the download is in progress"),
"updateScreenDownloadProgress" to json.optString("updateScreenDownloadProgress", "Downloading... "),
"updateScreenComplete" to json.optString("updateScreenComplete", "Download complete"),
"updateScreenPreparingInstall" to json.optString("updateScreenPreparingInstall", "Preparing installation..."),
"updateScreenError" to json.optString("updateScreenError", "Download error"),
"updateScreenTryAgain" to json.optString("updateScreenTryAgain", "Please try again later"),
"networkRestored" to json.optString("networkRestored", "Internet connection restored"),
"networkLost" to json.optString("networkLost", "No internet connection"),
"errorTitle" to json.optString("errorTitle", "Connection error"),
"errorMessage" to json.optString("errorMessage", "Dear user, the connection to the server is currently unavailable."),
"errorTryAgain" to json.optString("errorTryAgain", "Try again"),
"errorOffline" to json.optString("errorOffline", "You are currently offline"),
"errorDomain" to json.optString("errorDomain", "Main domain unavailable")
)
// This finishes on the main thread before onSuccess is invoked.
withContext(Dispatchers.Main) { initializeDomainRetryLogic() }
onSuccess()
} else onFail()
} else {
MainActivity.logDebug("LangFetch", "HTTP Error: ${response.code}")
if (!attemptRetry) {
MainActivity.logDebug("LangFetch", "Retrying with new domain…")
withContext(Dispatchers.IO) { domainResolver.fetchAndUpdateDomains() }
// This waits one second before the retry request.
delay(1000)
fetchLanguage(onSuccess, onFail, attemptRetry = true)
} else {
MainActivity.logDebug("LangFetch", "Second attempt failed → triggering onFail()")
onFail()
}
}
}
} catch (e: Exception) {
e.printStackTrace()
MainActivity.logDebug("LangFetch", "Exception: ${e.message}")
if (attemptRetry) {
MainActivity.logDebug("LangFetch", "Retry after exception failed → triggering onFail()")
onFail()
} else {
MainActivity.logDebug("LangFetch", "Retrying after exception…")
withContext(Dispatchers.IO) { domainResolver.fetchAndUpdateDomains() }
delay(1000)
fetchLanguage(onSuccess, onFail, attemptRetry = true)
}
}
}
