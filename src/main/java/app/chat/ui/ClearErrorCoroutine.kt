/*
 * Hands the session store's retry a transform that clears the error.
 */
package app.chat.ui

private suspend fun SessionViewModel.clearError() { sessionStore.retryFlow.retry { copy(error = null) } }
