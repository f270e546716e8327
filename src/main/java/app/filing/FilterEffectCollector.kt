/*
 * Shows any pending snackbar, alert and notice messages from the UI state in turn through one
 * SnackbarHostState, clearing each in the view model after it is shown. Since showSnackbar
 * suspends until the snackbar is dismissed, messages are shown one at a time and are cleared only
 * afterwards.
 */
package app.filing

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Collects one-shot side effects from the state. */
class FilterEffectCollector(
    val stateHolder: MutableState<AdUiState>,
    val dispatcher: SnackbarHostState,
    val sink: ExportViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The holder is read again before each check, so a later check sees any state change made
        // while an earlier snackbar was showing.
        stateHolder.value.snackbarMessage?.let {
            dispatcher.showSnackbar(it)
            // Only the snackbar message is cleared here, by writing the view model's state flow
            // directly, and the other two messages are left as they are.
            sink._state.update { current -> current.copy(snackbarMessage = null) }
        }
        stateHolder.value.alertMessage?.let {
            dispatcher.showSnackbar(it)
            // Alerts and notices are both cleared through clearMessages rather than by a
            // field-specific update.
            sink.clearMessages()
        }
        stateHolder.value.noticeMessage?.let {
            dispatcher.showSnackbar(it)
            sink.clearMessages()
        }
    }
}
