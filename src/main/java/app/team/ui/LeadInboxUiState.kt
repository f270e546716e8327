package app.team.ui

import network.dto.TeamLeadDto
import network.dto.TeamMemberDto

/**
 * Screen state for the team's lead inbox: the leads the filter selects and the members a lead can
 * be assigned to.
 */
data class LeadInboxUiState(
    val leads: List<TeamLeadDto> = emptyList(),
    val members: List<TeamMemberDto> = emptyList(),
    val selectedMemberId: Long? = null,
    val filter: String = "unassigned",
    val lastUpdatedMillis: Long = 0L,
    val isLoaded: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null,
    val successMessage: String? = null,
    /** The lead-age pills of the inbox (the first commit's ListItemRenderer 3: all, fresh, stale). */
    val freshnessFilter: String = "all",
)
