/*
 * Passes the delay to the repository's read marking, then launches a session refresh that skips
 * the loading state.
 */
package app.team.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun TeamHubViewModel.delayedRefresh(delayMs: Long) {
    repository.markRead(delayMs)
    viewModelScope.launch { refreshSession(showLoading = false) }
}
