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
    // The export's outcome as AdEditActionRunner's resetExportState clears it.
    val exportSucceeded: Boolean = false,
    val exportError: String? = null,
    /** Set by app.extraction.ViewModelActionReference kind 28 (the state marked loaded without a fetch). */
    val loaded: Boolean = false,
) {
    companion object {
        /**
         * The first commit's positional copy of this state (its `ListingsState.copy`: the state, 29
         * positions and a mask whose set bits keep the field), as FilterStateReset calls it. Only the
         * positions its callers set are known: 15 the rename dialog, 16 its name, 17 the consultants
         * purge's confirm, 18 the disguised consultants'; the other positions are taken from [state].
         */
        @JvmStatic
        fun copy(
            state: AdUiState, p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Int,
            p6: Boolean, p7: Boolean, p8: Boolean, p9: Boolean, p10: Boolean, p11: Boolean, p12: Boolean, p13: Boolean,
            p14: Any?, showRenameDialog: Boolean, renameText: String?, showDeleteDialog: Boolean, showDeleteHiddenDialog: Boolean,
            p19: Any?, p20: Any?, p21: Any?, p22: Any?, p23: Any?, p24: Any?, p25: Any?, p26: Any?, p27: Boolean, p28: Any?,
            mask: Int,
        ): AdUiState = state.copy(
            showRenameDialog = if (mask and (1 shl 15) != 0) state.showRenameDialog else showRenameDialog,
            renameText = if (mask and (1 shl 16) != 0) state.renameText else renameText.orEmpty(),
            showDeleteDialog = if (mask and (1 shl 17) != 0) state.showDeleteDialog else showDeleteDialog,
            showDeleteHiddenDialog = if (mask and (1 shl 18) != 0) state.showDeleteHiddenDialog else showDeleteHiddenDialog,
        )
    }
}
