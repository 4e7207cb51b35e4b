// Stand-in for a serializer's nesting frame (outside code that can't be had here): the map its values go into.
package frames

class Frame {
    val map: MutableMap<Any?, Any?> = LinkedHashMap()
}
