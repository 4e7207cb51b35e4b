// Stand-in for a push library's image download (outside code that can't be had here): fetches a URL and decodes it to a Bitmap.
package messaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import java.net.URL
import java.util.concurrent.Future
import tasks.RpcResult

class ImageDownload(private val url: URL) {
    var future: Future<*>? = null
    var task: RpcResult? = null

    /** Downloads and decodes the image; blocks the calling thread. */
    fun fetch(): Bitmap {
        val connection = url.openConnection()
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        val bytes = connection.getInputStream().use { it.readBytes() }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IOException("Cannot decode image: $url")
    }

    /** Stops the running download. */
    fun close() {
        future?.cancel(true)
    }
}
