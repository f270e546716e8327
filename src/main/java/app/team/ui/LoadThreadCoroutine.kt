/*
 * Fetches one advisor into the view model's state, setting the loading and error fields before and
 * after the call.
 */
package app.team.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

suspend fun loadThreadCoroutine(
    viewModel: TeamThreadViewModel,
    advisorId: Long,
) {
    // Loading is shown only when no detail exists yet, so a reload keeps the old detail visible;
    // the old error is cleared first.
    viewModel.mutableState.update { it.copy(isLoading = it.detail == null, error = null) }
    when (val result = viewModel.repository.getAdvisor(advisorId)) {
        is Success -> viewModel.mutableState.update { it.copy(detail = result.data, isLoading = false) }
        is ErrorDetails -> viewModel.mutableState.update { it.copy(isLoading = false, error = result.message) }
    }
}
