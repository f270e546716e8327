package network.dto

import kotlinx.serialization.Serializable

/** Agency advisors together with pending invitations. */
@Serializable
data class AgencyAdvisorsPayload(
    val advisors: List<AgencyAdvisor> = emptyList(),
    val invitations: List<AgencyInvitationDto> = emptyList(),
    val count: Int = 0,
)
