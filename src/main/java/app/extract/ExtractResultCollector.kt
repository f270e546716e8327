/*
 * Fetches the dashboard stats and copies the unread notification count into profileAlertsCount; an
 * ErrorDetails result leaves the state unchanged.
 */
package app.extract

import app.api.ErrorDetails
import app.api.Success

internal suspend fun DashboardViewModel.loadStats() = when (val stats = dashboardRepository.fetch()) {
    is Success -> {
        val contributorCount =stats.data.notificationsUnread
        updateState { copy(profileAlertsCount = contributorCount) }
    }

     is ErrorDetails ->{}
}
