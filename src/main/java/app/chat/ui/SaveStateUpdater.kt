/*
 * Reloads a contact's matches with three state writes around one repository fetch: mark loading,
 * fetch, then store the combined matches or the error.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success

class SaveStateUpdater(
    val viewModel: ContactDetailViewModel,
    val forceRefresh: Boolean
) {
    // Marks the matches as loading, fetches them, then stores either the result or the error message.
    suspend operator fun invoke() {
        val uiState = viewModel._state
        while (true) {
            val current = uiState.value
            // Each write copies the state and retries compareAndSet until no other write lands in
            // between. refreshRequested is ORed, so once true it stays true.
            if (uiState.compareAndSet(current, current.copy(error = null, refreshRequested = forceRefresh || current.refreshRequested, isLoadingMatches = true))) break
        }
        val result = viewModel.crmRepository.fetchMatches(viewModel.contactId)
        when (result) {
            is Success -> while (true) {
                val current = uiState.value
                // CRM matches come first in the list, followed by Divar matches.
                if (uiState.compareAndSet(current, current.copy(matches = result.data.crmMatches + result.data.divarMatches, isLoadingMatches = false))) break
            }
            is ErrorDetails -> while (true) {
                val current = uiState.value
                // Here return ends the call the same way break does in the success branch.
                if (uiState.compareAndSet(current, current.copy(error = result.message, isLoadingMatches = false))) return
            }
        }
    }
}
