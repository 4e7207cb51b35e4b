// Stand-in for AndroidX's ViewModel-key extras key (outside code that can't be had here): a unique key object.
package util

object ModelKey {
    @JvmStatic
    val instance: ModelKey
        get() = this
}
