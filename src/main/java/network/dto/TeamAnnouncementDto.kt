package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; every other field has a default so a sparse announcement still decodes.
 */
@Serializable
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
)
