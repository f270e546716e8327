package app.chat.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CrmRepository
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.SavedFilterDto

/**
 * The deals list: its stages and pipeline, the deals of the current query and stage page by page,
 * the saved deal filters and the stage editor. Loading starts when the view model is created.
 */
class FilterViewModel(val crmRepository: CrmRepository) : ViewModel() {
    val _state = MutableStateFlow(
        DealsUiState(
            emptyList(), emptyList(), emptyList(), null, emptyList(), emptyList(), emptyList(), emptyMap(),
            emptyList(), emptyList(), null, "", false, false, false, false, 1, null,
            false,
            false, emptyList(), null, false,
            "", null, "", "", "", "", "", "", "", null, false, null, emptyList(), emptyList(), false,
            false, null,
            false, "",
            "",
            0
        )
    )
    val uiState: StateFlow<DealsUiState> = _state.asStateFlow()
    var currentPage = 1

    init {
        refresh(false)
        refreshFilters()
    }

    fun refresh(forceRefresh: Boolean = false) {
        viewModelScope.launch { refreshStateCoroutine(forceRefresh) }
    }

    /** The next page of deals, appended; ignored while a load runs or when there is no more. */
    fun loadMore() {
        val state = _state.value
        if (state.isLoading || state.isLoadingMore || !state.hasMore) return
        _state.update { it.copy(isLoadingMore = true) }
        viewModelScope.launch {
            when (val result = crmRepository.fetchDeals(state.query, state.selectedStage, currentPage + 1)) {
                is Success -> {
                    currentPage += 1
                    _state.update {
                        it.copy(
                            deals = (it.deals + result.data.items).distinctBy { deal -> deal.id },
                            hasMore = result.data.hasMore,
                            page = currentPage,
                            isLoadingMore = false
                        )
                    }
                }
                is ErrorDetails -> _state.update { it.copy(isLoadingMore = false, error = result.message) }
            }
        }
    }

    fun onQueryChange(query: String) {
        _state.update { it.copy(query = query) }
    }

    fun selectStage(stage: String?) {
        _state.update { it.copy(selectedStage = stage, activeSavedFilterId = null) }
        refresh(true)
    }

    fun applyFilters() {
        refresh(true)
    }

    fun clearFilters() {
        _state.update { it.copy(query = "", selectedStage = null, activeSavedFilterId = null) }
    }

    /** Takes a saved filter's query and stage and loads the deals it selects. */
    fun applySavedFilter(filter: SavedFilterDto) {
        _state.update {
            it.copy(
                query = filter.params["q"].orEmpty(),
                selectedStage = filter.params["stage"],
                activeSavedFilterId = filter.id
            )
        }
        refresh(true)
    }

    fun dismissDialog() {
        _state.update { it.copy(showSaveFilterDialog = false, saveFilterName = "") }
    }

    /** Saves the current query and stage as a named deals filter. */
    fun saveFilter(name: String) {
        val state = _state.value
        val params = buildMap {
            if (state.query.isNotBlank()) put("q", state.query.trim())
            state.selectedStage?.takeIf { it.isNotBlank() }?.let { put("stage", it) }
        }
        viewModelScope.launch { DealLoadCoroutine(this@FilterViewModel, name.trim(), params).invoke(this) }
    }

    fun refreshFilters() {
        viewModelScope.launch {
            val result = crmRepository.listFilters("deals")
            if (result is Success) _state.update { it.copy(savedFilters = result.data) }
        }
    }

    fun openStageEditor() {
        _state.update { it.copy(showStagesEditor = true, editorDefs = it.stageDefs, editorExpandedId = null) }
    }

    fun dismissStageEditor() {
        _state.update { it.copy(showStagesEditor = false, editorExpandedId = null) }
    }

    /** Saves the editor's stages; on success the editor closes and the list reloads. */
    fun saveStages() {
        viewModelScope.launch { SubmitAttachmentsCoroutine(this@FilterViewModel, _state.value.editorDefs).invoke(this) }
    }

    fun refreshStages() {
        refresh(true)
    }

    fun clearError() {
        _state.update { it.copy(error = null) }
    }
}
