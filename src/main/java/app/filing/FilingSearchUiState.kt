/*
 * Holds the whole filing-search screen state as one immutable value that view-model code replaces
 * with copies. It covers list paging and loading flags, the query and FilterState, saved filters
 * and the active one, and dataset selection with separate draft and applied id sets. It also
 * covers list or map browsing and one-shot messages. A companion copy rebuilds a state from
 * positional arguments and a bitmask, so one call can change any subset of the first 24 fields.
 */
package app.filing

import app.crm.propertymap.MapViewportState
import network.dto.DatasetDto
import network.dto.ListingDto
import network.dto.FilingListingsMapData
import network.dto.SavedFilterDto

data class FilingSearchUiState(
    val listings: List<ListingDto> = emptyList(),
    val page: Int = 1,
    val hasMore: Boolean = false,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    @JvmField val query: String = "",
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
    // Written by FilingSearchViewModel: the search text being typed, the neighbourhood stats of the
    // last search, and the notice about which datasets were searched.
    val searchText: String? = null,
    val neighborhoodStats: List<String>? = null,
    val resultNotice: String? = null,
    val showMessage: Boolean = false,
    val searchedDatasetIds: Set<Long> = emptySet(),
    val noticeDismissed: Boolean = false,
    val noticeText: String = "",
) {
    /** The list mode's rows and whether a next page is left, as the search list (ItemListContent) reads them. */
    val items: List<ListingDto> get() = listings
    /**
     * Both are computed on every read, so after any copy they follow listings and hasMore.
     */
    val canLoadMore: Boolean get() = hasMore

    companion object {
        /**
         * The first commit's positional copy of this state (its compiled `copy$default`: the state, the 24 fields in
         * this order and a mask whose set bits keep the field), as SaveFilterNameUpdate and FilterApplyCoroutine call it.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: FilingSearchUiState, listings: Any?, page: Int, hasMore: Boolean, isLoading: Boolean, isRefreshing: Boolean,
            isLoadingMore: Boolean, error: Any?, query: Any?, filters: Any?, savedFilters: Any?, activeSavedFilterId: Any?,
            showSaveFilterDialog: Boolean, saveFilterName: Any?, datasets: Any?, selectedDatasetIds: Any?, draftDatasetIds: Any?,
            showDatasetSelector: Boolean, datasetSearchQuery: Any?, browseMode: Any?, mapData: Any?, mapLoading: Boolean,
            mapViewport: Any?, selectedMapToken: Any?, snackbarMessage: Any?, mask: Int,
        ): FilingSearchUiState {
            // A set bit keeps the field already in state, and a clear bit takes the argument. For
            // example, mask 5 (bits 0 and 2) keeps listings and hasMore and takes the other 22
            // listed fields from the arguments. Infix and binds tighter than !=, so this reads
            // (mask and (1 shl bit)) != 0.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // Object arguments are cast only when their bit is clear, so a kept field's argument
            // may hold anything. Once its bit is clear, a null or wrong-typed argument for a
            // non-null field throws. The List and Set casts check only the collection type, not
            // the elements. Fields after snackbarMessage, such as searchText and noticeText, have
            // no bit and carry over unchanged from state.
            return state.copy(
                listings = if (keep(0)) state.listings else listings as List<ListingDto>,
                page = if (keep(1)) state.page else page,
                hasMore = if (keep(2)) state.hasMore else hasMore,
                isLoading = if (keep(3)) state.isLoading else isLoading,
                isRefreshing = if (keep(4)) state.isRefreshing else isRefreshing,
                isLoadingMore = if (keep(5)) state.isLoadingMore else isLoadingMore,
                error = if (keep(6)) state.error else error as String?,
                query = if (keep(7)) state.query else query as String,
                filters = if (keep(8)) state.filters else filters as FilterState,
                savedFilters = if (keep(9)) state.savedFilters else savedFilters as List<SavedFilterDto>,
                activeSavedFilterId = if (keep(10)) state.activeSavedFilterId else activeSavedFilterId as Long?,
                showSaveFilterDialog = if (keep(11)) state.showSaveFilterDialog else showSaveFilterDialog,
                saveFilterName = if (keep(12)) state.saveFilterName else saveFilterName as String,
                datasets = if (keep(13)) state.datasets else datasets as List<DatasetDto>,
                selectedDatasetIds = if (keep(14)) state.selectedDatasetIds else selectedDatasetIds as Set<Long>,
                draftDatasetIds = if (keep(15)) state.draftDatasetIds else draftDatasetIds as Set<Long>,
                showDatasetSelector = if (keep(16)) state.showDatasetSelector else showDatasetSelector,
                datasetSearchQuery = if (keep(17)) state.datasetSearchQuery else datasetSearchQuery as String,
                browseMode = if (keep(18)) state.browseMode else browseMode as ViewMode,
                mapData = if (keep(19)) state.mapData else mapData as FilingListingsMapData?,
                mapLoading = if (keep(20)) state.mapLoading else mapLoading,
                mapViewport = if (keep(21)) state.mapViewport else mapViewport as MapViewportState?,
                selectedMapToken = if (keep(22)) state.selectedMapToken else selectedMapToken as String?,
                snackbarMessage = if (keep(23)) state.snackbarMessage else snackbarMessage as String?,
            )
        }
    }
}
