package network.dto

import kotlinx.serialization.Serializable

/**
 * Goal progress for one team member.
 */
@Serializable(with = AgencyTeamGoalDtoSerializer::class)
data class AgencyTeamGoalDto(
    val memberName: String = "",
    val metric: String = "",
    val target: Int = 0,
    val actual: Int = 0,
    val pct: Int = 0,
    val periodLabel: String = "",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, memberName: Any?, metric: Any?, target: Any?, actual: Any?, pct: Any?, periodLabel: Any?) : this(
        if ((seen0 and 0x1) == 0) "" else memberName as String,
        if ((seen0 and 0x2) == 0) "" else metric as String,
        if ((seen0 and 0x4) == 0) 0 else target as Int,
        if ((seen0 and 0x8) == 0) 0 else actual as Int,
        if ((seen0 and 0x10) == 0) 0 else pct as Int,
        if ((seen0 and 0x20) == 0) "" else periodLabel as String,
    )
}
