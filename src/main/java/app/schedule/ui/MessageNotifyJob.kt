package app.schedule.ui

import androidx.compose.runtime.State
import androidx.compose.material3.SnackbarHostState

/**
 * Shows at most one success message and one error per run, clearing both after each is shown.
 */
class MessageNotifyJob(
  private val stateFlow: State<ExtractSchedulesUiState>,
  private val notifier: SnackbarHostState,
  private val viewModel: ExtractSchedulesViewModel
) {
  suspend fun run() {
    stateFlow.value.successMessage?.let { msg ->
      notifier.showSnackbar(msg)
      // Clearing stops the same message being shown again on the next run.
      viewModel.clearMessages()
    }
    stateFlow.value.error?.let { msg ->
      notifier.showSnackbar(msg)
      viewModel.clearMessages()
    }
  }
}
