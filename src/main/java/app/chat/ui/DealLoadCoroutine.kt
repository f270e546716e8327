/*
 * Saves a named filter under the "deals" scope through crmRepository and writes the outcome into
 * the view model's _state. On success it selects the new filter's id, clears error and hides the
 * save-filter dialog, then calls refreshFilters. On failure it sets only error, so the dialog
 * stays open.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import network.dto.SavedFilterCreateRequest

class DealLoadCoroutine(
    val viewModel: FilterViewModel,
    val name: String,
    val filters: Map<String, String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.crmRepository.saveFilter(SavedFilterCreateRequest(name, "deals", filters))
        when (result) {
            is Success -> {
                viewModel._state.update {
                    it.copy(
                        activeSavedFilterId = result.data.id,
                        error = null,
                        showSaveFilterDialog = false,
                    )
                }
                // Called after the state update, so the new filter id is already active when the
                // refresh runs.
                viewModel.refreshFilters()
            }
            is ErrorDetails -> {
                viewModel._state.update { it.copy(error = result.message) }
            }
        }
    }
}
