/*
 * Saves ExportViewModel's filters as a saved filter scoped to the dataset id, reporting the result
 * in the view model's state.
 */
package app.filing

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.SavedFilterCreateRequest

class SaveFilterTask(
    private val viewModel: ExportViewModel,
    private val datasetId: String,
    private val params: MutableMap<String, String?>,
) {
    suspend fun run() {
        // Null parameter values are sent as empty strings.
        when (val result = viewModel.extrasRepository.createSavedFilter(SavedFilterCreateRequest(
            scope = datasetId,
            name = "listings",
            params = params.mapValues { it.value.orEmpty() }
        ))) {
            is Success -> {
                // Success selects the new filter by id and hides the status; failure sets
                // errorMessage.
                viewModel._state.update { it.copy(
                        successMessage = "فیلتر ذخیره شد",
                        savedFilterId = result.data.id,
                        showStatus = false) }
                viewModel.observeDataset()
            }
            is ErrorDetails -> viewModel._state.update { it.copy(errorMessage = result.message) }
        }
    }
}
