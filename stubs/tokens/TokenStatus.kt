// Stand-in for an installations library's token response code (outside code that can't be had here).
package tokens

enum class TokenStatus { OK, BAD_CONFIG, AUTH_ERROR }
