// Stand-in for an encoders library's per-type encoder (outside code that can't be had here).
package encoders

fun interface TypeEncoder : BaseEncoder
