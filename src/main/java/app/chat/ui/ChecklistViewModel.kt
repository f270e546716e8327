package app.chat.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.CabinetRepository
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** One deal: its detail with the checklist, and its timeline. */
class ChecklistViewModel(
    val repository: CabinetRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val dealId: Long = savedStateHandle.get<Long>("dealId") ?: 0L

    internal val mutableState = MutableStateFlow(ChecklistUiState())
    val state: StateFlow<ChecklistUiState> = mutableState.asStateFlow()

    /** The same repository, under the name the property picker's loader reads. */
    val cabinetRepository: CabinetRepository get() = repository
    internal val uiState: MutableStateFlow<ChecklistUiState> get() = mutableState

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = it.detail == null, isRefreshing = it.detail != null, error = null) }
            val detail = when (val r = repository.getDealDetail(dealId)) {
                is Success -> r.data
                is ErrorDetails -> {
                    mutableState.update { it.copy(isLoading = false, isRefreshing = false, error = r.message) }
                    return@launch
                }
            }
            mutableState.update {
                it.copy(detail = detail, isLoading = false, isRefreshing = false, journey = detail.timelinePreview,
                    timelineHasMore = detail.timelinePreview.size >= 8)
            }
            // No preview in the detail: the first timeline page instead.
            if (detail.timelinePreview.isEmpty()) {
                val page = repository.getTimeline(dealId, 20, 0)
                if (page is Success) mutableState.update { it.copy(journey = page.data, timelineHasMore = page.data.size >= 20) }
            }
        }
    }

    fun toggleChecklistItem(itemId: String, done: Boolean) {
        viewModelScope.launch {
            when (val r = repository.toggleChecklistItem(dealId, itemId, done)) {
                is Success -> mutableState.update { it.copy(detail = it.detail?.copy(checklist = r.data.checklist)) }
                is ErrorDetails -> mutableState.update { it.copy(error = r.message) }
            }
        }
    }

    /** A shown message is consumed. */
    fun onComplete() = mutableState.update { it.copy(successMessage = null, error = null) }

    /** Finds properties to link to the deal; new matches join the picker's list. */
    fun searchProperties(query: String) {
        viewModelScope.launch { DedupedPageLoader(this@ChecklistViewModel, query).load() }
    }
}
