/*
 * Holds the detail of one agency advisor; every field except member has a default, so input that
 * lacks those keys still builds an instance.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = AgencyAdvisorDetailPayloadSerializer::class)
data class AgencyAdvisorDetailPayload(
    val member: TeamMemberDto,
    @SerialName("membership_status") val membershipStatus: String = "",
    val email: String = "",
    val seat: AgencyAdvisorSeatDto = AgencyAdvisorSeatDto(),
    val performance: AgencyMemberPerformanceDto = AgencyMemberPerformanceDto(),
    @SerialName("recent_activity") val recentActivity: List<AgencyActivityDto> = emptyList(),
    val permissions: AgencyAdvisorPermissionsDto = AgencyAdvisorPermissionsDto(),
) {
    companion object {
        /**
         * Entries follow the constructor's field order, and only position 5, the recent_activity
         * list, gets a prebuilt serializer; the other slots are null.
         */
        val childSerializers = ChildSerializers(null, null, null, null, null, serializer<List<AgencyActivityDto>>(), null)
    }
}
