// Stand-in for an AndroidX back-press holder (outside code that can't be had here): a holds the handler.
package androidx.fragment.app

class h0_2(val a: Handler) {
    /** Handles the event; true when it consumed it. */
    fun interface Handler {
        fun p(): Boolean
    }
}
