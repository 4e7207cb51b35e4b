// Stand-in for an installations library's token result (outside code that can't be had here).
package tokens

class AuthTokenResult(val token: String?, val expiresAt: Long?, val status: TokenStatus?)
