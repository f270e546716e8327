package app.filing

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.api.ItemRepository
import app.api.DatasetExporter
import app.api.AuthApiClient
import app.export.ExportFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.api.ErrorDetails
import app.api.Success
import network.dto.SavedFilterDto

/**
 * Export screen state; the dataset id comes from saved state, so a recreated screen reloads the
 * same dataset.
 */
class ExportViewModel(
    val filingRepository: ItemRepository,
    private val exportRepository: DatasetExporter,
    private val exportSecurityRepository: AuthApiClient,
    val extrasRepository: ApiClient,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val _state = MutableStateFlow(AdUiState())
    val state: StateFlow<AdUiState> = _state.asStateFlow()
    /** The state flow as the loading steps (LoadDatasetContinuation and others) write it. */
    @JvmField val mutableState = _state

    init {
        // With no "datasetId" entry, nothing is loaded at start, but observation still begins.
        val datasetId: String? = savedStateHandle.get<String>("datasetId")
        if (datasetId != null) {
            viewModelScope.launch { loadDataset(datasetId, true) }
        }
        observeDataset()
    }

    /**
     * New filters drop the saved filter id, since the saved filter no longer matches, and reload
     * from page one.
     */
    fun applyFilters(datasetId: String, filters: FilterState) {
        _state.update { it.copy(page = 1, filters = filters, savedFilterId = null) }
        loadDataset(datasetId, true)
    }

    fun applyDefaultFilters(datasetId: String) = applyFilters(datasetId, FilterState())

    fun resetState() { _state.update { it.copy(infoMessage = null, errorMessage = null, successMessage = null) } }

    fun clearError() = _state.update { it.copy(showErrorDialog = false, showErrorDetails = false) }
    fun clearSuccess() = _state.update { it.copy(showSuccessDialog = false) }
    fun clearProgress() = _state.update { it.copy(showProgress = false) }
    fun clearStatus() = _state.update { it.copy(showStatus = false) }

    fun loadDataset(datasetId: String, showLoader: Boolean) {
        viewModelScope.launch(block = LoadDatasetContinuation(this, datasetId))
        // The dataset's listings from page one with the current search and filters.
        loadListings(datasetId, 1)
    }

    fun observeDataset() { viewModelScope.launch {  } }

    /** One page of the dataset's listings with the current search and filters (page 1 replaces, later pages append). */
    fun loadListings(datasetId: String, page: Int) {
        _state.update { it.copy(isLoading = page == 1 && !it.isRefreshing, isLoadingMore = page > 1, error = null) }
        viewModelScope.launch {
            val s = _state.value
            val result = filingRepository.fetchListings(datasetId, null, page, filters = s.filters.toQueryMap(s.searchText))
            _state.update {
                if (result is Success) it.copy(isLoading = false, isRefreshing = false, isLoadingMore = false, page = page,
                    listings = if (page == 1) result.data.items else it.listings + result.data.items,
                    total = result.data.total, hasMore = result.data.hasMore)
                else it.copy(isLoading = false, isRefreshing = false, isLoadingMore = false, error = (result as ErrorDetails).message)
            }
        }
    }

    // The dataset screen's actions as DatasetViewModelAction (modes 0-8) and DatasetActionHandler run them;
    // the dialog buttons (FilterActionButton, DialogDismissAction) pair them with their labels: "حذف" of the
    // consultants' purge runs setAdLoading, that of the disguised consultants' setAdDeleted, "ذخیره" of the
    // save-filter dialog saveFilter, and the rename dialog's confirm saveFileName.
    fun retry(datasetId: String) = load(datasetId, true)
    // A pull reloads page one through the first commit's LoadListingsContinuation (refreshing while listings are shown).
    fun refresh(datasetId: String) { viewModelScope.launch(block = LoadListingsContinuation(true, this, datasetId)) }
    fun loadNextPage(datasetId: String) { val s = _state.value; if (s.hasMore && !s.isLoadingMore) loadListings(datasetId, s.page + 1) }
    fun load(datasetId: String, showLoader: Boolean) { loadDataset(datasetId, showLoader); loadSavedFilters(datasetId) }
    fun setAdLoading(datasetId: String) { viewModelScope.launch { deleteAdCoroutine(this@ExportViewModel, datasetId) } }
    fun setAdDeleted(datasetId: String) { viewModelScope.launch { HiddenListingDeleteAction(this@ExportViewModel, datasetId).execute() } }
    fun saveFilter(datasetId: String) {
        _state.update { it.copy(errorMessage = null, successMessage = null) }
        val s = _state.value
        viewModelScope.launch {
            SaveFilterTask(this@ExportViewModel, datasetId, s.filters.toQueryMap(s.searchText).toMutableMap<String, String?>()).run()
            _state.update { it.copy(showSaveFilterDialog = it.errorMessage != null) }
            loadSavedFilters(datasetId)
        }
    }
    fun saveFileName(datasetId: String) {
        val name = _state.value.renameText.trim()
        if (name.isBlank()) { _state.update { it.copy(syncErrorMessage = "نام فایل را وارد کنید") }; return }
        viewModelScope.launch { RenameSavedFilterAction(this@ExportViewModel, datasetId, name).execute() }
    }
    fun onFilterSelected(datasetId: String, filter: SavedFilterDto) {
        _state.update { it.copy(page = 1, filters = FilterState(filter.params - "q" - "sort", filter.params["sort"].orEmpty()), searchText = filter.params["q"].orEmpty(), savedFilterId = filter.id) }
        loadListings(datasetId, 1)
    }
    /** The search field's text (SearchFieldItem) and its search: the dataset's listings with it from page one. */
    fun onQueryChange(text: String) = _state.update { it.copy(searchText = text) }
    fun search(datasetId: String) = applyFilters(datasetId, _state.value.filters)
    /** The snackbar's messages, once FilterEffectCollector has shown them. */
    fun clearMessages() = _state.update { it.copy(alertMessage = null, noticeMessage = null) }
    fun openSaveFilterDialog() = _state.update { it.copy(showSaveFilterDialog = true) }
    fun dismissSaveFilterDialog() = _state.update { it.copy(showSaveFilterDialog = false) }
    fun openRenameDialog() = _state.update { it.copy(showRenameDialog = true, renameText = it.datasetName.orEmpty()) }
    fun dismissRenameDialog() = _state.update { it.copy(showRenameDialog = false) }
    /** The rename field's text (FilterNameField 0). */
    fun onRenameDraftChange(text: String) = _state.update { it.copy(renameText = text) }
    /** The save-filter name field's text (FilterNameField 1). */
    fun onSaveFilterNameChange(text: String) = _state.update { it.copy(saveFilterName = text) }
    fun dismissDeleteConsultantsConfirm() = _state.update { it.copy(showDeleteDialog = false, showDeleteHiddenDialog = false) }

    /** The dataset's saved filters (saved by SaveFilterTask under the dataset's id as their scope). */
    fun loadSavedFilters(datasetId: String) {
        viewModelScope.launch {
            (extrasRepository.listSavedFilters(datasetId, false) as? Success)?.let { r -> _state.update { it.copy(savedFilters = r.data) } }
        }
    }

    /** Pins or unpins a saved filter of the dataset (SavedFiltersSection2's "سنجاق"), then its list reloads. */
    fun pinSavedFilter(id: Long) {
        viewModelScope.launch {
            when (val r = extrasRepository.pinSavedFilter(id)) {
                is Success -> _state.value.dataset?.id?.let { loadSavedFilters(it) }
                is ErrorDetails -> _state.update { it.copy(errorMessage = r.message) }
            }
        }
    }

    /** Deletes a saved filter of the dataset (ResetTargetAction: the selection drops with it), then its list reloads. */
    fun deleteSavedFilter(id: Long) {
        viewModelScope.launch { ResetTargetAction(this@ExportViewModel, id).execute(); _state.value.dataset?.id?.let { loadSavedFilters(it) } }
    }

    fun exportListings(context: Context, datasetId: String, format: ExportFormat) {
        // Falls back to "dataset" as the export name when no dataset name has been loaded yet.
        val dt = _state.value.datasetName ?: "dataset"
        viewModelScope.launch { exportRepository.export(context, datasetId, dt, format) }
    }

}
