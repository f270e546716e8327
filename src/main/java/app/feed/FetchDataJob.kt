/*
 * Loads the dashboard quota into the view model's state flow. It first sets the loading flag and
 * clears any old error, then makes one repository call and stores either the quota or the error
 * message. Both loading and refreshing are switched off in each case.
 */
package app.feed

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.DashboardQuota

internal suspend fun FetchDataJob(count: ReplyDraftViewModel) {
    // The full loading indicator shows only on first load, not during pull-to-refresh.
    count.state.update {
        it.copy(
            isLoadingFeed = it.quota == null && !it.isRefreshing,
            errorMessage = null,
        )
    }

    when (val action = count.repository.fetchQuota()) {
        is Success ->
            count.state.update {
                it.copy(
                    quota = action.data as DashboardQuota,
                    isLoadingFeed = false,
                    isRefreshing = false,
                )
            }
        is ErrorDetails ->
            count.state.update {
                it.copy(
                    isLoadingFeed = false,
                    isRefreshing = false,
                    errorMessage = action.message,
                )
            }
    }
}
