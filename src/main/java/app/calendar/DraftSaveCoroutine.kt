/*
 * Shows the state's pending title and then its pending note as snackbars, calling finishDraft
 * after each one that is shown. showSnackbar suspends until the snackbar goes away, so the note
 * waits for the title.
 */
package app.calendar

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class DraftSaveCoroutine(
  private val stateFlow: State<CalendarState>,
  private val snackbarHostState: SnackbarHostState,
  private val presenter: CalendarViewModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val pendingTitle = stateFlow.value.pendingTitle
    if (pendingTitle != null) {
      snackbarHostState.showSnackbar(pendingTitle)
      presenter.finishDraft()
    }
    // The note is read only after the title snackbar and finishDraft have finished, so it reflects
    // the state at that later point.
    val pendingNote = stateFlow.value.pendingNote
    if (pendingNote != null) {
      // While the sheet is being saved, the note is not shown here.
      val message = if (stateFlow.value.saving) null else pendingNote
      if (message != null) {
        snackbarHostState.showSnackbar(message)
        presenter.finishDraft()
      }
    }
  }
}
