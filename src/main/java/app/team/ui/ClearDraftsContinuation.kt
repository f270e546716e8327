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
    val success = state.value.successMessage?.also { snackbarHostState.showSnackbar(it) }
    // clearError drops both messages, so it runs once, after the error read here is shown too.
    val error = state.value.error?.also { snackbarHostState.showSnackbar(it) }
    if (success != null || error != null) viewModel.clearError()
}
