package app.chat.ui

import app.data.ApiFailure
import app.data.ApiSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SetTimestampCoroutine(
    val owner: ContactRepository,
    val timestamp: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The saving flag is raised first so the reminder control shows progress during the
        // request.
        owner.uiState.update { it.copy(isReminderSaving = true) }
        // Only the timestamp is sent; the first argument is null and the third an empty string.
        when (val result = owner.repository.updateReminder(null, timestamp, "")) {
            is ApiSuccess<*> -> {
                owner.uiState.update {
                    it.copy(
                        isReminderSaving = false,
                        message = "\u06cc\u0627\u062f\u0622\u0648\u0631 \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"
                    )
                }
                // Reload after success so the stored reminder is reflected.
                owner.reload()
            }

            is ApiFailure -> {
                // Failure only clears the saving flag; the error message is left as it already
                // was.
                owner.uiState.update { it.copy(isReminderSaving = false, errorMessage = it.errorMessage) }
            }
        }
    }
}
