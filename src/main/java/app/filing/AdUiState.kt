package app.filing

import network.dto.DatasetDto
import network.dto.ListingDto
import network.dto.SavedFilterDto

/**
 * State of one dataset's screen (ExportViewModel): the dataset and its listings page by page with
 * the filters and saved filter applied, and the dialogs and messages of its actions.
 */
data class AdUiState(
    val dataset: DatasetDto? = null,
    val datasetName: String? = null,
    val query: String = "",
    val listings: List<ListingDto> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val hasMore: Boolean = false,
    val neighborhoods: List<String> = emptyList(),
    val filters: FilterState = FilterState(),
    val savedFilterId: Long? = null,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val infoMessage: String? = null,
    val errorMessage: String? = null,
    val successMessage: String? = null,
    val showErrorDialog: Boolean = false,
    val showErrorDetails: Boolean = false,
    val showSuccessDialog: Boolean = false,
    val showProgress: Boolean = false,
    val showStatus: Boolean = false,
    // The list actions (rename, consultant purges) as RenameSavedFilterAction,
    // HiddenListingDeleteAction and deleteAdCoroutine write them.
    val isMutatingList: Boolean = false,
    val syncErrorMessage: String? = null,
    val removedListingMessage: String? = null,
    val showRenameDialog: Boolean = false,
    val showDeleteHiddenDialog: Boolean = false,
    val showDeleteDialog: Boolean = false,
    val isRefreshingAds: Boolean = false,
    val statusMessage: String? = null,
    // The dataset's text search, its saved filters (SaveFilterTask, onFilterSelected) and the rename and
    // save-filter dialogs; the one-shot messages FilterEffectCollector shows in the snackbar.
    val searchText: String = "",
    val sort: String = "",
    val savedFilters: List<SavedFilterDto> = emptyList(),
    val renameText: String = "",
    val saveFilterName: String = "",
    val showSaveFilterDialog: Boolean = false,
    val snackbarMessage: String? = null,
    val alertMessage: String? = null,
    val noticeMessage: String? = null,
)
