/*
 * Immutable snapshot of the hub screen. Updates replace it through copy, as FetchUserCoroutine
 * does for successMessage and error.
 */
package app.team.ui

import network.dto.AgencyHomeDto
import network.dto.TeamPanelNotificationDto

data class TeamHubUiState(
    val userName: String,
    val home: AgencyHomeDto?,
    val notifications: List<TeamPanelNotificationDto>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val error: String?,
    val successMessage: String?,
    val webBridgeUrl: String?,
)
