/*
 * Renders one of three calendar screen parts, chosen by the constructor's kind: kind 0 is the
 * reminder edit form filled from the current state, kind 1 is the chip row that picks day, week or
 * month mode, and any other kind is the calendar view for the current mode. Every value is read
 * through the Compose State, so the composable recomposes when the state changes. Callbacks are
 * wrapped in remember keyed on the presenter, so recompositions reuse the same callback instances.
 * The invoke argument is never used.
 */
package app.calendar

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.listing.SelectOption
import app.dossier.share.Spacing
import app.sheet.ReminderForm
import app.ui.listing.showSelectableChips
import app.views.DayCalendar
import app.views.MonthCalendar
import app.views.WeekCalendar

class CalendarContent(
  private val presenter: CalendarViewModel,
  private val stateFlow: State<CalendarState>,
  private val kind: Int,
) : @Composable (Any) -> Unit {
  @Composable
  override fun invoke(p1: Any) {
    when (kind) {
      0 -> {
        val localState = stateFlow.value
        val title = localState.title
        val note = localState.note
        val dueAt = localState.dueAt
        val recurrence = localState.recurrence
        val done = localState.done
        // Both labels switch between create and edit wording on whether state.reminder is null,
        // the same test that decides whether a delete callback exists.
        val sheetTitle: String = if (localState.reminder == null) "یادآور جدید" else "ویرایش یادآور"
        val submitLabel: String = if (localState.reminder == null) "ثبت یادآور" else "ذخیره تغییرات"
        val reminderId = localState.reminder
        // For a new draft onDelete stays null. The key includes reminderId, so editing a different
        // reminder gets a fresh lambda bound to that id instead of the old one.
        val onDelete: (() -> Unit)? = if (reminderId == null) null else remember(presenter, reminderId) {
          { presenter.deleteReminder(reminderId) }
        }
        val onTitleChange = remember(presenter) { presenter::onDraftTitle }
        val onNoteChange = remember(presenter) { presenter::onDraftNote }
        val onDueChange = remember(presenter) { presenter::onDraftDue }
        val onRecurrenceChange = remember(presenter) { presenter::onDraftRecurrence }
        // Dismissing the form uses nav kind 1, which hides the sheet.
        val onDismiss = remember(presenter) { CalendarNavAction(presenter, 1) }
        val onSubmit = remember(presenter) { presenter::submitReminder }
        ReminderForm(
          title,
          note,
          dueAt,
          recurrence,
          done,
          sheetTitle,
          submitLabel,
          onDelete,
          onTitleChange,
          onNoteChange,
          onDueChange,
          onRecurrenceChange,
          onDismiss,
          onSubmit,
        )
      }
      1 -> {
        val items = listOf(
          SelectOption(CalendarMode.Day, "روز"),
          SelectOption(CalendarMode.Week, "هفته"),
          SelectOption(CalendarMode.Month, "ماه"),
        )
        // The highlighted chip is the state's duration, matched against the CalendarMode values
        // listed above.
        val selected = stateFlow.value.duration
        val onSelect = remember(presenter) { presenter::setMode }
        showSelectableChips(
          items,
          selected,
          onSelect,
          Modifier.padding(horizontal = Spacing.horizontalPadding),
        )
      }
      else -> {
        when (stateFlow.value.duration) {
          CalendarMode.Day -> {
            val date = stateFlow.value.date
            // ShiftDayAction reads stateFlow when it is clicked, not now, so each press moves one
            // day from the date current at that moment; for example, the 10th goes to the 9th,
            // then the 8th.
            val onPrev = remember(presenter, stateFlow) { ShiftDayAction(presenter, stateFlow, 0) }
            val onNext = remember(presenter, stateFlow) { ShiftDayAction(presenter, stateFlow, 1) }
            DayCalendar(
              date,
              onPrev,
              onNext,
              Modifier.padding(horizontal = Spacing.horizontalPadding),
            )
          }
          CalendarMode.Week -> {
            val date = stateFlow.value.date
            val reminders = stateFlow.value.remindersByDate()
            // Week arrows use nav kinds 5 and 6, which move the date by one week and then reload
            // the dates.
            val onPrev = remember(presenter) { CalendarNavAction(presenter, 5) }
            val onNext = remember(presenter) { CalendarNavAction(presenter, 6) }
            val onSelect = remember(presenter) { presenter::selectDate }
            WeekCalendar(
              date,
              reminders,
              onPrev,
              onNext,
              onSelect,
              Modifier.padding(horizontal = Spacing.horizontalPadding),
            )
          }
          CalendarMode.Month -> {
            // Only the month view also gets the state's endDate.
            val end = stateFlow.value.endDate
            val date = stateFlow.value.date
            val reminders = stateFlow.value.remindersByDate()
            // Month arrows use nav kinds 3 and 4, which call shiftMonth with -1 and +1.
            val onPrev = remember(presenter) { CalendarNavAction(presenter, 3) }
            val onNext = remember(presenter) { CalendarNavAction(presenter, 4) }
            val onSelect = remember(presenter) { presenter::selectDate }
            MonthCalendar(
              end,
              date,
              reminders,
              onPrev,
              onNext,
              onSelect,
              Modifier.padding(horizontal = Spacing.horizontalPadding),
            )
          }
        }
      }
    }
  }
}
