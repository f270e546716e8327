package network.dto

import kotlinx.serialization.Serializable

/**
 * Goal progress for one team member.
 */
@Serializable
data class AgencyTeamGoalDto(
    val memberName: String = "",
    val metric: String = "",
    val target: Int = 0,
    val actual: Int = 0,
    val pct: Int = 0,
    val periodLabel: String = "",
)
