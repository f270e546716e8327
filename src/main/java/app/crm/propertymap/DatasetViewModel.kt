/*
 * Holds the map screen state for one dataset and starts loads through DatasetLoadJob in
 * viewModelScope. state is public and mutable because DatasetLoadJob writes it directly, while
 * uiState is the read-only view for the screen. Loads run when the view model is created, if the
 * id is not blank, and again on each refresh call.
 */
package app.crm.propertymap

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ItemRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DatasetViewModel(
    val repository: ItemRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing "datasetId" key gives a blank id, so init starts no load.
     */
    val datasetId: String = savedStateHandle["datasetId"] ?: ""

    val state = MutableStateFlow(
        DatasetMapUiState(
            datasetId = datasetId,
            mapData = null,
            isLoading = false,
            isRefreshing = false,
            error = null
        )
    )
    val uiState: StateFlow<DatasetMapUiState> = state.asStateFlow()

    init {
        if (!datasetId.isBlank()) {
            viewModelScope.launch {
                val handleLoadJob = DatasetLoadJob(this@DatasetViewModel)
                handleLoadJob.run()
            }
        }
    }

    /**
     * refresh does not check the id. Each call launches its own job without cancelling one already
     * running, so overlapping calls each write their result and the last to finish decides the
     * state.
     */
    fun refresh() {
        // This must happen before the job starts, so that DatasetLoadJob computes isLoading as
        // false and keeps the current map on screen.
        state.update { current -> current.copy(isRefreshing = true) }
        viewModelScope.launch {
            val handleLoadJob = DatasetLoadJob(this@DatasetViewModel)
            handleLoadJob.run()
        }
    }
}
