package app.chat.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The class NavigateAction (kind 1) launches for a contact's reminder: snoozes [reminderId] by
 * [days] days through the built snoozeReminderCoroutine. [completion] is the continuation slot
 * of its Java caller, unused.
 */
class SnoozeReminderCoroutine(
    private val viewModel: ContactDetailViewModel,
    private val reminderId: Long,
    private val days: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.snoozeReminderCoroutine(reminderId, 0L, days)
    }
}
