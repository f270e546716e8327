/*
 * Shows uiState's message, then its error, as snackbars, calling clearMessage after each.
 */
package app.filing

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

suspend fun showMessages(
    uiState: MutableState<UiState>,
    repository: SnackbarHostState,
    viewModel: FilingDetailViewModel,
) {
    val statusMessage = uiState.value.message
    if (statusMessage != null) {
        repository.showSnackbar(statusMessage, null, false)
        viewModel.clearMessage()
    }
    // uiState is read again after clearMessage, so this error check sees any state that the first
    // clear produced.
    val errorMessage = uiState.value.error
    if (errorMessage != null) {
        repository.showSnackbar(errorMessage, null, false)
        viewModel.clearMessage()
    }
}
