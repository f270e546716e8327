/*
 * Renames a dataset through filingRepository.renameDataset, first marking the list busy and
 * clearing the old error. A failure stores response.message and leaves the rename dialog open. A
 * success takes the returned dataset, closes the dialog and sets a fixed confirmation message.
 */
package app.filing

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

class RenameSavedFilterAction(
    private val viewModel: ExportViewModel,
    private val filterId: String,
    private val newName: String
) {
    suspend fun execute() {
        viewModel.mutableState.update {
            it.copy(
                isMutatingList = true,
                syncErrorMessage = null
            )
        }

        when (val response = viewModel.filingRepository.renameDataset(filterId, newName)) {
            is ErrorDetails -> viewModel.mutableState.update {
                it.copy(
                    isMutatingList = false,
                    syncErrorMessage = response.message
                )
            }

            is Success -> {
                val updatedDataset = response.data
                // datasetName comes from the returned dataset rather than from newName, so it
                // shows the name the repository reports.
                viewModel.mutableState.update {
                    it.copy(
                        dataset = updatedDataset,
                        datasetName = updatedDataset.name,
                        isMutatingList = false,
                        showRenameDialog = false,
                        removedListingMessage = "نام فایل تغییر کرد"
                    )
                }
            }
        }
    }
}
