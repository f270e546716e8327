/*
 * Reloads the hub home and, for agencies, up to five notifications. It then writes both into the
 * state with the loading flags cleared.
 */
package app.team.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun TeamHubViewModel.refreshSession(showLoading: Boolean) {
    // The two flags are always opposites. Full loading shows only when it is requested and no home
    // is cached. For example, showLoading false, or an existing home, sets the refresh indicator
    // instead.
    mutableState.update {
        it.copy(
            isLoading = showLoading && it.home == null,
            isRefreshing = !showLoading || it.home != null,
            error = null
        )
    }
    when (val home = repository.getHome()) {
        is ErrorDetails -> mutableState.update {
            it.copy(isLoading = false, isRefreshing = false, error = home.message)
        }
        is Success -> {
            val agencyHome = home.data
            val notifications = if (agencyHome.hasAgency) {
                // A failed notification fetch becomes an empty list, so the home still loads.
                when (val sync = repository.listNotifications(false)) {
                    is Success -> sync.data.notifications.take(5)
                    is ErrorDetails -> emptyList()
                }
            } else {
                emptyList()
            }
            mutableState.update {
                it.copy(
                    home = agencyHome,
                    notifications = notifications,
                    isLoading = false,
                    isRefreshing = false
                )
            }
        }
    }
}
