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
)
