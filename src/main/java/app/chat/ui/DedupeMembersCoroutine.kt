package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.PaginatedResult

/** Loads the first contacts page for [query]; fetched contacts go first and each id is kept once. */
suspend fun CustomerFormViewModel.dedupeMembers(
        query: String,
) {
    // Only page 1 of up to 50 results is fetched. An error leaves the state untouched.
    when (val res = crmRepository.searchContacts(query, 1, 50)) {
        is Success -> {
            // distinctBy keeps the first occurrence, so fetched rows replace cached ones with the
            // same id: fetched [A2] over cached [A1, B] gives [A2, B].
            _uiState.update { s ->
                val contacts = (res.data.items + s.contacts)
                    .distinctBy { it.id }
                s.copy(contacts = contacts)
            }
        }
        is ErrorDetails -> Unit
    }
}
