package app.update

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Posts the push token and the account it belongs to to the API host; returns the backend's answer,
 * or the failure.
 */
class SendFirebaseTokenJob(
    private val tokenRepository: WebLoginBridge,
    private val token: String,
    private val accountId: String
) {
    /**
     * Never throws an Exception: a reply of any status comes back as "code body", for example "200
     * {...}", and a failure as "failed: ...".
     */
    fun invoke(): String = try {
        val activity = tokenRepository.activity
        val body = JSONObject().put("token", token).put("accountId", accountId).toString()
        val request = Request.Builder()
            .url("https://${activity.domainResolver.apiHost()}/v3/default/push-token")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        activity.httpClient.value.newCall(request).execute().use { "${it.code} ${it.body?.string()}" }
    } catch (e: Exception) {
        "failed: $e"
    }
}
