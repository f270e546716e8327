package app.chat.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

internal suspend fun processPendingActionsCoroutine(
    uiState: State<DealFinanceUiState>,
    snackbarHostState: SnackbarHostState,
    viewModel: DealFinanceViewModel
) {
    // Show pending messages one after another, clearing them once shown.
    val error = uiState.value.error
    // The error is shown first; the success message is read only after the error snackbar is
    // dismissed, and both are cleared once, after the last one.
    if (error != null) {
        // Suspends until the snackbar is dismissed.
        snackbarHostState.showSnackbar(error)
    }
    val successMessage = uiState.value.successMessage
    if (successMessage != null) {
        snackbarHostState.showSnackbar(successMessage)
    }
    if (error != null || successMessage != null) viewModel.clearMessages()
}
