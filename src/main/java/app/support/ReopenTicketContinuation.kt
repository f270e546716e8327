package app.support

import app.api.ErrorDetails
import app.api.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Reopen a closed ticket.
 *
 * Method:
 * 1. Mark UI submitting & clear error.
 * 2. Call repository.reopenTicket(ticketId).
 * 3. Match result: Success -> success message + onStatusChanged; Error -> error message.
 */
suspend fun reopenTicket(viewModel: TicketViewModel) {
    // Clearing the error first keeps a stale error from showing alongside the new result.
    viewModel.uiState.update { it.copy(isSubmitting = true, error = null) }
    val result = viewModel.repository.reopenTicket(id = viewModel.ticketId)
    when (result) {
        is Success -> {
            viewModel.uiState.update {
                it.copy(
                    isSubmitting = false,
                    successMessage = "تیکت دوباره باز شد",
                )
            }
            // Runs only after the state update, so the success message is already set when
            // status-change handling starts.
            viewModel.onStatusChanged()
        }
        is ErrorDetails -> {
            // isSubmitting is reset on both branches, so the UI never stays stuck submitting.
            viewModel.uiState.update { it.copy(isSubmitting = false, error = result.message) }
        }
    }
}

/**
 * reopenTicket as the block LoadingAction launches in the view model's scope.
 */
class ReopenTicketContinuation(private val viewModel: TicketViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = reopenTicket(viewModel)
}
