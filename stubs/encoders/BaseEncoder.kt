// Stand-in for an encoders library's object encoder (outside code that can't be had here).
package encoders

import streaming.StreamEncoderContext

interface BaseEncoder {
    /** Writes [value] through [context]. */
    fun encode(value: Any, context: StreamEncoderContext)
}
