package app.chat.ui

import app.api.ErrorDetails
import app.api.RepositoryResult
import app.api.Success

/**
 * Pins the saved filter filterId and reloads the saved filters (loadSavedFilters) only on success; an
 * ErrorDetails result is dropped silently.
 */
class PinSavedFilterCoroutine(
    val viewModel: PropertyListViewModel,
    val filterId: Long,
) {
    suspend fun run() {
        val result: RepositoryResult<*> = viewModel.extrasRepository.pinSavedFilter(filterId,)
        when (result) {
            is Success -> viewModel.loadSavedFilters()

            is ErrorDetails -> Unit
        }
    }
}
