package app.team.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

private suspend fun cancelRequest(viewModel: AdvisorViewModel, cooldownMillis: Long) {
    // The cancel key and the cooldown go to the repository; state changes only after the result
    // arrives.
    when (val result = viewModel.repository.removeEntry("cancel", cooldownMillis)) {
        is Success -> {
            viewModel._state.update { it.copy(successMessage = "دعوت لغو شد") }
            // The invite dialog is closed only after a successful cancel, right after the success
            // message is set.
            viewModel.dismissDialog()
        }

        is ErrorDetails -> viewModel._state.update { it.copy(error = result.message) }
    }
}
