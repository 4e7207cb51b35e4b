// Stand-in for an AndroidX fragment operation (outside code that can't be had here): named in log lines.
package androidx.fragment.app

class g1_2(private val name: String) {
    override fun toString(): String = "Operation {$name}"
}
