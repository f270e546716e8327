package app.license.screen

import network.dto.DashboardData
import network.dto.LicenseStatusData
import network.dto.UserDto

/** The signed-in home as MainViewModel2 keeps it: the user, the dashboard, its licence and the messages to show. */
data class MainUiState(
    val user: UserDto? = null,
    val dashboard: DashboardData? = null,
    val loginLabel: LicenseStatusData? = null,
    val loading: Boolean = true,
    val item: String? = null,
    val ranking: String? = null,
)
