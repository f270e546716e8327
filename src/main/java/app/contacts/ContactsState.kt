package app.contacts

/**
 * The contacts a stats summary counts (app/contract/ContactScreenContent kind 1): each contact's status label and
 * its contact date (an ISO date, possibly with a time after it).
 */
data class ContactsState(val contacts: List<ContactEntry> = emptyList())

/** One counted contact: [status] is its label ("جدید", "در حال پیگیری", ...), [contactDate] its ISO date or null. */
data class ContactEntry(val status: String, val contactDate: String?)
