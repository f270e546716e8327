/*
 * Models one support-ticket message in which only id is required. Every other property defaults to
 * an empty string, false, null or an empty attachment list. The mask constructor tests bits 0x2
 * through 0x20 in declaration order, so a mask of 0x21 keeps the decoded id and attachments and
 * defaults the rest.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SupportTicketMessageDtoSerializer::class)
data class SupportTicketMessageDto(
    val id: Long,
    val body: String = "",
    @SerialName("is_staff_reply") val isStaffReply: Boolean = false,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("author_name") val authorName: String = "",
    val attachments: List<SupportTicketAttachmentDto> = emptyList(),
) {
    companion object {
        /**
         * Only index 5, the attachments list, has a serializer entry, and the other five positions
         * are null.
         */
        val childSerializers = ChildSerializers(null, null, null, null, null, serializer<List<SupportTicketAttachmentDto>>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, body: Any?, isStaffReply: Any?, createdAt: Any?, authorName: Any?, attachments: Any?) : this(
        id as Long,
        if ((seen0 and 0x2) == 0) "" else body as String,
        if ((seen0 and 0x4) == 0) false else isStaffReply as Boolean,
        if ((seen0 and 0x8) == 0) null else createdAt as String?,
        if ((seen0 and 0x10) == 0) "" else authorName as String,
        if ((seen0 and 0x20) == 0) emptyList() else attachments as List<SupportTicketAttachmentDto>,
    )
}
