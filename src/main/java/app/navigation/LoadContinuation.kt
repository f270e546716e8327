/*
 * Suspending function object whose invocation calls owner.apiClient.fetch(), leaving the scope
 * unused.
 */
package app.navigation

import kotlinx.coroutines.CoroutineScope

class LoadContinuation(private val owner: LoadOwner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.apiClient.fetch()
    }
}
