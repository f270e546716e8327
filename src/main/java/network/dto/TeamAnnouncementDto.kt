/*
 * Models one team announcement read from the network, in which only id is required and every other
 * field falls back to a default.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * The mask constructor throws SerializationException when bit 0x1 for id is clear, and each other
 * clear bit restores the default that the primary constructor declares. Example: seen0 = 0x21
 * keeps id and isPinned and leaves importance "normal", status "active", isRead false and the text
 * fields empty.
 */
@Serializable(with = TeamAnnouncementDtoSerializer::class)
data class TeamAnnouncementDto(
    val id: Long,
    val title: String = "",
    val body: String = "",
    @SerialName("body_preview") val bodyPreview: String = "",
    val importance: String = "normal",
    @SerialName("is_pinned") val isPinned: Boolean = false,
    @SerialName("is_read") val isRead: Boolean = false,
    val status: String = "active",
    @SerialName("published_at") val publishedAt: String = "",
    @SerialName("created_by") val createdBy: String = "",
    @SerialName("attachment_url") val attachmentUrl: String = "",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, title: Any?, body: Any?, bodyPreview: Any?, importance: Any?, isPinned: Any?, isRead: Any?, status: Any?, publishedAt: Any?, createdBy: Any?, attachmentUrl: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'id' is required, but it was missing") else id as Long,
        if ((seen0 and 0x2) == 0) "" else title as String,
        if ((seen0 and 0x4) == 0) "" else body as String,
        if ((seen0 and 0x8) == 0) "" else bodyPreview as String,
        if ((seen0 and 0x10) == 0) "normal" else importance as String,
        if ((seen0 and 0x20) == 0) false else isPinned as Boolean,
        if ((seen0 and 0x40) == 0) false else isRead as Boolean,
        if ((seen0 and 0x80) == 0) "active" else status as String,
        if ((seen0 and 0x100) == 0) "" else publishedAt as String,
        if ((seen0 and 0x200) == 0) "" else createdBy as String,
        if ((seen0 and 0x400) == 0) "" else attachmentUrl as String,
    )
}
