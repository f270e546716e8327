package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; the other fields default to empty strings when absent.
 */
@Serializable
data class AgencyInvitationDto(
  @SerialName("id") val id: Long,
  @SerialName("phone") val phone: String = "",
  @SerialName("role") val role: String = "",
  @SerialName("role_label") val roleLabel: String = "",
  @SerialName("status") val status: String = "",
  @SerialName("expires_at") val expiresAt: String = "",
  @SerialName("created_at") val createdAt: String = "",
)
