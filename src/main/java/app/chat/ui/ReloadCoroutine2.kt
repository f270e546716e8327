/*
 * Fetches the property's team shares with the given refresh flag and the current shareQuery, and
 * stores them in uiState. isLoadingTeamShares stays true for the duration of the request and is
 * cleared on both outcomes. On error the previous teamShares stay in place and only error is set.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ReloadCoroutine2(
    val viewModel: PropertyDetailViewModel,
    val refresh: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isLoadingTeamShares = true) }
        // The query is read from the current state value when the request starts, so edits made
        // while it is in flight do not affect it.
        val shareQuery = viewModel.uiState.value.shareQuery
        when (val result = viewModel.repository.getTeamShares(viewModel.propertyId, refresh, shareQuery)) {
            is Success -> {
                viewModel.uiState.update {
                    it.copy(isLoadingTeamShares = false, teamShares = result.data)
                }
            }
            is ErrorDetails -> {
                viewModel.uiState.update {
                    it.copy(error = result.message, isLoadingTeamShares = false)
                }
            }
        }
    }
}
