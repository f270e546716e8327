/*
 * Suspends to read the refresh token from sessionStore, and the result may be null.
 */
package network.dto

suspend fun ClientHolder.syncRepositoryRefreshToken(): String? = sessionStore.getRefreshToken()
