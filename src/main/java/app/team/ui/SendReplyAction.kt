package app.team.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

private suspend fun SendReplyAction(viewModelState: State<TeamAnnouncementsUiState>, snackbarHostState: SnackbarHostState) {
    // Nothing is shown when no item is selected; the selected id itself is the snackbar text.
    val message = viewModelState.value.selectedId ?: return
    snackbarHostState.showSnackbar(message)
}
