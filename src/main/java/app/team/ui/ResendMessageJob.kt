/*
 * Reloads advisors and invitations for the current query and status filter. It sets the loading or
 * refreshing flag first and clears both flags when the result arrives.
 */
package app.team.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun resendMessage(viewModel: AdvisorViewModel, force: Boolean) {
    // The query and filter come from this snapshot, taken before the flags change.
    val current = viewModel.state.value
    // With force and an empty list, only isLoading is set. In every other case only isRefreshing
    // is set. Any earlier error is cleared.
    viewModel._state.update { it.copy(isLoading = force && it.advisors.isEmpty(), isRefreshing = !force || it.advisors.isNotEmpty(), error = null) }
    when (val result = viewModel.repository.listAdvisors(current.query, current.statusFilter)) {
        is Success -> {
            // On success both lists are replaced together from one payload.
            val payload = result.data
            viewModel._state.update { it.copy(advisors = payload.advisors, invitations = payload.invitations, isLoading = false, isRefreshing = false) }
        }
        is ErrorDetails -> viewModel._state.update { it.copy(isLoading = false, isRefreshing = false, error = result.message) }
    }
}
