package app.contract

/**
 * A lazy list's key for index i over [messages] (the compiled form of `items(messages, key = ...)`), by [i]; written from its one
 * caller (app/support/TicketLazyColumnBuilder, kind 24: the ticket's messages, keyed by [key]).
 */
@Suppress("UNUSED_PARAMETER")
fun messageContentTypes(i: Int, messages: List<*>, key: (Any?) -> Any?): (Int) -> Any = { index -> key(messages[index])!! }
