/*
 * Saves the calendar sheet's draft in one suspending call. When the draft has no id it creates a
 * reminder; otherwise it patches that id. The outcome is then written into the view model's state.
 * Success closes the sheet, sets the success message and reloads dates, while an error only sets
 * pendingNote and leaves the sheet open.
 */
package app.calendar

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import network.dto.ReminderCreateRequest
import network.dto.ReminderPatchRequest

/** The first-commit EditorActionRef kind 19: the sheet's draft [state] saved with [title] due at [startAt], a new reminder or the one being edited. */
class CalendarSaveCoroutine(
    private val viewModel: CalendarViewModel,
    private val state: CalendarState,
    private val title: String,
    private val startAt: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // state is the snapshot taken when this object was built, so edits made after launch are
        // not saved.
        val id = state.reminder
        val result = if (id == null) {
            viewModel.reminderRepository.submit(ReminderCreateRequest(title, startAt, state.note.trim(), state.recurrence))
        } else {
            viewModel.reminderRepository.updateReminder(id, ReminderPatchRequest(title = title, note = state.note.trim(), dueAt = startAt, recurrence = state.recurrence))
        }
        when (result) {
            is Success -> {
                viewModel.state.update { it.copy(saving = false, pendingTitle = if (id == null) "یادآور ثبت شد" else "یادآور ذخیره شد") }
                viewModel.reloadDates()
            }
            is ErrorDetails -> viewModel.state.update { it.copy(pendingNote = result.message) }
        }
    }
}
