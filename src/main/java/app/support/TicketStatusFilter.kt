package app.support

/**
 * The ticket list's status filter; All sends no status.
 */
enum class TicketStatusFilter { All, WaitingUser, Closed }
