/*
 * Holds the cloud-extraction screen state in a MutableStateFlow and exposes it read-only as
 * uiState. On creation it sets the search query from the first catalog type and subcategory, keeps
 * the city list in sync with the places repository, and loads the recent requests. Submissions go
 * through SubmitRequestAction, which writes state and pollJob directly, so both stay public.
 * onCleared cancels any running poll.
 */
package app.extraction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ErrorDetails
import app.api.Success
import app.extract.ExtractCatalog
import places.PlacesRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ExtractionViewModel(
    val repository: ApiClient,
    val placesRepository: PlacesRepository
) : ViewModel() {
    /**
     * maxItems is kept as text and only parsed and clamped at submit time.
     */
    val state = MutableStateFlow(
        ExtractionUiState(
            recent = emptyList(),
            cityId = "1",
            cityName = "تهران",
            searchQuery = "",
            categoryLabel = ExtractCatalog.transactionTypes.first().subcategories.first().label,
            maxItems = "200",
            isLoading = false,
            showEmptyState = false,
            isSubmitting = false,
            errorMessage = null,
            successMessage = null,
            cities = emptyList(),
            trackingId = null
        )
    )
    val uiState: StateFlow<ExtractionUiState> = state.asStateFlow()
    /**
     * Set by SubmitRequestAction to the current status poll; at most one poll is kept running per
     * view model.
     */
    var pollJob: Job? = null

    init {
        val types = ExtractCatalog.transactionTypes
        // buildPath may return null, in which case the query becomes an empty string.
        state.update {
            it.copy(
                searchQuery = ExtractCatalog.buildPath(types.first().label, types.first().subcategories.first().label)
                    .orEmpty()
            )
        }
        // Runs until viewModelScope is cancelled; each emission replaces the cities list.
        viewModelScope.launch {
            placesRepository.cities.collect { cities -> state.update { it.copy(cities = cities) } }
        }
        loadItems()
    }

    /** The cloud extraction's request for [snapshot] (ViewModelActionReference kind 0 runs it once the category is valid). */
    suspend fun load(snapshot: ExtractionUiState) = SubmitRequestAction(this, snapshot).submit()

    /**
     * Clears both banners at once.
     */
    fun resetState() {
        state.update { it.copy(errorMessage = null, successMessage = null) }
    }

    /**
     * Each call launches its own coroutine, and overlapping calls are not de-duplicated, so the
     * last one to finish sets recent. On error the previous recent list is kept and only the
     * message changes.
     */
    fun loadItems() {
        viewModelScope.launch {
            // The full-screen loader is only shown when there is nothing to display yet.
            state.update { it.copy(isLoading = it.recent.isEmpty() && !it.showEmptyState, errorMessage = null) }
            when (val result = repository.listCloudExtractions()) {
                is Success -> state.update {
                    it.copy(
                        recent = result.data,
                        isLoading = false,
                        showEmptyState = false
                    )
                }
                is ErrorDetails -> state.update { it.copy(isLoading = false, showEmptyState = false, errorMessage = result.message) }
            }
        }
    }

    override fun onCleared() {
        pollJob?.cancel()
    }
}
