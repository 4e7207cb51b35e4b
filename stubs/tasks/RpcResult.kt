// Stand-in for a task library's Task (outside code that can't be had here): a pending or finished result.
package tasks

import java.util.concurrent.Future

interface RpcResult : Future<Any?>
