package network.dto

import app.flow.SessionStore
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the signed-in session's access token and the platform on every API request; a 401 is left
 * to TokenRefreshAuthenticator.
 */
class AuthInterceptor(private val sessionStore: SessionStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = runBlocking { sessionStore.getAccessToken() }
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("X-Platform", "android")
        if (token != null) request.header("Authorization", "Bearer $token")
        return chain.proceed(request.build())
    }
}
