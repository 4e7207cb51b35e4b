// Stand-in for AndroidX's CreationExtras.Empty (outside code that can't be had here): extras with no entries.
package extras

object EmptyExtras : ViewModelExtras() {
    override val map: Map<Any, Any?> = emptyMap()

    @JvmStatic
    val instance: ViewModelExtras
        get() = this
}
