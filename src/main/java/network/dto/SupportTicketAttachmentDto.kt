package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; a missing size decodes as 0 and missing name or url as empty strings.
 */
@Serializable(with = SupportTicketAttachmentDtoSerializer::class)
data class SupportTicketAttachmentDto(
    val id: Long,
    @SerialName("original_filename") val originalFilename: String = "",
    @SerialName("file_size") val fileSize: Long = 0L,
    val url: String = "",
) {
    companion object
}
