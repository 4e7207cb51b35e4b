package app.update

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirebaseTokenSender(
    private val tokenRepository: WebLoginBridge,
    private val token: String,
    private val accountId: String
) {
    suspend fun send() {
        val result = withContext(Dispatchers.IO) {
            SendFirebaseTokenJob(tokenRepository, token, accountId).invoke()
        }
        Log.d("WebView", "🔥 Token Firebase enviado: $result")
    }
}
