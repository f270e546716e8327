package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; a missing size decodes as 0 and missing name or url as empty strings.
 */
@Serializable(with = SupportTicketAttachmentDtoSerializer::class)
data class SupportTicketAttachmentDto(
    val id: Long,
    @SerialName("original_filename") val originalFilename: String = "",
    @SerialName("file_size") val fileSize: Long = 0L,
    val url: String = "",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen: Int, id: Any?, originalFilename: Any?, fileSize: Any?, url: Any?) : this(
        id as Long,
        if ((seen and 0x2) == 0) "" else originalFilename as String,
        if ((seen and 0x4) == 0) 0L else fileSize as Long,
        if ((seen and 0x8) == 0) "" else url as String,
    )

    companion object
}
