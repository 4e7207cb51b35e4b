// Stand-in for an encoders library's stream context (outside code that can't be had here): the output and the encoders for nested values.
package streaming

import encoders.BaseEncoder
import encoders.EncoderMissingException
import encoders.TypeEncoder
import java.io.OutputStream

class StreamEncoderContext(
    val out: OutputStream,
    private val objectEncoders: Map<*, *>?,
    private val valueEncoders: Map<*, *>?,
    private val fallback: TypeEncoder?
) {
    /** Encodes a nested value with the encoder registered for its class, else the fallback. */
    fun add(value: Any): StreamEncoderContext {
        val encoder = (objectEncoders?.get(value.javaClass) ?: valueEncoders?.get(value.javaClass) ?: fallback) as BaseEncoder?
        (encoder ?: throw EncoderMissingException("No encoder for " + value.javaClass)).encode(value, this)
        return this
    }
}
