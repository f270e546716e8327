/*
 * Sends a drafted message: marks submitting, posts the trimmed body to the recipient, then on
 * success closes the composer, sets a success message and reloads the inbox; on failure stores the
 * error.
 */
package app.team.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.TeamSendMessageRequest

internal suspend fun sendMessage(viewModel: InboxViewModel, draft: TeamMessagesUiState, recipientId: Long?) {
    viewModel.state.update { it.copy(isSubmitting = true, error = null) }
    // The body comes from the passed snapshot, not from the current state.
    val request = TeamSendMessageRequest(body = draft.composeBody.trim(), recipientMemberId = recipientId)
    when (val result = viewModel.repository.sendMessage(request)) {
        is Success<*> -> {
            viewModel.state.update {
                it.copy(isSubmitting = false, showCompose = false, successMessage = "پیام ارسال شد")
            }
            viewModel.loadInbox(refresh = false)
        }
        is ErrorDetails -> viewModel.state.update {
            it.copy(isSubmitting = false, error = result.message)
        }
    }
}
