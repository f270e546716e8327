/*
 * Assigns a seat: sets the submitting flag, sends an "assign" vote with the assignee's user id,
 * then closes the dialog with a success message or stores the error.
 */
package app.team.ui

import androidx.lifecycle.viewModelScope
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.AgencyAdvisorDto

internal suspend fun assignTask(viewModel: TeamViewModel, taskId: Long, assignee: AgencyAdvisorDto) {
    viewModel.state.update { it.copy(isSubmitting = true) }
    when (val result = viewModel.repository.submitVote(taskId, "assign", assignee.userId)) {
        is Success<*> -> viewModel.state.update {
            it.copy(isSubmitting = false, showAssign = false, successMessage = "صندلی تخصیص یافت")
        }
        is ErrorDetails -> viewModel.state.update {
            it.copy(isSubmitting = false, error = result.message)
        }
    }
    // Runs after success and failure alike, in its own coroutine, so this returns before the
    // reload finishes.
    viewModel.viewModelScope.launch {
        refreshTeam(viewModel, refresh = false)
    }
}
