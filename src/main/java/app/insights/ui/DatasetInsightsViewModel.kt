package app.insights.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ItemRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Insights of one dataset; the dataset id comes from saved state, as for the dataset map.
 */
class DatasetInsightsViewModel(
    val repository: ItemRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val datasetId: String = savedStateHandle["datasetId"] ?: ""

    /**
     * Written only by this class and LoadInsightsCoroutine.
     */
    val uiState = MutableStateFlow(
        DatasetInsightsUiState(
            datasetId = datasetId,
            insights = null,
            isLoading = false,
            isRefreshing = false,
            error = null
        )
    )

    init {
        if (!datasetId.isBlank()) {
            load()
        }
    }

    fun load() {
        viewModelScope.launch { LoadInsightsCoroutine(this@DatasetInsightsViewModel).run() }
    }
}
