/*
 * Deletes one reminder for a ContactDetailViewModel as a suspend block run in a launched
 * coroutine. It raises saving, calls the repository's deleteReminder, then writes back one of two
 * results. On success it clears the reminder form and sets a confirmation; on failure it sets the
 * error text.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ReminderDeleteCoroutine(
    val owner: ContactDetailViewModel,
    val reminderId: Long,
) : suspend (CoroutineScope) -> Unit {
    /** The form LaunchCoroutineAction (Java) constructs it in, with the launch's (unused) continuation. */
    constructor(owner: ContactDetailViewModel, reminderId: Long, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(owner, reminderId)

    override suspend fun invoke(scope: CoroutineScope) {
        owner._state.update { current ->
            current.copy(
                saving = true,
            )
        }
        // saving is raised before the repository call, and both the Success and ErrorDetails
        // branches set it back to false.
        when (val result = owner.crmRepository.deleteReminder(reminderId)) {
            is Success -> {
                owner._state.update { current ->
                    current.copy(
                        saving = false,
                        message = "یادآور حذف شد",
                        showReminderDialog = false,
                        editTarget = null,
                        editTitle = "",
                        editNote = "",
                        editText = "",
                    )
                }
                // Called after the update that writes the confirmation, so it acts on the message
                // just set.
                owner.clearMessage()
            }
            is ErrorDetails -> {
                // On failure the form stays open with its fields intact and the error goes to
                // error instead.
                owner._state.update { current ->
                    current.copy(
                        saving = false,
                        error = result.message,
                    )
                }
            }
        }
    }
}
