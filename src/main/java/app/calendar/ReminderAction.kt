/*
 * Runs one presenter action for a reminder DTO. Kind 0 deletes it and kind 1 opens it, and both do
 * nothing when the id is null. Any other kind copies the reminder into the state's edit draft and
 * marks it as saving.
 */
package app.calendar

import network.dto.ReminderDto
import java.time.Instant
import java.time.OffsetDateTime

class ReminderAction(
  private val reminder: ReminderDto,
  private val presenter: CalendarViewModel,
  private val kind: Int,
) : () -> Unit {

  /**
   * This constructor always uses kind 2, the branch that loads the draft.
   */
  constructor(presenter: CalendarViewModel, reminder: ReminderDto) : this(reminder, presenter, 2)

  override fun invoke() {
    when (kind) {
      0 -> {
        val id = reminder.id
        if (id != null) presenter.deleteReminder(id)
      }
      1 -> {
        val id = reminder.id
        if (id != null) presenter.openReminder(id)
      }
      else -> {
        val localState = presenter.state
        // A compare-and-set retry loop: each pass builds the copy from the latest state value and
        // repeats if another update landed first, so that update is not overwritten. The due-time
        // parsing reruns on every pass.
        do {
          val localValue = localState.value
          val note = reminder.note ?: ""
          val dueText = reminder.dueAt
          var parsedDue: Long? = null
          if (dueText != null) {
            // Offset timestamps first, plain instants as a fallback.
            var parsed = runCatching { OffsetDateTime.parse(dueText).toInstant().toEpochMilli() }
            if (parsed.exceptionOrNull() != null) parsed = runCatching { Instant.parse(dueText).toEpochMilli() }
            parsedDue = parsed.getOrNull()
          }
        } while (
          !localState.compareAndSet(
            localValue,
            localValue.copy(
              saving = true,
              reminder = reminder.id,
              title = reminder.title,
              note = note,
              dueAt = parsedDue ?: localValue.dueAt,
              recurrence = reminder.recurrence,
            ),
          )
        )
      }
    }
  }
}
