// Stand-in for a cancellation callback (outside code that can't be had here).
package cancellation

interface CancelListener {
    fun e()
}
