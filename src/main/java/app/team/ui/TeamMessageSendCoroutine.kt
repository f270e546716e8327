package app.team.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

/**
 * Shows the pending success message and then the pending error as snackbars,
 * clearing the messages on the view model after each one is shown.
 */
internal suspend fun showTeamMessageSnackbars(
    uiState: State<TeamMessagesUiState>,
    snackbarHostState: SnackbarHostState,
    viewModel: InboxViewModel,
) {
    // Read fresh from the state each time, so a message cleared after showing the success is not
    // shown again.
    val success = uiState.value.successMessage
    if (success != null) {
        snackbarHostState.showSnackbar(success)
    }
    // The error is read only after the success snackbar is dismissed, so both can show in turn;
    // clearMessages drops both, so it runs once, after the last one.
    val error = uiState.value.error
    if (error != null) {
        snackbarHostState.showSnackbar(error)
    }
    if (success != null || error != null) viewModel.clearMessages()
}
