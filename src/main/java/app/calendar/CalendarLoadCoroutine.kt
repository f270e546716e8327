package app.calendar

import app.api.ErrorDetails
import app.api.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The calendar's delete of one reminder (launched by app/chat/ui/LaunchCoroutineAction on the
 * calendar's view model): on success the sheet closes and the shown span reloads.
 */
class CalendarLoadCoroutine(
    private val viewModel: CalendarViewModel,
    private val reminderId: Long,
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java caller constructs it in, with the launch's (unused) continuation. */
    constructor(viewModel: CalendarViewModel, reminderId: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, reminderId)

    override suspend fun invoke(scope: CoroutineScope) {
        when (val r = viewModel.reminderRepository.deleteReminder(reminderId)) {
            is Success -> {
                viewModel.state.update { it.copy(saving = false, reminder = null, pendingTitle = "یادآور حذف شد") }
                viewModel.reloadDates()
            }
            is ErrorDetails -> viewModel.state.update { it.copy(pendingNote = r.message) }
        }
    }
}
