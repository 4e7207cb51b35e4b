// Stand-in for AndroidX's ActivityResultContract (outside code that can't be had here): opaque.
package contracts

class ResultContract
