package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; every other field falls back to its default, with kind defaulting to
 * "direct" and last_message to null.
 */
@Serializable(with = TeamThreadDtoSerializer::class)
public data class TeamThreadDto(
    public val id: Long,
    public val kind: String = "direct",
    public val subject: String = "",
    @SerialName("participants_label")
    public val participantsLabel: String = "",
    @SerialName("is_starred")
    public val isStarred: Boolean = false,
    @SerialName("is_archived")
    public val isArchived: Boolean = false,
    @SerialName("unread_count")
    public val unreadCount: Int = 0,
    @SerialName("updated_at")
    public val updatedAt: String = "",
    @SerialName("last_message")
    public val lastMessage: TeamChatMessageDto? = null
) {
    public companion object {}
}
