/*
 * Loads the map for the view model's dataset and writes the outcome into the view model's shared
 * state flow. run first marks the load as started and clears any error, then awaits
 * repository.fetchMap; Success stores the data, ErrorDetails stores the message, and both clear
 * the loading and refreshing flags.
 */
package app.crm.propertymap

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

class DatasetLoadJob(private val viewModel: DatasetViewModel) {
    suspend fun run() {
        val handleLoadJob = viewModel.state
        // isLoading becomes true only when no map is held yet and no refresh is under way. For
        // example, a first load has mapData null and isRefreshing false, so isLoading is true;
        // refresh sets isRefreshing first, so isLoading stays false and the old map stays visible.
        handleLoadJob.update { current ->
            current.copy(
                isLoading = current.mapData == null && !current.isRefreshing,
                error = null
            )
        }
        
        when (val mapResult = viewModel.repository.fetchMap(viewModel.datasetId)) {
            is Success -> {
                val triggerRefreshJob = viewModel.state
                triggerRefreshJob.update { current ->
                    current.copy(mapData = mapResult.data, isLoading = false, isRefreshing = false)
                }
            }
            is ErrorDetails -> {
                val triggerRefreshJob = viewModel.state
                // mapData is left as it was, so a failed refresh keeps showing the last map
                // together with the error.
                triggerRefreshJob.update { current ->
                    current.copy(isLoading = false, isRefreshing = false, error = mapResult.message)
                }
            }
        }
    }
}
