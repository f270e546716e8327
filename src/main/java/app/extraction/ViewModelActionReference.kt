/*
 * Wraps one of many small view model actions as a plain () -> Unit, where kind picks the action
 * and fixes the receiver type: 0 ExtractionViewModel, 1 ExtractSchedulesViewModel, 2 to 8
 * FilingListViewModel, 9 to 21 FilingSearchViewModel, and anything else ExportViewModel. A
 * receiver of another type throws ClassCastException when invoked. Actions edit the receiver's
 * state flow with update or call its methods, and load, confirmDelete and submit are launched in
 * the view model's own scope.
 */
package app.extraction

import androidx.lifecycle.viewModelScope
import app.filing.ExportViewModel
import app.filing.FilingListViewModel
import app.filing.FilingSearchViewModel
import app.filing.ViewMode
import app.filing.submit
import app.schedule.ui.ExtractSchedulesViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Bound no-argument actions on the screens' view models, selected by kind
class ViewModelActionReference(
    private val kind: Int,
    private val receiver: Any
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The state is read once; a blank searchQuery only sets an error message, otherwise
            // load receives that snapshot, so edits made before the coroutine runs do not change
            // what is passed.
            0 -> {
                val vm = receiver as ExtractionViewModel
                val current = vm.state.value
                if (current.searchQuery.isBlank()) {
                    vm.state.update { it.copy(errorMessage = "دسته\u200cبندی نامعتبر است") }
                }
                else {
                    vm.viewModelScope.launch {
                        vm.load(current)
                    }
                }
            }
            1 -> (receiver as ExtractSchedulesViewModel).clearMessages()
            2 -> (receiver as FilingListViewModel).clearMessages()
            3 -> {
                (receiver as FilingListViewModel).mutableState.update {
                    it.copy(isExporting = false, exportMessage = null)
                }
            }
            // confirmDelete is launched only while a delete target is set; with none, this kind
            // does nothing.
            4 -> {
                val vm = receiver as FilingListViewModel
                val target = vm.uiState.value.deleteTarget
                if (target != null) {
                    vm.viewModelScope.launch {
                        vm.confirmDelete()
                    }
                }
            }
            // The delete sheet can only be closed while no delete is in progress, and closing it
            // also clears the target.
            5 -> {
                val vm = receiver as FilingListViewModel
                if (!vm.uiState.value.isDeleting) {
                    vm.mutableState.update { it.copy(showDeleteSheet = false, deleteTarget = null) }
                }
            }
            // page returns to 1 and isRefreshing is set before loadDatasets(true) is called.
            6 -> {
                val vm = receiver as FilingListViewModel
                vm.mutableState.update { it.copy(page = 1, isRefreshing = true) }
                vm.loadDatasets(true)
            }
            // Loads the next page only when hasMore is true and isLoading is false; page 3 becomes
            // 4 before loadDatasets(false) is called.
            7 -> {
                val vm = receiver as FilingListViewModel
                val current = vm.uiState.value
                if (current.hasMore && !current.isLoading) {
                    vm.mutableState.update { it.copy(page = it.page + 1) }
                    vm.loadDatasets(false)
                }
            }
            8 -> (receiver as FilingListViewModel).clearMessages()
            9 -> (receiver as FilingSearchViewModel).clearFilters()
            10 -> {
                val vm = receiver as FilingSearchViewModel
                vm.mutableState.update { it.copy(draftDatasetIds = emptySet()) }
            }
            11 -> {
                val vm = receiver as FilingSearchViewModel
                vm.mutableState.update { it.copy(draftDatasetIds = emptySet()) }
            }
            // Applies the draft dataset selection: it becomes the selected set, paging restarts at
            // 1, the selector closes, and results are cleared.
            12 -> {
                val vm = receiver as FilingSearchViewModel
                vm.mutableState.update {
                    it.copy(page = 1, selectedDatasetIds = it.draftDatasetIds, showDatasetSelector = false)
                }
                vm.clearResults()
            }
            13 -> {
                val vm = receiver as FilingSearchViewModel
                vm.mutableState.update { it.copy(showDatasetSelector = false) }
            }
            14 -> (receiver as FilingSearchViewModel).dismissNotice()
            // Reloads from page 1: map mode calls refreshForMode, any other mode calls
            // loadListings(true), and loadExtras runs in both cases.
            15 -> {
                val vm = receiver as FilingSearchViewModel
                vm.mutableState.update { it.copy(page = 1) }
                if (vm.state.value.browseMode == ViewMode.MAP) {
                    vm.refreshForMode()
                }
                else {
                    vm.loadListings(true)
                }
                vm.loadExtras()
            }
            16 -> (receiver as FilingSearchViewModel).dismissNotice()
            17 -> (receiver as FilingSearchViewModel).clearFilters()
            // Besides hasMore being true and no load running, paging here also needs a non-blank
            // query or active filters.
            18 -> {
                val vm = receiver as FilingSearchViewModel
                val current = vm.state.value
                if (current.hasMore && !current.isLoading && (!current.query.isBlank() ||
                            current.filters.isActive)
                ) {
                    vm.mutableState.update { it.copy(page = it.page + 1) }
                    vm.loadListings(false)
                }
            }
            19 -> (receiver as FilingSearchViewModel).clearMessages()
            // Saving a filter needs a non-blank trimmed name; a blank one sets an error and
            // returns before any parameters are built or submit is launched.
            20 -> {
                val vm = receiver as FilingSearchViewModel
                val current = vm.state.value
                val keyword = current.saveFilterName.trim()
                if (keyword.isBlank()) {
                    vm.mutableState.update { it.copy(error = "نام فیلتر الزامی است") }
                    return
                }
                // The toQueryParams(null) result is copied into a mutable map so extra keys can be
                // added; a query "  tax " with ids {3, 7} adds q = "tax" and dataset_ids = "3,7",
                // with ids in the set's iteration order.
                val generatedFilters = current.filters.toQueryParams(
                    null
                ).toMutableMap()
                val query = current.query
                if (!query.isBlank()) {
                    generatedFilters["q"] = query.trim()
                }
                if (current.selectedDatasetIds.isNotEmpty()) {
                    generatedFilters["dataset_ids"] = current.selectedDatasetIds.joinToString(",")
                }
                vm.viewModelScope.launch {
                    vm.submit(keyword, generatedFilters)
                }
            }
            21 -> (receiver as FilingSearchViewModel).clearMessages()
            22, 23, 24, 25 -> (receiver as ExportViewModel).clearError()
            26, 27 -> (receiver as ExportViewModel).clearStatus()
            28 -> (receiver as ExportViewModel)._state.update {
                it.copy(loaded = true)
            }
            else -> (receiver as ExportViewModel).clearMessages()
        }
    }
}
