// Stand-in for a transport library's send context (outside code that can't be had here).
package transport

import delivery.SendPriority

class DeliveryContext(val backendName: String?, val extras: ByteArray?, val priority: SendPriority?)
