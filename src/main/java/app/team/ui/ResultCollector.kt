/*
 * Reloads team members for a SearchViewModel through its repository and folds the result into its
 * state flow.
 */
package app.team.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal suspend fun SearchViewModel.refreshMembers(lastUpdatedMillis: Long) {
    when (val result = repository.fetchTeamMembers(false)) {
        is Success -> state.update {
            // On success, the caller's timestamp is stored and selection resets to the first
            // member's id, or to null for an empty list. On error, only the error message changes,
            // so earlier members stay in place.
            val members = result.data.members
            it.copy(
                members = members,
                lastUpdatedMillis = lastUpdatedMillis,
                selectedMemberId = members.firstOrNull()?.id,
                isLoaded = true,
            )
        }
        is ErrorDetails -> state.update {
            it.copy(error = result.message)
        }
    }
}
