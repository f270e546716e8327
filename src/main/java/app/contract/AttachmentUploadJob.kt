/*
 * Downloads one attachment of the store's contract into the cache and passes the returned string
 * and a MIME type to onUploaded. While the download runs, downloadingAttachmentId marks which
 * attachment is busy. An error only sets errorMessage.
 */
package app.contract

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.ContractAttachmentDto

class AttachmentUploadJob(
    private val store: ContractDetailViewModel,
    private val attachment: ContractAttachmentDto,
    private val onUploaded: (String, String) -> Unit,
) {
    suspend operator fun invoke() {
        store.mutableState.update {
            it.copy(
                downloadingAttachmentId = attachment.attachmentId,
            )
        }
        // A blank title falls back to a name built from the id, e.g. attachment id 42 gives
        // attachment_42. A blank mimeType likewise falls back to application/octet-stream.
        val fileName = attachment.title.ifBlank { "attachment_${attachment.attachmentId}" }
        val result = store.repository.downloadAttachmentToCache(
            contractId = store.contractId,
            attachmentId = attachment.attachmentId,
            preferredFileName = fileName,
        )
        when (result) {
            is Success -> {
                onUploaded(result.data, attachment.mimeType.ifBlank { "application/octet-stream" })
            }

            is ErrorDetails -> {
                store.mutableState.update {
                    it.copy(
                        errorMessage = result.message,
                    )
                }
            }
        }
        // This runs after either branch, so the busy marker is cleared after success and after
        // error alike.
        store.mutableState.update {
            it.copy(
                downloadingAttachmentId = null,
            )
        }
    }
}
