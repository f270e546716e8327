package network.dto

import kotlinx.serialization.Serializable

/** Built by TeamChatMessageDtoSerializer; the element names on the wire are its descriptor's. */
@Serializable(with = TeamChatMessageDtoSerializer::class)
data class TeamChatMessageDto(
    val id: Long,
    val body: String = "",
    val senderId: Long? = null,
    val senderName: String = "",
    val isMine: Boolean = false,
    val canDelete: Boolean = false,
    val createdAt: String = "",
    val attachments: List<String> = emptyList(),
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen1: Int, id: Any?, body: Any?, senderId: Any?, senderName: Any?, isMine: Any?, canDelete: Any?, createdAt: Any?, attachments: Any?) : this(
        id as Long,
        if ((seen1 and 0x2) == 0) "" else body as String,
        if ((seen1 and 0x4) == 0) null else senderId as Long?,
        if ((seen1 and 0x8) == 0) "" else senderName as String,
        if ((seen1 and 0x10) == 0) false else isMine as Boolean,
        if ((seen1 and 0x20) == 0) false else canDelete as Boolean,
        if ((seen1 and 0x40) == 0) "" else createdAt as String,
        if ((seen1 and 0x80) == 0) emptyList() else attachments as List<String>,
    )
}
