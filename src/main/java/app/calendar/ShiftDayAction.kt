/*
 * Moves the presenter's date one day back for kind 0 or one day forward for any other kind,
 * reading the current date from the State when it is called.
 */
package app.calendar

import androidx.compose.runtime.State

class ShiftDayAction(
  private val presenter: CalendarViewModel,
  private val stateFlow: State<CalendarState>,
  private val kind: Int,
) : () -> Unit {
  override fun invoke(): Unit = when (kind) {
    0 -> presenter.setDate(stateFlow.value.date.minusDays(1))
    else -> presenter.setDate(stateFlow.value.date.plusDays(1))
  }
}
