package app.update

import com.app.farswin.MainActivity

/**
 * Same link choice as handlePendingLink, then sets isEnabled false and shows the WebView.
 */
suspend fun MainActivity.resetNotificationLink() {
MainActivity.logDebug("handleNotificationIntent", "pendingNotificationLink: $pendingNotificationLink")
// Use existing pending link if available; otherwise null.
val link: String? = if (!pendingNotificationLink.isNullOrEmpty()) pendingNotificationLink else null
setupWebView(link)
isEnabled = false
showWebView()
}
