/*
 * Reloads seat status into TeamViewModel's state: clears the error and sets the loader flags,
 * fetches status, then stores the payload or error message, clearing both flags either way.
 */
package app.team.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.AgencySeatsPayload

internal suspend fun refreshTeam(
    viewModel: TeamViewModel,
    refresh: Boolean,
) {
    // Only a first load without data shows the full loader; other loads show the refresh indicator.
    viewModel.state.update {
        // Example: refresh=true with no payload gives isLoading true and isRefreshing false; with
        // a payload, or refresh=false, the values swap.
        it.copy(
            isLoading = refresh && it.payload == null,
            isRefreshing = !refresh || it.payload != null,
            error = null,
        )
    }
    when (val result = viewModel.repository.fetchStatus()) {
        is Success<*> -> {
            val payload = result.data as AgencySeatsPayload
            viewModel.state.update {
                it.copy(isLoading = false, isRefreshing = false, payload = payload)
            }
        }

        is ErrorDetails -> viewModel.state.update {
            it.copy(isLoading = false, isRefreshing = false, error = result.message)
        }
    }
}
