package app.contract

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

/**
 * Shows the pending snackbar message, if any, and clears it from the state afterwards.
 */
suspend fun showPendingSnackbar(
    uiStateHolder: MutableState<ContractPdfUiState>,
    snackbarHostState: SnackbarHostState,
    viewModel: ContractPdfViewModel
) {
    // Does nothing when no message is pending.
    val message = uiStateHolder.value.snackbarMessage ?: return
    snackbarHostState.showSnackbar(message)
    // Runs only after showSnackbar returns, when the snackbar is dismissed or times out.
    viewModel.clearSnackbarMessage()
}
