/*
 * Runs one listing search for itemId through the view model's repository. It sets isLoading on
 * stateFlow before the call and clears it on either outcome, storing the items or the error
 * message.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

class FetchItemAction(
    private val viewModel: FilingViewModel,
    private val itemId: String
) {
    suspend fun run() {
        // Clearing error here keeps a message from an earlier search from showing alongside the
        // new loading state.
        viewModel.stateFlow.update { it.copy(isLoading = true, error = null) }
        val result = viewModel.repository.searchListings(itemId, datasetId = null)
        when (result) {
            is Success -> {
                val data = result.data
                viewModel.stateFlow.update { it.copy(isLoading = false, listings = data.items) }
            }
            is ErrorDetails -> viewModel.stateFlow.update { it.copy(isLoading = false, error = result.message) }
        }
    }
}
