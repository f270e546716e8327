/*
 * Sends one reply to the view model's ticket through the repository and marks the shared ui state
 * as submitting until a Success or ErrorDetails result arrives.
 */
package app.support

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal class UploadTicketCoroutine(
    private val viewModel: TicketViewModel,
    private val message: String
) {

    suspend fun upload() {

        // Clearing the error hides a failure from an earlier attempt while this one runs.
        viewModel.uiState.update { it.copy(isSubmitting = true, error = null) }

        val file = viewModel.attachment
        val type = viewModel.attachmentMimeType

        val result = viewModel.repository.replyTicket(
            id = viewModel.ticketId,
            body = message,
            attachment = file,
            fileContentType = type
        )

        when (result) {
            is Success -> {

                // The file is removed only on success, so after an error the same attachment is
                // still set for another attempt.
                viewModel.attachment?.delete()
                viewModel.attachment = null
                viewModel.attachmentMimeType = "application/octet-stream"

                viewModel.uiState.update {
                    it.copy(
                        replyText = "",
                        selectedAttachmentName = "",
                        isSubmitting = false,
                        successMessage = "پاسخ ارسال شد"
                    )
                }

                // Reloads the ticket so the screen shows its state after this reply.
                viewModel.loadTicket()
            }

            is ErrorDetails -> {
                viewModel.uiState.update {
                    it.copy(isSubmitting = false, error = result.message)
                }
            }
        }
    }
}
