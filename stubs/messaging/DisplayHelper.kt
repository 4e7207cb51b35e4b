// Stand-in for a push library's display helper (outside code that can't be had here): request codes and the small-icon check.
package messaging

import android.content.res.Resources
import android.graphics.drawable.AdaptiveIconDrawable
import android.os.Build
import android.os.SystemClock
import java.util.concurrent.atomic.AtomicInteger

object DisplayHelper {
    /** Starts at the uptime so that codes stay unique across process restarts. */
    @JvmStatic
    val requestCodes = AtomicInteger(SystemClock.elapsedRealtime().toInt())

    /** True for an existing drawable that can be a small icon; adaptive icons crash the system UI on API 26. */
    @JvmStatic
    fun isValidIcon(resId: Int, res: Resources): Boolean = try {
        val drawable = res.getDrawable(resId, null)
        Build.VERSION.SDK_INT != 26 || drawable !is AdaptiveIconDrawable
    } catch (e: Resources.NotFoundException) {
        false
    }
}
