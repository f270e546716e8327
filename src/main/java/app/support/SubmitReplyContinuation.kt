package app.support

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.SupportTicketDto

/**
 * Load the ticket from the repository and update UI state.
 *
 * Method:
 * 1. Clear error; signal loading when no ticket is shown and no refresh runs.
 * 2. Call repository.getTicket(ticketId).
 * 3. Match result:
 *    Success -> replace ticket, clear loading flags, bump scrollToLatest.
 *    Error   -> set error and clear loading flags.
 */
suspend fun submitReply(viewModel: TicketViewModel) {
    viewModel.uiState.update {
        // The full-screen loading flag is set only when nothing is shown and no refresh runs;
        // otherwise the current ticket stays visible.
        it.copy(isLoading = it.ticket == null && !it.isRefreshing, error = null)
    }
    val result = viewModel.repository.getTicket(id = viewModel.ticketId)
    when (result) {
        is Success -> {
            // The cast throws if Success carries a payload that is not a SupportTicketDto.
            val ticket = result.data as SupportTicketDto
            viewModel.uiState.update {
                it.copy(
                    ticket = ticket,
                    isLoading = false,
                    isRefreshing = false,
                    scrollToLatest = it.scrollToLatest + 1,
                )
            }
        }
        is ErrorDetails -> {
            viewModel.uiState.update {
                // Both loading flags are cleared on error, so either one kind of load ends here.
                it.copy(isLoading = false, isRefreshing = false, error = result.message)
            }
        }
    }
}

/**
 * submitReply as the block TicketViewModel.submit launches.
 */
class SubmitReplyContinuation(private val ticketViewModel: TicketViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = submitReply(ticketViewModel)
}
