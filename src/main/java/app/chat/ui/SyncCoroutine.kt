/*
 * Shows the status message and then the export message one after the other, since showSnackbar
 * suspends until each snackbar is dismissed, so sync must run in a coroutine.
 */
package app.chat.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

internal class SyncCoroutine(
    private val state: State<PropertiesUiState>,
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: PropertyListViewModel,
) {
    // Shows each pending message once in the snackbar, then clears it from the state.
    suspend fun sync() {
        val statusMessage = state.value.statusMessage
        if (statusMessage != null) {
            snackbarHostState.showSnackbar(statusMessage)
            viewModel.uiState.update { it.copy(statusMessage = null) }
        }
        // State is read again after the first snackbar, so an export message set in the meantime
        // is still shown; with none, sync returns here.
        val exportMessage = state.value.exportMessage ?: return
        snackbarHostState.showSnackbar(exportMessage)
        viewModel.uiState.update { it.copy(exportMessage = null) }
    }
}
