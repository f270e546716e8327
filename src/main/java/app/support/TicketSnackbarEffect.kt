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
    val success = uiState.value.successMessage?.also {
        snackbarController.showSnackbar(message = it)
    }
    // clearMessages drops both messages, so it runs once, after the error read here is shown too.
    val error = uiState.value.error?.also {
        snackbarController.showSnackbar(message = it)
    }
    if (success != null || error != null) viewModel.clearMessages()
}
