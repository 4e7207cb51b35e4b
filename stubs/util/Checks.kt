// Stand-in for a preconditions helper (outside code that can't be had here).
package util

object Checks {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()
}
