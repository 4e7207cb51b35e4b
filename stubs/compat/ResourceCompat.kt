// Stand-in for AndroidX's ContextCompat colour lookup (outside code that can't be had here).
package compat

import android.content.Context

/**
 * Context.getColor exists only from API 23, and this stub calls it on every level; ContextCompat's
 * getColor also works below 23.
 */
object ResourceCompat {
    /** The colour resource as ARGB; throws Resources.NotFoundException when it is missing. */
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = context.getColor(id)
}
