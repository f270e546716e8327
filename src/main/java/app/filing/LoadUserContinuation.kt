/*
 * Fetches the dashboard and copies its unread notification count into notificationBadgeCount in
 * the filing list state. Compare-and-set is retried until the write succeeds. An error result
 * changes nothing.
 */
package app.filing

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope

class LoadUserContinuation(
    private val viewModel: FilingListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dispatch = viewModel.dashboardRepository.fetchDashboard()
        if (dispatch is Success) {
            val data = dispatch.data
            // This count is the only value taken from the dashboard response.
            val badgeCount = data.notificationsUnread
            val mutable = viewModel.mutableState
            while (true) {
                val value = mutable.value
                if (mutable.compareAndSet(value, value.copy(notificationBadgeCount = badgeCount))) {
                    return
                }
            }
        } else {
            if (dispatch !is ErrorDetails) {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
