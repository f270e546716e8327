/*
 * Shows the success message and then the error as snackbars, each followed by onComplete;
 * showSnackbar suspends until dismissed, so both appear in turn if both are set.
 */
package app.chat.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

suspend fun ChecklistScreen(
    state: State<ChecklistUiState>,
    snackbarHostState: SnackbarHostState,
    onDone: ChecklistViewModel,
) {
    state.value.successMessage?.let { snackbarHostState.showSnackbar(it); onDone.onComplete() }
        state.value.error?.let { snackbarHostState.showSnackbar(it); onDone.onComplete() }
}
