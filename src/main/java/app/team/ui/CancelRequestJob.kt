package app.team.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

suspend fun cancelRequest(viewModel: AdvisorViewModel, invitationId: Long) {
    // The cancel key and the invitation id go to the repository; state changes only after the result
    // arrives.
    when (val result = viewModel.repository.updateInvitation("cancel", invitationId)) {
        is Success -> {
            viewModel._state.update { it.copy(successMessage = "دعوت لغو شد") }
            // The invite dialog is closed only after a successful cancel, right after the success
            // message is set.
            viewModel.dismissDialog()
        }

        is ErrorDetails -> viewModel._state.update { it.copy(error = result.message) }
    }
}
