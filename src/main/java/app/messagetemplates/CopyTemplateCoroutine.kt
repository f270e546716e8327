package app.messagetemplates

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

// Shows the pending copy confirmation (then clears it) and any error in the snackbar.
suspend fun copyTemplate(
    state: State<MessageTemplatesUiState>,
    hostState: SnackbarHostState,
    initialViewModel: MessageTemplatesViewModel
) {
    // The copy confirmation is cleared only after the snackbar is dismissed, since showSnackbar
    // suspends until then; clearing earlier would drop it.
    state.value.copiedMessage
        ?.let { msg ->
            hostState.showSnackbar(msg)
            // Clearing on the view model, not the read-only state, stops the same message from
            // showing again when this runs next.
            initialViewModel.state.update { it.copy(copiedMessage = null) }
        }
    // The error is never cleared here, so it shows again each time this runs while it stays set.
    state.value.error?.let { hostState.showSnackbar(it) }
}
