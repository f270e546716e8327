/*
 * Calls filingRepository.deleteDisguisedConsultants for one listing key and tracks the call in the
 * ExportViewModel state. Both outcomes lower isMutatingList again. An error keeps response.message
 * as syncErrorMessage, while a success merges the result and reloads the dataset with the loader
 * shown.
 */
package app.filing

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

class HiddenListingDeleteAction(
    private val viewModel: ExportViewModel,
    private val listingKey: String
) {
    suspend fun execute() {
        // Set before the call, so the list shows as busy for its whole length. The dialog closes
        // at once and any earlier error is cleared.
        viewModel.mutableState.update {
            it.copy(
                isMutatingList = true,
                showDeleteHiddenDialog = false,
                syncErrorMessage = null
            )
        }
        when (val response = viewModel.filingRepository.deleteDisguisedConsultants(listingKey)) {
            is ErrorDetails -> viewModel.mutableState.update {
                it.copy(
                    isMutatingList = false,
                    syncErrorMessage = response.message
                )
            }

            is Success -> {
                val mutation = response.data
                // A null dataset in the result keeps the current dataset and name. The message
                // includes deletedCount when it is above zero and uses a fixed text otherwise.
                viewModel.mutableState.update {
                    it.copy(
                        dataset = mutation.dataset ?: it.dataset,
                        datasetName = mutation.dataset?.name ?: it.datasetName,
                        isMutatingList = false,
                        removedListingMessage = if (mutation.deletedCount > 0) {
                            "${mutation.deletedCount} آگهی مشاور پنهان حذف شد"
                        } else {
                            "آگهی مشاور پنهانی برای حذف یافت نشد"
                        }
                    )
                }
                viewModel.loadDataset(listingKey, showLoader = true)
            }
        }
    }
}
