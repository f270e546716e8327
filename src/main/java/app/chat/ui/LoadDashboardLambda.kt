/*
 * Runs a contact search and writes the results into the search screen state. The loading flag is
 * set and the error cleared first, and the flag is cleared on either outcome.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun CrmSearchViewModel.loadDashboard(query: String) {
    _state.update {
        it.copy(
            isLoading = true,
            error = null,
        )
    }
    // The query is sent with the fixed arguments 1 and 100. On failure, the contact list already
    // in state is left unchanged.
    when (val r = crmRepository.searchContacts(query, 1, 100)) {
        is Success -> _state.update {
            it.copy(
                contacts = r.data.items,
                isLoading = false,
            )
        }

        is ErrorDetails -> _state.update { it.copy(isLoading = false, error = r.message) }
    }
}
