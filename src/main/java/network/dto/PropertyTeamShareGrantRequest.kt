package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * share_mode falls back to confidential when it is absent; member_id is required.
 */
@Serializable(with = PropertyTeamShareGrantRequestSerializer::class)
data class PropertyTeamShareGrantRequest(
    @SerialName("member_id") val memberId: Long,
    @SerialName("share_mode") val shareMode: String = "confidential"
)
