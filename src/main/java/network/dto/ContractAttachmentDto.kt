/*
 * Holds one contract attachment's metadata, decoded through ContractAttachmentSerializer. The mask
 * constructor builds it from a presence bitmask. attachmentId is cast straight from its argument
 * with no bit test, while every other property takes its declared default when its bit is clear.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Example: seen0 = 0x11 sets bits 0 and 4, so id and fileSize are taken from the arguments. title,
 * attachmentType and mimeType become "", createdAt becomes null and canDelete becomes false.
 */
@Serializable(with = ContractAttachmentSerializer::class)
public data class ContractAttachmentDto(
  val attachmentId: Long,
  val title: String = "",
  @SerialName("attachment_type")
  val attachmentType: String = "",
  @SerialName("mime_type")
  val mimeType: String = "",
  @SerialName("file_size")
  val fileSize: Long = 0L,
  @SerialName("created_at")
  val createdAt: String? = null,
  @SerialName("can_delete")
  val canDelete: Boolean = false,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, title: Any?, attachmentType: Any?, mimeType: Any?, fileSize: Any?, createdAt: Any?, canDelete: Any?) : this(
        id as Long,
        if ((seen0 and 0x2) == 0) "" else title as String,
        if ((seen0 and 0x4) == 0) "" else attachmentType as String,
        if ((seen0 and 0x8) == 0) "" else mimeType as String,
        if ((seen0 and 0x10) == 0) 0L else fileSize as Long,
        if ((seen0 and 0x20) == 0) null else createdAt as String?,
        if ((seen0 and 0x40) == 0) false else canDelete as Boolean,
    )
}
