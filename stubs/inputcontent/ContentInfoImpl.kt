// Stand-in for AndroidX's InputContentInfoCompat impl (outside code that can't be had here): a content record's getters.
package inputcontent

import android.content.ClipDescription
import android.net.Uri

interface ContentInfoImpl {
    fun b(): Uri?

    fun d(): ClipDescription?

    fun f(): Any?

    fun g(): Uri?
}
