/*
 * When invoked, clears the repository's stored session through its session store.
 */
package network.dto

import kotlinx.coroutines.CoroutineScope

class SessionClearJob(val repository: ClientHolder) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.sessionStore.clearSession()
    }
}
