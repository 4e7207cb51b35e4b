// Stand-in for AndroidX's ViewModelStore (outside code that can't be had here): the models by key.
package androidx.lifecycle

class ViewModelStore {
    val a: MutableMap<String, ViewModel> = HashMap()
}
