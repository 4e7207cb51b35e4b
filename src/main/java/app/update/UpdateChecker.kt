/*
 * Wraps checkForUpdates as a suspend call that always runs on the IO dispatcher.
 */
package app.update

import com.app.farswin.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.isUpdateNeeded(): Boolean = withContext(Dispatchers.IO) { checkForUpdates() }
