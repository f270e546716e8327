/*
 * Snoozes a reminder through the repository, holding the saving flag during the call; success sets
 * a confirmation message and reloads, failure stores the server's error message.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

/**
 * snoozeMillis is sent as whole hours by integer division, so 5_400_000 ms becomes 1 and anything
 * under an hour becomes 0.
 */
internal suspend fun ContactDetailViewModel.snoozeReminderCoroutine(reminderId: Long, snoozeMillis: Long, snoozeDays: Int){
    _state.update { it.copy(saving = true) }
    when (
        val result = crmRepository.snoozeReminder(
            reminderId,
            (snoozeMillis / 3_600_000L).toInt(),
            snoozeDays
        )) {
        is Success -> {
            _state.update {
                it.copy(
                    saving = false,
                    message = "یادآور تعویق شد"
                )
            }
            // Reload runs only on success, after saving is cleared.
            reload()
        }

        is ErrorDetails -> {
            _state.update {
                it.copy(
                    saving = false,
                    error = result.message
                )
            }
        }
    }
}
