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
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(bitMask: Int, id: Any?, name: Any?, size: Any?, contentType: Any?, url: Any?) : this(
        if ((bitMask and 0x1) == 0) 0L else id as Long,
        if ((bitMask and 0x2) == 0) "" else name as String,
        if ((bitMask and 0x4) == 0) 0L else size as Long,
        if ((bitMask and 0x8) == 0) "" else contentType as String,
        if ((bitMask and 0x10) == 0) "" else url as String,
    )
}
