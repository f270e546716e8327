package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; a message with no attachments key gets an empty list, and a missing
 * created_at stays null.
 */
@Serializable
data class SupportTicketMessageDto(
    val id: Long,
    val body: String = "",
    @SerialName("is_staff_reply") val isStaffReply: Boolean = false,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("author_name") val authorName: String = "",
    val attachments: List<SupportTicketAttachmentDto> = emptyList(),
)
