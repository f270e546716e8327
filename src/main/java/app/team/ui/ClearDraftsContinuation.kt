package app.team.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

/**
 * Shows the success message, then the error, each followed by clearing it through the view model.
 */
internal suspend fun clearDrafts(
    state: State<TeamThreadUiState>,
    snackbarHostState: SnackbarHostState,
    viewModel: ThreadViewModel,
) {
    // showSnackbar suspends until dismissed, so the error snackbar waits for this one to close.
    state.value.successMessage?.let { snackbarHostState.showSnackbar(it); viewModel.clearError() }
    state.value.error?.let { snackbarHostState.showSnackbar(it); viewModel.clearError() }
}
