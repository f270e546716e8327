/*
 * Marks the state as loading, fetches page 1 of filings with size 50, then stores either the items
 * or the error message.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

/** Loads the first page of filings, showing a loading state meanwhile. */
internal suspend fun DelayedLoadCoroutine(presenter: ContactDetailViewModel) {
    presenter._state.update { it.copy(isLoading = true) }
    when (val response = presenter.filingRepository.loadFilings(page = 1, size = 50)) {
        is Success -> presenter._state.update {
            it.copy(filings = response.data.items, isLoading = false)
        }
        is ErrorDetails -> presenter._state.update {
            // Existing filings are kept on failure, and each branch clears isLoading.
            it.copy(error = response.message, isLoading = false)
        }
    }
}
