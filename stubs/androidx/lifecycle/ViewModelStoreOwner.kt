// Stand-in for AndroidX's ViewModelStoreOwner (outside code that can't be had here): e() gives the owner's store.
package androidx.lifecycle

interface ViewModelStoreOwner {
    fun e(): ViewModelStore
}
