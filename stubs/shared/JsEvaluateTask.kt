// Stand-in for a push library's background task (outside code that can't be had here): role 14 runs an image download into a result source.
package shared

import messaging.ImageDownload
import tasks.ResultSource

class JsEvaluateTask(private val download: ImageDownload, private val role: Int, private val source: ResultSource) : Runnable {
    init {
        require(role == 14) { "Unknown role $role" }
    }

    override fun run() {
        try {
            source.setResult(download.fetch())
        } catch (e: Exception) {
            source.setException(e)
        }
    }
}
