/*
 * Runs the "deactivate" repository action for an advisor, then reloads it through loadThread on
 * success or stores the failure message as the error.
 */
package app.team.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

suspend fun deactivateThreadCoroutine(
    viewModel: TeamThreadViewModel,
    advisorId: Long,
) {
    when (val result = viewModel.repository.createAdvisorAction(advisorId, "deactivate", null)) {
        is Success -> viewModel.loadThread(advisorId)
        is ErrorDetails -> viewModel.mutableState.update { it.copy(error = result.message) }
    }
}
