// Stand-in for a task library's blocking await (outside code that can't be had here).
package blocking

import java.util.concurrent.TimeUnit
import tasks.RpcResult

object TaskAwait {
    /** The task's result; throws ExecutionException on failure, TimeoutException, or InterruptedException. */
    @JvmStatic
    fun await(task: RpcResult?, timeout: Long, unit: TimeUnit): Any? = task!!.get(timeout, unit)
}
