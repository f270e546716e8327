/*
 * Retries requests rejected with 401 after renewing the session's tokens. authenticate first drops
 * non-401 responses, repeat attempts and auth endpoints. It then calls refreshTokens under the
 * holder's lock, which posts the stored refresh token to the refresh URL, decodes the ApiEnvelope
 * and writes the new tokens back through sessionStore. On success, the original request is rebuilt
 * with the stored access token as a Bearer header. Every failure returns null, which tells OkHttp
 * to give the 401 back to the caller. The suspend SessionStore methods are wrapped in runBlocking
 * because OkHttp calls the authenticator synchronously.
 */
package network.dto

import kotlinx.serialization.builtins.nullable
import app.flow.SessionStore
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Authenticator
import okhttp3.Response
import okhttp3.Request
import okhttp3.Route
import okhttp3.RequestBody.Companion.toRequestBody
import app.api.ApiConfig
import kotlinx.coroutines.runBlocking

/**
 * Handles automatic token refresh on 401 Unauthorized responses.
 * Waits for any in-progress refresh and retries with the new token.
 *
 * Don't retry when:
 *   1. The 401 came from an auth call itself (login / refresh / OTP / register / password reset).
 *   2. We've already attempted a refresh in this chain.
 *   3. The refresh failed (token is dead) — force-clear the session.
 */
class TokenRefreshAuthenticator(
    private val tokenRefresher: ClientHolder,
    internal val sessionStore: SessionStore
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // 1. Only handle 401
        if (response.code != 401) return null
        // Counts this response plus every earlier one in the chain. A first 401 gives 1, and a 401
        // on the retried request gives 2.
        val priorCount = generateSequence(response) { it.priorResponse }.count()
        // Stopping at 2 allows a single refresh-and-retry per call and prevents an endless 401
        // loop.
        if (priorCount >= 2) return null
        val path = response.request.url.encodedPath
        // The match is a case-sensitive substring test on the encoded path, so a path such as
        // /v1/auth/refresh is also skipped. The OTP entry requires the trailing slash.
        val isAuthPath = listOf(
            "/auth/login", "/auth/refresh", "/auth/otp/",
            "/auth/register", "/auth/password-reset"
        ).any { path.contains(it, ignoreCase = false) }
        if (isAuthPath) return null

        // The lock makes refreshes run one at a time across callers that share it. A thread that
        // waited still performs its own refresh once it gets the lock.
        synchronized(tokenRefresher.lock) {
            val success = refreshTokens()
            if (!success) return null
        }

        // The token is read after the lock is released. If none is stored, the request is not
        // retried.
        val newToken = runBlocking { sessionStore.getAccessToken() } ?: return null
        return response.request.newBuilder()
            .header("Authorization", "Bearer $newToken")
            .build()
    }

    private fun refreshTokens(): Boolean {
        val refreshToken = runBlocking { sessionStore.getRefreshToken() }
        // A null or blank refresh token fails without a network call and without clearing the
        // session.
        if (refreshToken == null || refreshToken.isBlank()) return false
        // The body is a JSON object with a single refresh key holding the stored token.
        val body = JsonObject(mapOf("refresh" to JsonPrimitive(refreshToken))).toString()
        val request = Request.Builder()
            .url(ApiConfig.refreshUrl)
            .post(body.toRequestBody("application/json".toMediaType()))
            .header("Accept", "application/json")
            .header("X-Platform", "android")
            .build()
        return try {
            // use closes the response even on the early returns inside the lambda, which return
            // from refreshTokens itself.
            tokenRefresher.plainClient.newCall(request).execute().use { resp ->
                if (!resp.isSuccessful) {
                    // Only an HTTP 401 clears the session here. Other error codes, such as 500,
                    // fail the refresh but keep the stored tokens.
                    if (resp.code == 401) runBlocking { sessionStore.clearSession() }
                    return false
                }
                // A missing body becomes an empty string, and decoding that throws, which the
                // catch below turns into false.
                val bodyStr = resp.body?.string() ?: ""
                val envelope = tokenRefresher.json.decodeFromString(ApiEnvelope.serializer(), bodyStr)
                if (!envelope.ok) {
                    // An envelope whose code is AUTH_EXPIRED clears the session. Other envelope
                    // errors only fail the refresh.
                    if (envelope.code == "AUTH_EXPIRED" || resp.code == 401) {
                        runBlocking { sessionStore.clearSession() }
                    }
                    return false
                }
                // Missing data, or data that decodes to null, fails the refresh without touching
                // the stored session.
                val data = envelope.data?.let {
                    tokenRefresher.json.decodeFromJsonElement(RefreshData.serializer().nullable, it)
                } ?: return false
                // The new tokens are stored before true is returned, so authenticate reads the
                // fresh access token.
                runBlocking { sessionStore.refreshSession(data) }
                true
            }
        } catch (e: Exception) {
            // Network and decoding exceptions end up here and fail the refresh, leaving the
            // session as it was.
            false
        }
    }
}
