/*
 * Shows pending messages from CRM UI state in a snackbar, suspending until each one is dismissed.
 * After the error snackbar closes, it clears the error in the view model.
 */
package app.chat.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

class ErrorMessageHandler(
    private val uiState: State<CrmUiState>,
    private val snackbarHostState: SnackbarHostState,
    private val targetJob: CrmViewModel
) {
    suspend operator fun invoke() {
        val firstId = uiState.value.error
        if (firstId != null) {
            snackbarHostState.showSnackbar(firstId)
            // Clear the shown message so it is not displayed again
            targetJob.state.update { it.copy(error = null) }
        }
        // This is read after the error snackbar finishes, so it reflects the state as it stands at
        // that moment.
        val secondId = uiState.value.filterName
        if (secondId != null) {
            snackbarHostState.showSnackbar(secondId)
        }
    }
}
