/*
 * Describes one team chat thread with a required id and eight optional properties that have
 * defaults. The mask-taking constructor throws SerializationException when bit 0 is clear. For
 * every other clear bit it uses the same default as the primary constructor. For example, a mask
 * of 0x41 yields a thread with id and unreadCount read, kind "direct", and empty or false values
 * elsewhere.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * lastMessage is the only nullable property, and it is null whenever bit 8 (0x100) is clear.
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
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen: Int, id: Any?, kind: Any?, subject: Any?, participantsLabel: Any?, isStarred: Any?, isArchived: Any?, unreadCount: Any?, updatedAt: Any?, lastMessage: Any?) : this(
        if ((seen and 0x1) == 0) throw SerializationException("Field 'id' is required, but it was missing") else id as Long,
        if ((seen and 0x2) == 0) "direct" else kind as String,
        if ((seen and 0x4) == 0) "" else subject as String,
        if ((seen and 0x8) == 0) "" else participantsLabel as String,
        if ((seen and 0x10) == 0) false else isStarred as Boolean,
        if ((seen and 0x20) == 0) false else isArchived as Boolean,
        if ((seen and 0x40) == 0) 0 else unreadCount as Int,
        if ((seen and 0x80) == 0) "" else updatedAt as String,
        if ((seen and 0x100) == 0) null else lastMessage as TeamChatMessageDto?,
    )

    public companion object {}
}
