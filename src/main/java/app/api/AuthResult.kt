package app.api

/**
 * Outcome of an auth-style call whose data differs by call: Success carries the decoded data
 * (callers cast it), Error the message and code; DeniedResult is a refusal with only a message.
 */
sealed class AuthResult {
    data class Success(val data: Any?) : AuthResult()

    data class Error(val message: String, val code: String?) : AuthResult()
}
