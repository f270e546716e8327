/*
 * Snapshot of the announcement list, unread count, open announcement, loading flags and last
 * error.
 */
package app.team.ui

import network.dto.TeamAnnouncementDto

data class TeamAnnouncementsUiState(
    val items: List<TeamAnnouncementDto>,
    val unread: Int,
    val selected: TeamAnnouncementDto?,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val error: String?,
)
