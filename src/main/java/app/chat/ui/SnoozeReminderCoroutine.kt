package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

/**
 * Sets the busy flag before calling the repository and clears it on both result branches, so the
 * flag never stays set after a completed call.
 */
internal suspend fun ContactDetailViewModel.snoozeReminderCoroutine(snoozeMillis: Long, snoozeDays: Int){
    _uiState.update { it.copy(isSnoozingReminder = true) }
    when (
        crmRepository.snoozeReminder(
            null,
            snoozeMillis,
            snoozeDays
        )) {
        is Success -> {
            _uiState.update {
                it.copy(
                    isSnoozingReminder = false,
                    successMessage = "یادآور تعویق شد"
                )
            }
            // Reloads the contact only after success, so the screen shows the snoozed reminder
            // state from the server.
            loadContact()
        }

        is ErrorDetails -> {
            _uiState.update {
                it.copy(
                    isSnoozingReminder = false,
                    error = it.error
                )
            }
        }
    }
}
