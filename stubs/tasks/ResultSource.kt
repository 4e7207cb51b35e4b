// Stand-in for a task library's completion source (outside code that can't be had here): result completes once a value or failure is set.
package tasks

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class ResultSource {
    private val future = CompletableFuture<Any?>()
    val result: RpcResult = object : RpcResult, Future<Any?> by future {}

    /**
     * A second result here is quietly ignored, while the task library's completion source throws.
     */
    fun setResult(value: Any?) {
        future.complete(value)
    }

    fun setException(e: Exception) {
        future.completeExceptionally(e)
    }
}
