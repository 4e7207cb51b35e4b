package app.update

import android.webkit.JavascriptInterface
import com.app.farswin.MainActivity
import kotlinx.coroutines.launch
import push.PushService

/**
 * The page's window.AndroidBridge: the script injected on each page reports login and logout here.
 * A login sends the push token, with the page's login value as its account, to the backend.
 */
class WebLoginBridge(val activity: MainActivity) {
    /**
     * JavaScript calls this on a WebView background thread; the send runs in the activity's scope,
     * so onDestroy cancels it.
     */
    @JavascriptInterface
    fun onLoginDetected(value: String) {
        MainActivity.logDebug("WebView", "Login detected")
        activity.scope.launch { FirebaseTokenSender(this@WebLoginBridge, PushService.getToken(activity), value).send() }
    }

    @JavascriptInterface
    fun onLogoutDetected() {
        MainActivity.logDebug("WebView", "Logout detected")
    }
}
