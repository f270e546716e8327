package app.team.ui

import network.dto.AgencyAdvisorDto
import network.dto.MessageThreadDto

/**
 * State for the team inbox and its compose sheet; a send needs selectedMemberId and a non-blank
 * composeBody.
 */
data class TeamMessagesUiState(
    val folder: MessageFolder,
    val threads: List<MessageThreadDto>,
    val members: List<AgencyAdvisorDto>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val isSubmitting: Boolean,
    val showCompose: Boolean,
    val composeBody: String,
    val selectedMemberId: Long?,
    val error: String?,
    val successMessage: String?,
)
