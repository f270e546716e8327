/*
 * Saves a reminder time for the contact detail screen inside a coroutine. The saving flag is
 * raised in owner._state before updateReminder runs, so the screen shows progress for the whole
 * call. On success the flag drops, a fixed confirmation text becomes the message, and
 * owner.reload() refreshes the data.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SetTimestampCoroutine(
    val owner: ContactDetailViewModel,
    val timestamp: Long,
) : suspend (CoroutineScope) -> Unit {
    /** NavigateAction (Java) launches it with the launch's (unused) continuation. */
    constructor(owner: ContactDetailViewModel, timestamp: Long, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(owner, timestamp)

    override suspend fun invoke(scope: CoroutineScope) {
        owner._state.update { it.copy(saving = true) }
        // The first argument to updateReminder is always null here; only the timestamp differs
        // between instances.
        when (val result = owner.crmRepository.updateReminder(null, timestamp, "")) {
            is Success<*> -> {
                owner._state.update {
                    it.copy(
                        saving = false,
                        message = "\u06cc\u0627\u062f\u0622\u0648\u0631 \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"
                    )
                }
                owner.reload()
            }

            is ErrorDetails -> {
                // Failure clears the saving flag and shows the repository's error message.
                owner._state.update { it.copy(saving = false, error = result.message) }
            }
        }
    }
}
