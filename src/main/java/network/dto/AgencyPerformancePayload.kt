package network.dto

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object decodes to a 7-day window with no totals, members
 * or goals.
 */
@Serializable data class AgencyPerformancePayload(
    val days: Int = 7,
    val totals: Map<String, Int> = emptyMap(),
    val members: List<AgencyPerformanceMemberDto> = emptyList(),
    val goals: List<AgencyTeamGoalDto> = emptyList(),
)
