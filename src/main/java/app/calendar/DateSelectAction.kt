package app.calendar

import java.time.LocalDate

class DateSelectAction(
  private val onSelect: (LocalDate) -> Any?,
  private val date: LocalDate,
  private val kind: Int,
) : () -> Any {
  // Kinds 0 and 1 only forward the date; the others return the callback's result as a Long.
  override fun invoke(): Any = when (kind) {
    0 -> {
      onSelect.invoke(date)
      Unit
    }
    1 -> {
      onSelect.invoke(date)
      Unit
    }
    // Kinds 2 to 5 shift the date by one, three, six months or one year; the callback must return
    // a Number or the cast throws.
    2 -> (onSelect.invoke(date.plusMonths(1)) as Number).toLong()
    3 -> (onSelect.invoke(date.plusMonths(3)) as Number).toLong()
    4 -> (onSelect.invoke(date.plusMonths(6)) as Number).toLong()
    else -> (onSelect.invoke(date.plusYears(1)) as Number).toLong()
  }
}
