package app.chat.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

class ErrorMessageHandler(
    private val uiState: State<ContactExportFormState>,
    private val snackbarHostState: SnackbarHostState,
    private val targetJob: CrmViewModel
) {
    /**
     * showSnackbar suspends until the snackbar is dismissed or times out, so the two messages
     * appear one after another.
     */
    suspend operator fun invoke() {
        val firstId = uiState.value.firstId
        if (firstId != null) {
            snackbarHostState.showSnackbar(firstId)
            // Clear the shown message so it is not displayed again
            targetJob._state.update { it.copy(firstId = null) }
        }
        // Read after the first snackbar ends, so it reflects changes made meanwhile. secondId is
        // not cleared here.
        val secondId = uiState.value.secondId
        if (secondId != null) {
            snackbarHostState.showSnackbar(secondId)
        }
    }
}
