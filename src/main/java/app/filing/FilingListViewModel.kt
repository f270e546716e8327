/*
 * Holds the filing home's DatasetsUiState in a MutableStateFlow and exposes it read-only as
 * uiState. Construction launches two continuations that get this view model and loads page one.
 * loadDatasets either replaces the list (refresh) or appends the next page. Export and delete act
 * only on a target already marked in the state and return with no change when none is marked. Both
 * clear that target when they finish, whether or not the request succeeded.
 */
package app.filing

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ItemRepository
import app.api.AuthApiClient
import app.api.DashboardRepository
import app.api.DatasetExporter
import app.api.ErrorDetails
import app.api.Success
import app.export.ExportFormat
import app.flow.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The filing home (ComponentProvider case 20): the user's datasets page by page, with the user's
 * first name and the unread notification count, and a dataset's export and delete.
 */
class FilingListViewModel(
    val filingRepository: ItemRepository,
    val exportRepository: DatasetExporter,
    val exportSecurityRepository: AuthApiClient,
    val sessionStore: SessionStore,
    val dashboardRepository: DashboardRepository,
) : ViewModel() {
    /**
     * isLoading starts true, and only a finished load, successful or not, sets it false.
     */
    val mutableState = MutableStateFlow(DatasetsUiState(isLoading = true))
    val uiState: StateFlow<DatasetsUiState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch(block = RefreshDatasetsContinuation(this))
        viewModelScope.launch(block = LoadUserContinuation(this))
        loadDatasets(refresh = true)
    }

    /** A refresh reloads page one; otherwise the next page is appended while more are left. */
    /** A pull on the filing tab (ScreenContent's refresher): the data sets again from page one. */
    fun refresh() = loadDatasets(refresh = true)

    fun loadDatasets(refresh: Boolean) {
        val s = mutableState.value
        // An append is skipped when no pages are left or another append is still running. A
        // refresh always proceeds.
        if (!refresh && (!s.hasMore || s.isLoadingMore)) return
        // For example, with page 2 loaded and hasMore true, an append requests page 3, while a
        // refresh requests page 1.
        val page = if (refresh) 1 else s.page + 1
        mutableState.update {
            // isRefreshing is set only when datasets are already shown, so the first load relies
            // on isLoading instead. The previous error is cleared.
            it.copy(isRefreshing = refresh && it.datasets.isNotEmpty(), isLoadingMore = !refresh, error = null)
        }
        viewModelScope.launch {
            when (val result = filingRepository.fetchCachedDatasets(page, PAGE_SIZE)) {
                is Success -> mutableState.update {
                    // The page number is stored only on success, so a failed append retries the
                    // same page next time.
                    it.copy(
                        datasets = if (refresh) result.data.items else it.datasets + result.data.items,
                        page = page, hasMore = result.data.hasMore,
                        isLoading = false, isRefreshing = false, isLoadingMore = false,
                    )
                }
                is ErrorDetails -> mutableState.update {
                    // On failure the current list is kept, and only the flags and the error
                    // message change.
                    it.copy(isLoading = false, isRefreshing = false, isLoadingMore = false, error = result.message)
                }
            }
        }
    }

    /** Downloads the marked dataset in [format]; the outcome is reported in exportMessage. */
    fun exportDataset(context: Context, format: ExportFormat) {
        val target = mutableState.value.exportTarget ?: return
        // The sheet closes and the pending format clears before the request starts, so a repeated
        // call finds no sheet open.
        mutableState.update { it.copy(showExportSheet = false, pendingExportFormat = null) }
        viewModelScope.launch {
            val result = exportRepository.export(context, target.id, target.name, format)
            // exportMessage names the format's display name on success; on failure it stays null
            // and the error carries the message.
            mutableState.update {
                it.copy(
                    isExporting = false, exportTarget = null,
                    exportMessage = if (result is Success) "خروجی ${format.displayName} آماده شد" else null,
                    error = (result as? ErrorDetails)?.message,
                )
            }
        }
    }

    /** Deletes the marked dataset and drops it from the list. */
    fun confirmDelete() {
        val target = mutableState.value.deleteTarget ?: return
        mutableState.update { it.copy(showDeleteSheet = false) }
        viewModelScope.launch {
            when (val result = filingRepository.deleteDataset(target.id)) {
                is Success -> mutableState.update {
                    // The deleted dataset is filtered out by id locally, without a reload.
                    it.copy(isDeleting = false, deleteTarget = null, datasets = it.datasets.filter { d -> d.id != target.id },
                        deleteMessage = "فایل حذف شد")
                }
                is ErrorDetails -> mutableState.update { it.copy(isDeleting = false, deleteTarget = null, error = result.message) }
            }
        }
    }

    /**
     * All three one-shot texts are cleared together, so the screen should call this only after
     * showing them.
     */
    fun clearMessages() {
        mutableState.update { it.copy(exportMessage = null, deleteMessage = null, error = null) }
    }

    private companion object {
        /**
         * Used for both the first page and every append.
         */
        const val PAGE_SIZE = 20
    }
}
