package network.dto

import kotlinx.serialization.Serializable

/**
 * Missing members or count decode as an empty list and zero.
 */
@Serializable(with = TeamMembersPayloadSerializer::class)
data class TeamMembersPayload(
    val members: List<TeamMemberDto> = emptyList(),
    val count: Int = 0,
)
