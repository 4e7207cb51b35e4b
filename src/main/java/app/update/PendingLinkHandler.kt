package app.update

import com.app.farswin.MainActivity

suspend fun MainActivity.handlePendingLink() {
// If a pending notification link exists, use it; otherwise pass null.
MainActivity.logDebug("handleNotificationIntent", "pendingNotificationLink: $pendingNotificationLink")
// An empty string is treated the same as null.
val link: String? = if (!pendingNotificationLink.isNullOrEmpty()) pendingNotificationLink else null
setupWebView(link)
}
