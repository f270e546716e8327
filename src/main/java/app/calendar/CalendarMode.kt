package app.calendar

/** The span the calendar shows: one day, one week or one month. */
enum class CalendarMode { Day, Week, Month }
