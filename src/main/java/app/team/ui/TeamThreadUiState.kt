/*
 * Immutable snapshot of a team thread screen: the thread, its messages, the reply draft, flags for
 * load, refresh and mutation, and status text.
 */
package app.team.ui

import network.dto.TeamChatMessageDto
import network.dto.TeamThreadDto

data class TeamThreadUiState(
    val thread: TeamThreadDto?,
    val messages: List<TeamChatMessageDto>,
    val replyBody: String,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val isMutating: Boolean,
    val error: String?,
    val successMessage: String?,
)
