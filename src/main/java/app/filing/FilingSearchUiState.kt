package app.filing

import app.crm.propertymap.MapViewportState
import network.dto.DatasetDto
import network.dto.ListingDto
import network.dto.FilingListingsMapData
import network.dto.SavedFilterDto

/**
 * Immutable screen state; every change goes through copy, so a caller replaces the whole value.
 * selectedDatasetIds holds the applied choice while draftDatasetIds holds edits in the open
 * selector.
 */
data class FilingSearchUiState(
    val listings: List<ListingDto> = emptyList(),
    val page: Int = 1,
    val hasMore: Boolean = false,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val query: String = "",
    @JvmField val filters: FilterState = FilterState(),
    @JvmField val savedFilters: List<SavedFilterDto> = emptyList(),
    @JvmField val activeSavedFilterId: Long? = null,
    val showSaveFilterDialog: Boolean = false,
    @JvmField val saveFilterName: String = "",
    val datasets: List<DatasetDto> = emptyList(),
    val selectedDatasetIds: Set<Long> = emptySet(),
    val draftDatasetIds: Set<Long> = emptySet(),
    val showDatasetSelector: Boolean = false,
    val datasetSearchQuery: String = "",
    val browseMode: ViewMode = ViewMode.LIST,
    val mapData: FilingListingsMapData? = null,
    val mapLoading: Boolean = false,
    val mapViewport: MapViewportState? = null,
    val selectedMapToken: String? = null,
    val snackbarMessage: String? = null,
    // Written by FilingListViewModel2: the search text being typed, the neighbourhood stats of the
    // last search, and the notice about which datasets were searched.
    val searchText: String? = null,
    val neighborhoodStats: List<String>? = null,
    val resultNotice: String? = null,
    val showMessage: Boolean = false,
    val searchedDatasetIds: Set<Long> = emptySet(),
    val noticeDismissed: Boolean = false,
    val noticeText: String = "",
)
