/*
 * Immutable state for team messaging: the open folder's threads, members to write to, loading and
 * submit flags, the compose draft, and one-shot messages.
 */
package app.team.ui

import network.dto.TeamMemberDto
import network.dto.TeamThreadDto

/**
 * successMessage and error stay set until their snackbars have shown and clearMessages is called.
 */
data class TeamMessagesUiState(
    val folder: TeamMessageFolder = TeamMessageFolder.Inbox,
    val threads: List<TeamThreadDto> = emptyList(),
    val members: List<TeamMemberDto> = emptyList(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isSubmitting: Boolean = false,
    val showCompose: Boolean = false,
    val composeBody: String = "",
    val selectedMemberId: Long? = null,
    val error: String? = null,
    val successMessage: String? = null,
)
