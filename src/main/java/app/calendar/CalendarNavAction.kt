/*
 * Maps a fixed kind code to one presenter call: kinds 0 and 1 hide the sheet, kinds 3 and 4 shift
 * one month back or forward, kinds 5 and 6 move the date one week and then reload the dates, and
 * any other kind shows the sheet.
 */
package app.calendar

class CalendarNavAction(
  private val presenter: CalendarViewModel,
  private val kind: Int,
) : () -> Unit {
  override fun invoke(): Unit = when (kind) {
    0 -> presenter.setSheetVisible(false)
    1 -> presenter.setSheetVisible(false)
    2 -> presenter.setSheetVisible(true)
    3 -> presenter.shiftMonth(-1L)
    4 -> presenter.shiftMonth(1L)
    5 -> presenter.setDate(presenter.state.value.date.minusWeeks(1)).also { presenter.reloadDates() }
    6 -> presenter.setDate(presenter.state.value.date.plusWeeks(1)).also { presenter.reloadDates() }
    else -> presenter.setSheetVisible(true)
  }
}
