package app.team.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

suspend fun resendRetry(viewModel: AdvisorViewModel, invitationId: Long) {
    // Unlike cancel, a successful resend keeps the dialog open and only sets the message.
    when (val result = viewModel.repository.updateInvitation("resend", invitationId)) {
        is Success -> viewModel._state.update { it.copy(successMessage = "پیامک دوباره ارسال شد") }
        is ErrorDetails -> viewModel._state.update { it.copy(error = result.message) }
    }
}
