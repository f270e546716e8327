/*
 * Creates a task for a deal. On success it clears the title, closes the task sheet and reloads
 * customers; on failure it records the error.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

private suspend fun TodayViewModel.submitTask(dealId: Long, title: String, description: String) {
    _state.update { it.copy(isTaskListLoading = true, error = null) }
    // The last two arguments are always sent as empty strings.
    when (val r = repository.createTask(dealId, title, description, "", "")) {
        is Success -> {
            _state.update {
                it.copy(
                    isTaskListLoading = false,
                    showTaskSheet = false,
                    successMessage = "کار جدید ثبت شد",
                    newTaskTitle = "",
                )
            }
            // This runs only after the state update, so the reload starts with the sheet already
            // closed.
            loadCustomers()
        }
        is ErrorDetails -> _state.update {
            it.copy(
                isTaskListLoading = false,
                error = r.message,
            )
        }
    }
}
