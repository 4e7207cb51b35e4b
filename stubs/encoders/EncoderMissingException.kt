// Stand-in for an encoders library's encoding exception (outside code that can't be had here).
package encoders

class EncoderMissingException(message: String) : RuntimeException(message)
