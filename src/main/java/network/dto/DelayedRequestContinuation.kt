/*
 * Stores a refreshed token pair on the session and sets the session expiry from the refresh
 * lifetime.
 */
package network.dto

import kotlinx.coroutines.withContext

internal class DelayedRequestContinuation(
	private val repository: ClientHolder,
	private val request: RefreshData
) {
	suspend fun run() {
		with(repository) {
			sessionStore.tokenStore.saveTokens(request.access, request.refresh)
			withContext(sessionStore.context) {}
			// A null expiresIn falls back to 900 seconds, which gives 900000 ms.
			val ttlMs = (request.expiresIn ?: 15L * 60L) * 1000L
			sessionStore.setExpiry(System.currentTimeMillis() + ttlMs)
		}
	}
}
