// Stand-in for AndroidX's CreationExtras (outside code that can't be had here): key-to-value extras for creating a model.
package extras

abstract class ViewModelExtras {
    abstract val map: Map<Any, Any?>
}
