/*
 * Deletes the saved filter with id savedFilterId through the view model's extras repository. Only
 * a successful delete changes state: it clears activeSavedFilterId when it matches and then
 * reloads the extras. An error is dropped without a message.
 */
package app.filing

import kotlinx.coroutines.flow.update
import app.api.ErrorDetails
import app.api.Success

class ClearActiveFilterAction(
    private val viewModel: FilingSearchViewModel,
    private val savedFilterId: Long
) {
    suspend fun execute() {
        when (val response = viewModel.extrasRepository.deleteFilter(savedFilterId)) {
            is ErrorDetails -> Unit
            is Success -> {
                viewModel.mutableState.update {
                    it.copy(
                        activeSavedFilterId = if (it.activeSavedFilterId == savedFilterId) null else it.activeSavedFilterId
                    )
                }
                viewModel.loadExtras()
            }
        }
    }
}
