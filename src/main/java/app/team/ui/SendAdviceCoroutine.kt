/*
 * Sends an invite through the repository with the fixed "advisor" argument and writes the outcome
 * into the view model's state. On Success it closes the dialog and sets a success message. On
 * ErrorDetails it keeps the dialog open and stores the error message. In both cases it then
 * reloads the advisors.
 */
package app.team.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SendAdviceCoroutine(
    val viewModel: AdvisorViewModel,
    val question: String
){
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // This is set before the suspending call, so the UI can show the submission in progress
        // for the whole request.
        viewModel._state.update { it.copy(inviteSubmitting = true) }
        when (val result = viewModel.repository.invite(question, "advisor")) {
            is Success -> {
                viewModel._state.update {
                    it.copy(
                        inviteSubmitting = false,
                        showInvite = false,
                        successMessage = "دعوت ارسال شد"
                    )
                }
            }
            is ErrorDetails -> {
                viewModel._state.update {
                    it.copy(
                        inviteSubmitting = false,
                        error = result.message
                    )
                }
            }
        }
        // This runs after either branch. It launches its own coroutine in viewModelScope, so this
        // function returns without waiting for the reload.
        AdvisorViewModel.loadAdvisors(viewModel)
    }
}
