// Stand-in for AndroidX's AudioAttributes helper (outside code that can't be had here): hands on to AudioAttributes.Builder.
package compat

import android.media.AudioAttributes

object AudioAttributesHelper {
    @JvmStatic
    fun newBuilder(): AudioAttributes.Builder = AudioAttributes.Builder()

    @JvmStatic
    fun setContentType(b: AudioAttributes.Builder, type: Int): AudioAttributes.Builder = b.setContentType(type)

    @JvmStatic
    fun setUsage(b: AudioAttributes.Builder, usage: Int): AudioAttributes.Builder = b.setUsage(usage)

    @JvmStatic
    fun build(b: AudioAttributes.Builder): AudioAttributes? = b.build()
}
