package app.calendar

import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import network.dto.ReminderDto

/**
 * The calendar screen: the selected [date], the month shown ([endDate], its first day), the span
 * ([duration]) and the reminders loaded for it; the reminder sheet's draft ([reminder] is the id
 * being edited, null for a new one; [saving] is true while the sheet is open); [pendingTitle] and
 * [pendingNote] are the success and error messages the screen shows once.
 */
data class CalendarState(
    val date: LocalDate = LocalDate.now(),
    val endDate: LocalDate = LocalDate.now().withDayOfMonth(1),
    val duration: CalendarMode = CalendarMode.Month,
    val reminders: List<ReminderDto> = emptyList(),
    val isLoading: Boolean = false,
    val saving: Boolean = false,
    val reminder: Long? = null,
    val title: String = "",
    val note: String = "",
    val dueAt: Long = System.currentTimeMillis(),
    val recurrence: String = "",
    val done: Boolean = false,
    val pendingTitle: String? = null,
    val pendingNote: String? = null,
    /** The contact a new reminder is for (ScreenActionReference 4 asks for one, with the title). */
    val contactId: Long? = null,
) {
    /** The loaded reminders by the local day they are due; reminders without a due time are left out. */
    fun remindersByDate(): Map<LocalDate, List<ReminderDto>> =
        reminders.mapNotNull { r -> dueDate(r.dueAt)?.let { it to r } }
            .groupBy({ it.first }, { it.second })

    private fun dueDate(text: String?): LocalDate? {
        if (text == null) return null
        return runCatching { OffsetDateTime.parse(text).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate() }
            .recoverCatching { Instant.parse(text).atZone(ZoneId.systemDefault()).toLocalDate() }
            .recoverCatching { LocalDate.parse(text.take(10)) }
            .getOrNull()
    }
}
