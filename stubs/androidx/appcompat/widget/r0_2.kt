// Stand-in for an AndroidX service lookup (outside code that can't be had here): the context's NotificationManager.
package androidx.appcompat.widget

import android.app.NotificationManager
import android.content.Context

object r0_2 {
    @JvmStatic
    fun h(context: Context): Any? = context.getSystemService(NotificationManager::class.java)
}
