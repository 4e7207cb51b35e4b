// Stand-in for an AndroidX string helper (outside code that can't be had here): joins two strings.
package androidx.activity

object h_2 {
    @JvmStatic
    fun j(a: String, b: String): String = a + b
}
