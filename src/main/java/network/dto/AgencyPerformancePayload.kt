/*
 * Holds an agency performance report: a day count, named integer totals, per-member rows and team
 * goals. It is decoded through AgencyPerformancePayloadSerializer, and every field falls back to a
 * default when absent.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = AgencyPerformancePayloadSerializer::class) data class AgencyPerformancePayload(
    val days: Int = 7,
    val totals: Map<String, Int> = emptyMap(),
    val members: List<AgencyPerformanceMemberDto> = emptyList(),
    val goals: List<AgencyTeamGoalDto> = emptyList(),
) {
    companion object {
        /**
         * Entries line up with the constructor parameters in order. days gets null, and the other
         * three get serializers for their map and list types.
         */
        val childSerializers = ChildSerializers(null, serializer<Map<String, Int>>(), serializer<List<AgencyPerformanceMemberDto>>(), serializer<List<AgencyTeamGoalDto>>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, days: Any?, totals: Any?, members: Any?, goals: Any?) : this(
        if ((seen0 and 0x1) == 0) 7 else days as Int,
        if ((seen0 and 0x2) == 0) emptyMap() else totals as Map<String, Int>,
        if ((seen0 and 0x4) == 0) emptyList() else members as List<AgencyPerformanceMemberDto>,
        if ((seen0 and 0x8) == 0) emptyList() else goals as List<AgencyTeamGoalDto>,
    )
}
