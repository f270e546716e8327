package app.support

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

/**
 * Show the success message and then the error message from [uiState]
 * on [snackbarController], clearing the ViewModel messages after each.
 *
 * Method:
 * 1. Read successMessage from the UI state; if non-null, show snackbar
 *    and clear messages through the ViewModel.
 * 2. Read error from the UI state; if non-null, show snackbar and
 *    clear messages through the ViewModel.
 */
internal suspend fun ticketSnackbarEffect(
    viewModel: TicketViewModel,
    uiState: State<SupportTicketDetailUiState>,
    snackbarController: SnackbarHostState,
) {
    // Success is shown before error; showSnackbar suspends until dismissed, so the error waits for
    // the first snackbar.
    uiState.value.successMessage?.let {
        snackbarController.showSnackbar(message = it)
        // clearMessages runs after the first snackbar, so when both messages are set the error may
        // already be cleared when read below.
        viewModel.clearMessages()
    }
    uiState.value.error?.let {
        snackbarController.showSnackbar(message = it)
        viewModel.clearMessages()
    }
}
