package app.extraction

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

// Shows the pending success and error messages as snackbars, clearing them after each one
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
            // resetState may drop the error as well, so the error is reread from state
            // afterwards, not captured up front.
            viewModel.resetState()
        }
        val errorMessage = state.value.errorMessage
        if (errorMessage != null) {
            snackbarHostState.showSnackbar(errorMessage)
            viewModel.resetState()
        }
    }
}
