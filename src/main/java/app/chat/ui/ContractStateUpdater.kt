/*
 * Copies the unread notification count from a repository load into the view model's state and
 * ignores errors.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import network.dto.DashboardData

internal suspend fun PropertyListViewModel.updateFromRepository() {
    when (val result = repository.load()) {
        is Success -> {
            // The compare-and-set loop retries if another writer changed the state between the
            // read and the write, so their update is not lost.
            while (true) {
                val current = mutableState.value
                val next = current.copy(
                    notificationBadgeCount = (result.data as DashboardData).notificationsUnread,
                )
                if (mutableState.compareAndSet(current, next)) break
            }
        }

        is ErrorDetails -> {}
    }
}
