package app.filing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ItemRepository
import app.api.ErrorDetails
import app.api.Success
import app.crm.propertymap.MapViewportState
import app.listing.ListingSorting
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import network.dto.SavedFilterCreateRequest
import network.dto.SavedFilterDto
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Screen state for the filing list; both list and map modes write to the same state flow.
 */
class FilingSearchViewModel(
    val filingRepository: ItemRepository,
    val extrasRepository: ApiClient,
) : ViewModel() {

    @JvmField val mutableState = MutableStateFlow(FilingSearchUiState())
    val state: StateFlow<FilingSearchUiState> = mutableState.asStateFlow()

    private var searchJob: Job? = null
    private var pendingJob: Job? = null
    var requestCounter = 0
    var selectedFilter: MapViewportState? = null

    init {
        loadExtras()
        viewModelScope.launch { }
    }

    /**
     * Changing filters resets paging to page one and drops neighborhood stats, since both belong
     * to the old filter set.
     */
    fun setFilters(filters: FilterState) { mutableState.update { it.copy(page = 1, filters = filters, neighborhoodStats = null) }; refreshForMode() }

    fun clearFilters() { setFilters(FilterState()) }
    fun clearResults() { mutableState.update { it.copy(resultNotice = null) } }
    fun clearMessages() { mutableState.update { it.copy(showMessage = false) } }

    /**
     * Cancels the previous pending load and bumps requestCounter, so each call gets a newer
     * request id than any earlier one.
     */
    fun startLoad(filter: MapViewportState?, refresh: Boolean) {
        pendingJob?.cancel()
        val requestId = ++requestCounter
        pendingJob = viewModelScope.launch(block = ExportDatasetsContinuation(this, filter, requestId, refresh))
    }

    /** The saved listing filters (FetchListingsContinuation). */
    fun loadExtras() {
        viewModelScope.launch { FetchListingsContinuation(this@FilingSearchViewModel).invoke(this) }
    }

    /** Saves the current query and filters as a listing filter named [name]; it becomes the active one. */
    fun saveFilter(name: String) {
        val s = mutableState.value
        viewModelScope.launch {
            when (val r = extrasRepository.createSavedFilter(SavedFilterCreateRequest(name, "listings", s.filters.toQueryMap(s.query)))) {
                is Success -> {
                    mutableState.update { it.copy(activeSavedFilterId = r.data.id, showSaveFilterDialog = false, saveFilterName = "", snackbarMessage = "فیلتر ذخیره شد") }
                    loadExtras()
                }
                is ErrorDetails -> mutableState.update { it.copy(snackbarMessage = r.message) }
            }
        }
    }

    /** Runs the search of a saved filter: its "q" is the query, the rest its filters. */
    /** The save-filter dialog (SaveFilterDialogActions, SavedFiltersSection): its name field, its confirm and its dismiss. */
    fun onSaveFilterNameChange(name: String) { mutableState.update { it.copy(saveFilterName = name) } }
    fun saveCurrentFilter() { saveFilter(mutableState.value.saveFilterName.trim()) }
    fun dismissSaveFilterDialog() { mutableState.update { it.copy(showSaveFilterDialog = false) } }
    fun applySavedFilter(filter: SavedFilterDto) {
        mutableState.update {
            it.copy(activeSavedFilterId = filter.id, query = filter.params["q"].orEmpty(), page = 1,
                filters = FilterState(filter.params - "q" - "sort", filter.params["sort"].orEmpty(), allowEmptyQuery = true))
        }
        refreshForMode()
    }

    /** Pins or unpins a saved filter, then reloads the list. */
    fun pinSavedFilter(filter: SavedFilterDto) {
        viewModelScope.launch {
            when (val r = extrasRepository.pinSavedFilter(filter.id)) {
                is Success -> loadExtras()
                is ErrorDetails -> mutableState.update { it.copy(snackbarMessage = r.message) }
            }
        }
    }

    fun deleteSavedFilter(filter: SavedFilterDto) {
        viewModelScope.launch { ClearActiveFilterAction(this@FilingSearchViewModel, filter.id).execute() }
    }

    fun dismissNotice() { mutableState.update { it.copy(searchedDatasetIds = it.selectedDatasetIds, noticeDismissed = true, noticeText = "") } }

    /**
     * Map mode clears the selected viewport filter before reloading the current viewport; list
     * mode always restarts from page one.
     */
    fun refreshForMode() {
        val s = mutableState.value
        if (s.browseMode == ViewMode.MAP) {
            selectedFilter = null
            reloadCurrent(s)
        } else {
            loadListings(refresh = true)
        }
    }

    fun loadListings(refresh: Boolean = false) {
        viewModelScope.launch {
            val s = mutableState.value
            // A blank query only searches when the filters allow it.
            if (s.query.isBlank() && !s.filters.allowEmptyQuery) {
                mutableState.update { it.copy(listings = emptyList(), hasMore = false, error = null) }
                return@launch
            }
            // A refresh restarts at page one; otherwise the page after the stored one is requested
            // and its items are appended.
            val nextPage = if (refresh) 1 else s.page + 1

            // The spinner kind depends on what is already shown: a full loader when the list is
            // empty, a pull-refresh indicator when it is not, and a footer loader for paging.
            mutableState.update {
                it.copy(
                    isLoading = refresh && it.listings.isEmpty(),
                    isRefreshing = refresh && it.listings.isNotEmpty(),
                    isLoadingMore = !refresh,
                    error = null,
                )
            }

            val datasetIds = joinSelectedIds(s)
            val tx = s.filters.toQueryParams(room = null)
            when (val result = filingRepository.searchListings(
                query = s.query, datasetId = null, datasetIds = datasetIds,
                page = nextPage,  filters = tx)) {
                is Success -> {
                    // Appending keeps earlier pages, so page 3 of 20 items each yields 60
                    // listings.
                    val newListings = if (refresh) result.data.items
                        else s.listings + result.data.items
                    // Client-side sorting applies only when no sortBy is set, so a server-chosen
                    // order is left as returned.
                    val filtered = if (s.filters.sortBy.isBlank())
                        ListingSorting.sort(newListings)
                    else newListings
                    mutableState.update {
                        it.copy(
                            listings = filtered,
                            page = nextPage, hasMore = result.data.hasMore,
                            isLoading = false, isLoadingMore = false, isRefreshing = false,
                        )
                    }
                }
                is ErrorDetails -> mutableState.update {
                    it.copy(
                        isLoading = false, isLoadingMore = false, isRefreshing = false, error = result.message,
                    )
                }
            }
        }
    }

    /**
     * The selected map marker (its only caller, ListModeSwitcher 1, is the close of the search map's preview card in
     * FilingContent, which clears it with null).
     */
    fun setCategory(category: String?) {
        mutableState.update { it.copy(selectedMapToken = category) }
    }

    fun setQuery(query: String) { mutableState.update { it.copy(searchText = query) } }
    /** The search bar's typed query (SearchBarItem's onValueChange; ViewModelAction 4 clears it). */
    fun onQueryChange(query: String) { mutableState.update { it.copy(query = query) } }
    fun setViewMode(mode: ViewMode) {
        // Switching mode clears searchText before reloading in the new mode.
        mutableState.update { it.copy(browseMode = mode, searchText = null) }
        if (mode == ViewMode.MAP) reloadCurrent(mutableState.value) else loadListings(refresh = true)
    }

    /**
     * Returns null for no selection, so no neighborhood value is sent; ids are comma-joined, e.g.
     * "a,b".
     */
    private fun joinSelectedIds(state: FilingSearchUiState): String? {
        if (state.selectedDatasetIds.isEmpty()) return null
        return state.selectedDatasetIds.joinToString(",")
    }

    /**
     * The map moved: the visible viewport is kept, and after a pause (ClearErrorAfterDelayContinuation)
     * the markers of a viewport that moved far enough from the loaded one are loaded.
     */
    fun onMapViewportChanged(viewport: MapViewportState) {
        mutableState.update { it.copy(mapViewport = viewport) }
        searchJob?.cancel()
        searchJob = viewModelScope.launch(block = ClearErrorAfterDelayContinuation(this))
    }

    /** A marker tapped on the search's map (FilingContent): its token is the selected one, whose preview card shows. */
    fun selectMapMarker(token: String) = setCategory(token)

    /** The search screen's dataset chip: the selector opens with the applied choice as its draft. */
    fun openDatasetSelector() { mutableState.update { it.copy(showDatasetSelector = true, draftDatasetIds = it.selectedDatasetIds) } }

    /** The search screen's pull to refresh: the current mode again from the start (refreshForMode). */
    fun refresh() = refreshForMode()

    fun reloadCurrent(s: FilingSearchUiState) {
        startLoad(s.mapViewport, refresh = true)
    }

    companion object {
        /** The selected dataset ids as ExportDatasetsContinuation asks for them. */
        fun joinSelectedIds(viewModel: FilingSearchViewModel, state: FilingSearchUiState): String? = viewModel.joinSelectedIds(state)
    }
}
