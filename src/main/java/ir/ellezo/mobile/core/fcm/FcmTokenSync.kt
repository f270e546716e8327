package ir.ellezo.mobile.core.fcm

import app.flow.SessionStore
import kotlinx.coroutines.delay

/**
 * Fetches the push token and registers it, trying again after 1 s, 2 s, ... while the session is
 * signed in.
 */
class FcmTokenSync(
    private val tokenProvider: FcmTokenProvider,
    private val registrar: FcmRegistrar,
    private val sessionStore: SessionStore,
) {
    suspend fun syncWithRetry(maxAttempts: Int = 3): Boolean {
        repeat(maxAttempts) { attempt ->
            if (!sessionStore.hasAccessToken()) return false
            val token = tokenProvider.fetchToken()
            if (token != null && registrar.register(token)) return true
            if (attempt < maxAttempts - 1) delay(1000L shl attempt)
        }
        return false
    }
}
