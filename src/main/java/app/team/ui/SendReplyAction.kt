package app.team.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

internal suspend fun SendReplyAction(viewModelState: State<TeamAnnouncementsUiState>, snackbarHostState: SnackbarHostState) {
    // Nothing is shown when there is no error; the error itself is the snackbar text.
    val message = viewModelState.value.error ?: return
    snackbarHostState.showSnackbar(message)
}
