package network.dto

import kotlinx.serialization.Serializable

/**
 * An agency's seat summary, its members and the licenses still available.
 */
@Serializable(with = AgencySeatsPayloadSerializer::class)
data class AgencySeatsPayload(
    val seats: AgencySeatsSummaryDto? = null,
    val members: List<AgencyAdvisor> = emptyList(),
    val availableLicenses: List<AgencyAvailableLicenseDto> = emptyList(),
)
