package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; every other field falls back to an empty string, zero, null or false when
 * absent.
 */
@Serializable
public data class ContractAttachmentDto(
  val id: Long,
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
)
