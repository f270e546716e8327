package app.extraction

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

// Shows the pending success and error messages as snackbars, clearing them once both are shown
internal class SearchQueryUpdater(
    private val state: State<ExtractionUiState>,
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: ExtractionViewModel
) {
    /**
     * Success is shown first; each showSnackbar suspends until that snackbar is dismissed or times
     * out.
     */
    suspend operator fun invoke() {
        val successMessage = state.value.successMessage
        if (successMessage != null) {
            snackbarHostState.showSnackbar(successMessage)
        }
        // resetState drops the error as well and starts this run again (its keys change), so the
        // error is read after the success snackbar and both are cleared once, after the last one.
        val errorMessage = state.value.errorMessage
        if (errorMessage != null) {
            snackbarHostState.showSnackbar(errorMessage)
        }
        if (successMessage != null || errorMessage != null) viewModel.resetState()
    }
}
