package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All defaults are empty or false, so a missing key grants no ownership or share rights.
 */
@Serializable
data class PropertyTeamSharesData(
    @SerialName("property_id") val propertyId: Long = 0L,
    @SerialName("is_owner") val isOwner: Boolean = false,
    @SerialName("can_share") val canShare: Boolean = false,
    val shares: List<PropertyTeamShareRow> = emptyList(),
    @SerialName("share_modes") val shareModes: List<PropertyTeamShareModeDto> = emptyList(),
    val members: List<TeamMemberDto> = emptyList(),
)
