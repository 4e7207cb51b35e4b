// Stand-in for a push library's channel helper (outside code that can't be had here): the fallback notification channel.
package channels

import android.app.NotificationChannel
import android.app.NotificationManager

object ChannelHelper {
    private const val FALLBACK_ID = "fcm_fallback_notification_channel"

    @JvmStatic
    fun getFallbackChannel(m: NotificationManager): NotificationChannel? = m.getNotificationChannel(FALLBACK_ID)

    @JvmStatic
    fun newFallbackChannel(label: String): NotificationChannel =
        NotificationChannel(FALLBACK_ID, label, NotificationManager.IMPORTANCE_DEFAULT)
}
