package network.dto

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty JSON object decodes to a user with no agency, zero counts
 * and empty lists.
 */
@Serializable
data class AgencyHomeDto(
    val hasAgency: Boolean = false,
    val agency: TeamAgencyDto? = null,
    val membership: TeamMembershipDto? = null,
    val permissions: TeamPermissionsDto = TeamPermissionsDto(),
    val unread: TeamUnreadDto = TeamUnreadDto(),
    val membersCount: Int = 0,
    val inboxLeadsCount: Int = 0,
    val kpis: AgencyKpisDto = AgencyKpisDto(),
    val attention: List<AgencyAttentionDto> = emptyList(),
    val seats: AgencySeatsSummaryDto? = null,
)
