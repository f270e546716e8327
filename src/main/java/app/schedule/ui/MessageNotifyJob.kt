package app.schedule.ui

import androidx.compose.runtime.State
import androidx.compose.material3.SnackbarHostState

/**
 * Shows at most one success message and one error per run, clearing both once they are shown.
 */
class MessageNotifyJob(
  private val stateFlow: State<ExtractSchedulesUiState>,
  private val notifier: SnackbarHostState,
  private val viewModel: ExtractSchedulesViewModel
) {
  suspend fun run() {
    val success = stateFlow.value.successMessage
    success?.let { msg ->
      notifier.showSnackbar(msg)
    }
    // Clearing drops the error too and starts this run again (its keys change), so it waits until
    // the error is shown as well.
    val error = stateFlow.value.error
    error?.let { msg ->
      notifier.showSnackbar(msg)
    }
    // Clearing stops the same message being shown again on the next run.
    if (success != null || error != null) viewModel.clearMessages()
  }
}
