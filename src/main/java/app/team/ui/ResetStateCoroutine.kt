package app.team.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

suspend fun resetState(
    stateHolder: MutableState<LeadInboxUiState>,
    snackbarHostState: SnackbarHostState,
    callback: SearchViewModel
) {

    val primaryId = stateHolder.value.successMessage

    // Each snackbar suspends until dismissed, so errors are cleared only after the user sees the
    // message.
    if (primaryId != null) {
        snackbarHostState.showSnackbar(primaryId)
        callback.clearErrors()
    }

    // Read the state again: it may have changed while the first snackbar was shown
    val secondaryId = stateHolder.value.error

    // When both messages are set, two snackbars show in sequence and clearErrors runs twice.
    if (secondaryId != null) {
        snackbarHostState.showSnackbar(secondaryId)
        callback.clearErrors()
    }
}
