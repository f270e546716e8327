package network.dto

import kotlinx.serialization.Serializable

/**
 * A team's leads together with their count.
 */
@Serializable(with = TeamLeadsPayloadSerializer::class)
data class TeamLeadsPayload(
    val leads: List<TeamLeadDto> = emptyList(),
    val count: Int = 0,
)
