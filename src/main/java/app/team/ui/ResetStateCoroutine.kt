package app.team.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

suspend fun resetState(
    stateHolder: MutableState<AgencySeatsSummaryDto>,
    snackbarHostState: SnackbarHostState,
    callback: SearchViewModel
) {

    val primaryId = stateHolder.value.primaryId

    // Each snackbar suspends until dismissed, so errors are cleared only after the user sees the
    // message.
    if (primaryId != null) {
        snackbarHostState.showSnackbar(primaryId)
        callback.clearErrors()
    }

    // Read the state again: it may have changed while the first snackbar was shown
    val secondaryId = stateHolder.value.secondaryId

    // When both ids are set, two snackbars show in sequence and clearErrors runs twice.
    if (secondaryId != null) {
        snackbarHostState.showSnackbar(secondaryId)
        callback.clearErrors()
    }
}
