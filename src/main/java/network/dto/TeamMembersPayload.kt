/*
 * Data holder for a team member list plus a count. Both default to empty or zero, so either may be
 * absent.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = TeamMembersPayloadSerializer::class)
data class TeamMembersPayload(
    val members: List<TeamMemberDto> = emptyList(),
    val count: Int = 0,
) {
    /**
     * Serializer table for the fields in declaration order: a list serializer for members, null
     * for count.
     */
    companion object {
        val childSerializers = ChildSerializers(serializer<List<TeamMemberDto>>(), null)
    }
}
