// Stand-in for a task library's completion callback (outside code that can't be had here).
package tasks

interface CompletionListener {
    fun c(task: RpcResult)
}
