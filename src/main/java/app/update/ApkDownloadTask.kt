package app.update

import androidx.core.content.FileProvider
import com.app.farswin.MainActivity
import com.app.farswin.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class ApkDownloadTask(
    private val activity: MainActivity,
    private val apkFile: File
) {
    suspend fun download() {
        try {
            val client = MainActivity.buildHttpClient(activity)
            getResponse(client).use { response ->
                if (!response.isSuccessful) throw IOException("APK download error: ${response.code}")

                val body: ResponseBody = response.body ?: throw IOException("Empty APK")
                val total = body.contentLength()
                var downloaded = 0L
                FileOutputStream(apkFile).use { output ->
                    val buffer = ByteArray(8192)
                    var read = 0
                    body.byteStream().use { input ->
                        while (input.read(buffer).also { read = it } != -1) {
                            output.write(buffer, 0, read)
                            downloaded += read.toLong()

                            if (total > 0) {
                                val progress = (downloaded * 100 / total).toInt()
                                withContext(Dispatchers.Main) {
                                    ProgressUpdateJob(activity, progress).invoke()
                                }
                            }
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    InstallApkJob(activity, apkFile).invoke()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                ShowErrorJob(activity).invoke()
            }
        } finally {
            activity.isLoading = false
        }
    }

    private suspend fun getResponse(client: OkHttpClient): Response =
        client.newCall(
            Request.Builder()
                .url(activity.lastDomain)
                .build()
        ).execute()
}

private class ProgressUpdateJob(private val activity: MainActivity, private val progress: Int) {
    suspend fun invoke() {
        // exibe progresso no UI
    }
}

private class InstallApkJob(private val activity: MainActivity, private val apkFile: File) {
    suspend fun invoke() {
        activity.run {
            startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW).apply {
                setDataAndType(
                    FileProvider.getUriForFile(
                        this@run, "$packageName.fileprovider", apkFile
                    ),
                    "application/vnd.android.package-archive"
                )
                addFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }
    }
}

private class ShowErrorJob(private val activity: MainActivity) {
    suspend fun invoke() {
        activity.showDialog(
            title = R.string.version_check,
            message = R.string.unknown_error,
            positiveButton = android.R.string.ok to {},
            negativeButton = null, cancellable = false
        )
    }
}
