/*
 * Releases a seat by sending an "unassign" vote with no user id, then sets a success or error
 * message without any submitting flag. A refresh without the full loader is then launched.
 */
package app.team.ui

import androidx.lifecycle.viewModelScope
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun unassignTask(viewModel: TeamViewModel, taskId: Long) {
    when (val result = viewModel.repository.submitVote(taskId, "unassign", null)) {
        is Success<*> -> viewModel.state.update {
            it.copy(successMessage = "صندلی آزاد شد")
        }

        is ErrorDetails -> viewModel.state.update { it.copy(error = result.message) }
    }
    viewModel.viewModelScope.launch { refreshTeam(viewModel, refresh = false) }
}
