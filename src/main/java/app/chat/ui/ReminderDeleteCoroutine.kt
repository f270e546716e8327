package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Deletes one reminder and, on success, closes and empties the reminder form.
 */
class ReminderDeleteCoroutine(
    val owner: ContactDetailViewModel,
    val reminderId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Marks the list as loading before the repository call; both result branches below reset
        // it to false.
        owner.uiState.update { current ->
            current.copy(
                isLoadingList = true,
            )
        }
        when (val result = owner.crmRepository.deleteReminder(reminderId)) {
            is Success -> {
                owner.uiState.update { current ->
                    current.copy(
                        isLoadingList = false,
                        successMessage = "یادآور حذف شد",
                        showReminderForm = false,
                        editingReminder = null,
                        reminderTitle = "",
                        reminderNote = "",
                        reminderDate = "",
                    )
                }
                // Called after the success message is set.
                owner.clearMessage()
            }
            is ErrorDetails -> {
                // On failure the form stays open with its fields intact and the error goes to
                // listMessage instead.
                owner.uiState.update { current ->
                    current.copy(
                        isLoadingList = false,
                        listMessage = result.message,
                    )
                }
            }
        }
    }
}
