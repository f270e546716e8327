/*
 * Fetches the first page of up to 100 cached datasets and stores its items in datasets. On an
 * error the state stays as it was and no message is shown.
 */
package app.filing

import kotlinx.coroutines.flow.update
import app.api.ErrorDetails
import app.api.Success

class LoadFilingDatasetsAction(
    private val viewModel: FilingSearchViewModel
) {
    suspend fun execute() {
        when (val response = viewModel.filingRepository.fetchCachedDatasets(page = 1, pageSize = 100)) {
            is ErrorDetails -> Unit
            is Success -> viewModel.mutableState.update {
                it.copy(datasets = response.data.items)
            }
        }
    }
}
