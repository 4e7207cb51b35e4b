// Stand-in for AndroidX's FragmentManager (outside code that can't be had here): only its logging switch.
package androidx.fragment.app

import android.util.Log

object FragmentManager {
    @JvmStatic
    fun isLoggingEnabled(level: Int): Boolean = Log.isLoggable("FragmentManager", level)
}
