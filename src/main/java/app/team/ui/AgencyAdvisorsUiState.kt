/*
 * Immutable snapshot of the advisors screen: advisor and invitation lists, query and status
 * filter, loading flags, error and success text, and the invite form.
 */
package app.team.ui

import network.dto.AgencyAdvisorDto
import network.dto.AgencyInvitationDto

data class AgencyAdvisorsUiState(
    val advisors: List<AgencyAdvisorDto>,
    val invitations: List<AgencyInvitationDto>,
    val query: String,
    val statusFilter: String,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val error: String?,
    val showInvite: Boolean,
    val invitePhone: String,
    val inviteSubmitting: Boolean,
    val successMessage: String?,
)
