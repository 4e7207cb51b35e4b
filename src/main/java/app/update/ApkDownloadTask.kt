package app.update

import com.app.farswin.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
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
                                withContext(Dispatchers.Main, ProgressUpdateJob(activity, progress, null) as suspend CoroutineScope.() -> Any?)
                            }
                        }
                    }
                }
                withContext(Dispatchers.Main, InstallApkJob(activity, apkFile, null) as suspend CoroutineScope.() -> Any?)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main, ShowErrorJob(activity, null) as suspend CoroutineScope.() -> Any?)
        } finally {
            activity.isLoading = false
        }
    }

    private suspend fun getResponse(client: OkHttpClient): Response =
        client.newCall(
            Request.Builder()
                .url(activity.apkUrl)
                .build()
        ).execute()
}
