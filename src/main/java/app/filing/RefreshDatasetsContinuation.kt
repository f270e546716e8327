/*
 * Collects the session flow until the coroutine is cancelled, showing the first word of the user's
 * full name. The fixed fallback text is used when the user or the name is null.
 */
package app.filing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class RefreshDatasetsContinuation(
    private val viewModel: FilingListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sessionStore.session.collect { user ->
            viewModel.mutableState.update { it.copy(userName = user?.fullName?.substringBefore(" ") ?: "کاربر") }
        }
    }
}
