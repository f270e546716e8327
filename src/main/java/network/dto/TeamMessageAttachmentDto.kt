package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields have defaults, so an empty object decodes to id 0 and empty strings.
 */
@Serializable(with = TeamMessageAttachmentDtoSerializer::class)
data class TeamMessageAttachmentDto(
    val id: Long = 0L,
    val name: String = "",
    val size: Long = 0L,
    @SerialName("content_type") val contentType: String = "",
    val url: String = ""
)
