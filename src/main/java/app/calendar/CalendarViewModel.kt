package app.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ErrorDetails
import app.api.ReminderRepository
import app.api.Success
import app.chat.ui.EditorActionRef
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The calendar of reminders: loads the shown span's reminders and saves the sheet's draft. */
class CalendarViewModel(
    internal val reminderRepository: ReminderRepository
) : ViewModel() {
    val state = MutableStateFlow(CalendarState())

    init {
        reloadDates()
    }

    fun setMode(mode: CalendarMode) {
        state.update { it.copy(duration = mode) }
        reloadDates()
    }

    fun setDate(date: LocalDate) {
        state.update { it.copy(date = date, endDate = date.withDayOfMonth(1)) }
        if (state.value.duration == CalendarMode.Day) reloadDates()
    }

    fun selectDate(date: LocalDate) {
        state.update { it.copy(date = date) }
    }

    fun shiftMonth(months: Long) {
        state.update { it.copy(endDate = it.endDate.plusMonths(months)) }
        reloadDates()
    }

    /** Loads the reminders of the span the calendar shows. */
    fun reloadDates() {
        val s = state.value
        val zone = ZoneId.systemDefault()
        val (from, to) = when (s.duration) {
            CalendarMode.Day -> s.date to s.date.plusDays(1)
            CalendarMode.Week -> s.date.with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY)).let { it to it.plusDays(7) }
            CalendarMode.Month -> s.endDate to s.endDate.plusMonths(1)
        }
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            when (val r = reminderRepository.listReminders(
                from.atStartOfDay(zone).toOffsetDateTime().toString(),
                to.atStartOfDay(zone).toOffsetDateTime().toString(),
                null
            )) {
                is Success -> state.update { it.copy(isLoading = false, reminders = r.data) }
                is ErrorDetails -> state.update { it.copy(isLoading = false, pendingNote = r.message) }
            }
        }
    }

    /** Opens the sheet; a new draft starts empty, due at the selected day at the current time. */
    fun setSheetVisible(visible: Boolean) {
        state.update {
            if (!visible) it.copy(saving = false)
            else if (it.saving) it
            else it.copy(
                saving = true, reminder = null, title = "", note = "", recurrence = "", done = false,
                dueAt = it.date.atTime(java.time.LocalTime.now()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            )
        }
    }

    /** Loads a loaded reminder into the sheet for editing. */
    fun openReminder(id: Long) {
        val reminder = state.value.reminders.firstOrNull { it.id == id } ?: return
        ReminderAction(this, reminder).invoke()
    }

    fun onDraftTitle(text: String) = state.update { it.copy(title = text) }

    fun onDraftNote(text: String) = state.update { it.copy(note = text) }

    fun onDraftDue(millis: Long) = state.update { it.copy(dueAt = millis) }

    fun onDraftRecurrence(value: String) = state.update { it.copy(recurrence = value) }

    /** The zone and format a draft's due time is sent in (EditorActionRef kind 19). */
    val zoneId: ZoneId = ZoneId.systemDefault()
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    /** Saves the draft, a new reminder or the changes of the one being edited: the first commit's EditorActionRef kind 19 (CalendarSaveCoroutine). */
    fun submitReminder() {
        EditorActionRef(0, this, CalendarViewModel::class.java, "submitReminder", "submitReminder()V", 0, 19).invoke()
    }

    /** Deletes a reminder through the code's own launcher (app/chat/ui/LaunchCoroutineAction, CalendarLoadCoroutine). */
    fun deleteReminder(id: Long) {
        app.chat.ui.LaunchCoroutineAction(this, id, 1).invoke()
    }

    /** The screen has shown the pending messages. */
    fun finishDraft() {
        state.update { it.copy(pendingTitle = null, pendingNote = null) }
    }
}
