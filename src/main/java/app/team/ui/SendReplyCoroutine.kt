/*
 * Shows the hub state's success message, then its error, as snackbars, calling reset on the view
 * model after each one shown.
 */
package app.team.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

suspend fun sendReplyCoroutine(
    state: State<Any?>,
    repository: SnackbarHostState,
    uiState: TeamHubViewModel,
) {
    if ((state.value as TeamHubUiState).successMessage != null) {
        repository.showSnackbar((state.value as TeamHubUiState).successMessage!!)
        uiState.reset()
    }
    // Re-read after the first snackbar is dismissed and reset has run, so this check sees whatever
    // state that reset left.
    if ((state.value as TeamHubUiState).error != null) {
        repository.showSnackbar((state.value as TeamHubUiState).error!!)
        uiState.reset()
    }
}
