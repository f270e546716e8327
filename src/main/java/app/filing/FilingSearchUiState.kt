package app.filing

import app.crm.propertymap.MapViewport
import network.dto.DatasetDto
import network.dto.FilingListingsMapData

/**
 * Immutable screen state; every change goes through copy, so a caller replaces the whole value.
 * selectedDatasetIds holds the applied choice while draftDatasetIds holds edits in the open
 * selector.
 */
data class FilingSearchUiState(
    val listings: List<ListingsState>,
    val page: Int,
    val hasMore: Boolean,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val isLoadingMore: Boolean,
    val error: String?,
    val query: String,
    val filters: FilterState,
    val savedFilters: List<FilterState>,
    val activeSavedFilterId: Long?,
    val showSaveFilterDialog: Boolean,
    val saveFilterName: String,
    val datasets: List<DatasetDto>,
    val selectedDatasetIds: Set<Long>,
    val draftDatasetIds: Set<Long>,
    val showDatasetSelector: Boolean,
    val datasetSearchQuery: String,
    val browseMode: ViewMode,
    val mapData: FilingListingsMapData?,
    val mapLoading: Boolean,
    val mapViewport: MapViewport?,
    val selectedMapToken: String?,
    val snackbarMessage: String?
)
