// Stand-in for AndroidX's MutableCreationExtras (outside code that can't be had here): a copy of other extras that can grow.
package extras

class MutableViewModelExtras(initial: ViewModelExtras?) : ViewModelExtras() {
    override val map: MutableMap<Any, Any?> = LinkedHashMap(initial?.map ?: emptyMap())
}
