/*
 * Runs the update check on IO while the pending link is handled on the main thread, then awaits
 * the check and passes its result to onUpdateCheckComplete on main.
 */
package app.update

import com.app.farswin.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun MainActivity.parallelStartup(scope: CoroutineScope) {
val updateCheck = scope.async(Dispatchers.IO) { isUpdateNeeded() }
withContext(Dispatchers.Main) { handlePendingLink() }
val updateNeeded = updateCheck.await()
withContext(Dispatchers.Main) { onUpdateCheckComplete(updateNeeded) }
}
