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

    internal val mutableState = MutableStateFlow(DealDetailUiState())
    val state: StateFlow<DealDetailUiState> = mutableState.asStateFlow()

    /** The same repository, under the name the property picker's loader reads. */
    val cabinetRepository: CabinetRepository get() = repository
    internal val uiState: MutableStateFlow<DealDetailUiState> get() = mutableState

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = it.deal == null, isRefreshing = it.deal != null, error = null) }
            val detail = when (val r = repository.getDealDetail(dealId)) {
                is Success -> r.data
                is ErrorDetails -> {
                    mutableState.update { it.copy(isLoading = false, isRefreshing = false, error = r.message) }
                    return@launch
                }
            }
            mutableState.update {
                it.copy(deal = detail, isLoading = false, isRefreshing = false, timeline = detail.timelinePreview,
                    timelineHasMore = detail.timelinePreview.size >= 8)
            }
            // No preview in the detail: the first timeline page instead.
            if (detail.timelinePreview.isEmpty()) {
                val page = repository.getTimeline(dealId, 20, 0)
                if (page is Success) mutableState.update { it.copy(timeline = page.data, timelineHasMore = page.data.size >= 20) }
            }
        }
    }

    fun toggleChecklistItem(itemId: String, done: Boolean) {
        viewModelScope.launch {
            when (val r = repository.toggleChecklistItem(dealId, itemId, done)) {
                is Success -> mutableState.update { it.copy(deal = it.deal?.copy(checklist = r.data.checklist)) }
                is ErrorDetails -> mutableState.update { it.copy(error = r.message) }
            }
        }
    }

    /** Opens the deal editor with the deal's fields. */
    fun openEditor() = mutableState.update {
        val d = it.deal
        it.copy(showEditSheet = true, editTitle = d?.title.orEmpty(), editAmount = d?.amount?.toString().orEmpty(), editStage = d?.stage.orEmpty(),
            editNotes = d?.notes.orEmpty(), editPropertyId = d?.propertyId, editProbability = d?.probability?.toString().orEmpty(),
            editCommissionRate = d?.commissionRate?.toString().orEmpty(), editExpectedCloseDate = d?.expectedCloseDate.orEmpty())
    }

    fun updateEditor(transform: (DealDetailUiState) -> DealDetailUiState) = mutableState.update(transform)

    /** Saves the editor's fields (SavePageRecordCoroutine). */
    fun saveDeal() {
        viewModelScope.launch { SavePageRecordCoroutine(this@ChecklistViewModel) }
    }

    /** After a save: the editor is closed and the deal read again. */
    fun dismissEditor() {
        mutableState.update { it.copy(showEditSheet = false) }
        refresh()
    }

    // The deal form's buttons (SectionComposables): save, cancel, delete; the commission-split edit; the same form in a sheet.
    fun save() = saveDeal()
    fun cancel() = mutableState.update { it.copy(showEditSheet = false) }
    fun delete() = mutableState.update { it.copy(showDeleteDialog = true) }
    fun edit() = mutableState.update { it.copy(showCommissionSheet = true) }
    fun confirmSheet() = saveDeal()
    fun dismissSheet() = cancel()
    fun deleteFromSheet() = delete()
    fun dismissDeleteDialog() = mutableState.update { it.copy(showDeleteDialog = false) }

    /** Deletes the deal after the dialog's confirmation; [onDeleted] runs once it is gone. */
    fun confirmDelete(onDeleted: () -> Unit) {
        viewModelScope.launch {
            mutableState.update { it.copy(isSubmitting = true, showDeleteDialog = false) }
            when (val r = repository.deleteDeal(dealId)) {
                is Success -> { mutableState.update { it.copy(isSubmitting = false) }; onDeleted() }
                is ErrorDetails -> mutableState.update { it.copy(isSubmitting = false, error = r.message) }
            }
        }
    }

    /** A shown message is consumed. */
    fun onComplete() = mutableState.update { it.copy(successMessage = null, error = null) }

    /** The next 20 entries of the timeline (LoadMoreJob). */
    fun loadMoreTimeline() {
        viewModelScope.launch { LoadMoreJob(this@ChecklistViewModel).invoke() }
    }

    /** Finds properties to link to the deal; new matches join the picker's list. */
    fun searchProperties(query: String) {
        viewModelScope.launch { DedupedPageLoader(this@ChecklistViewModel, query).load() }
    }
}
