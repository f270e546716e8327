package filters

import app.chat.ui.TermLists

/** The property filters' choices (CalendarScreenContent kind 1): the first-commit TermLists of deal statuses, transactions and types. */
object FilterOptions {
    @Suppress("UNCHECKED_CAST")
    val statuses: List<String> get() = TermLists.DEAL_STATUS_TERMS as List<String>
    @Suppress("UNCHECKED_CAST")
    val transactions: List<String> get() = TermLists.PROPERTY_RENT_KEYWORDS as List<String>
    @Suppress("UNCHECKED_CAST")
    val types: List<String> get() = TermLists.PROPERTY_TYPE_TERMS as List<String>
}
