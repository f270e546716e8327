/*
 * Deletes the consultant ads of dataset id through the repository and mirrors the outcome in the
 * view model's state. Before the call, the refresh flag is set, any old error is cleared and the
 * delete dialog is closed. Each result branch clears the refresh flag again.
 */
package app.filing

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

suspend fun deleteAdCoroutine(
    viewModel: ExportViewModel,
    id: String,
) {
    viewModel.mutableState.update { it.copy(isRefreshingAds = true, errorMessage = null, showDeleteDialog = false) }
    when (val result = viewModel.filingRepository.deleteFilingDatasetConsultants(id)) {
        is Success -> {
            val deletedCount = result.data.deletedCount
            viewModel.mutableState.update {
                it.copy(
                    isRefreshingAds = false,
                    dataset = result.data.dataset ?: it.dataset,
                    datasetName = result.data.dataset?.name ?: it.datasetName,
                    statusMessage = if (deletedCount > 0) "$deletedCount آگهی مشاور حذف شد" else "آگهی مشاوری برای حذف یافت نشد",
                )
            }
            // Reloads the same id with true right after the state update, so the screen reflects
            // the server's list.
            viewModel.loadDataset(id, true)
        }
        is ErrorDetails -> viewModel.mutableState.update {
            it.copy(
                isRefreshingAds = false,
                errorMessage = result.message
            )
        }
    }
}
