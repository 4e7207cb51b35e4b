// Stand-in for an RPC client's registry (outside code that can't be had here): the in-flight requests by key.
package scheduling

class PendingRegistry {
    val pending: MutableMap<String, Any> = HashMap()
}
