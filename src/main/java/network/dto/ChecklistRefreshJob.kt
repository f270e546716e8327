/*
 * When invoked, clears the session held by the repository's session store.
 */
package network.dto

import kotlinx.coroutines.CoroutineScope

class ChecklistRefreshJob(val repository: ClientHolder) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.sessionStore.clearSession()
    }
}
