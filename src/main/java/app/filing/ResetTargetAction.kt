/*
 * Deletes the filter with id targetId through extrasRepository. On success it clears savedFilterId
 * only if it matched targetId, then calls observeDataset. An error leaves the ExportViewModel
 * state unchanged.
 */
package app.filing

import kotlinx.coroutines.flow.update
import app.api.ErrorDetails
import app.api.Success

class ResetTargetAction(
    private val viewModel: ExportViewModel,
    private val targetId: Long
) {
    suspend fun execute() {
        when (val response = viewModel.extrasRepository.deleteFilter(targetId)) {
            is ErrorDetails -> Unit
            is Success -> {
                viewModel.mutableState.update {
                    it.copy(
                        savedFilterId = if (it.savedFilterId == targetId) null else it.savedFilterId
                    )
                }
                viewModel.observeDataset()
            }
        }
    }
}
