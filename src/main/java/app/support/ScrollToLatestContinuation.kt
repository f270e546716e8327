package app.support

import androidx.compose.foundation.lazy.LazyListState
import network.dto.SupportTicketDto
import androidx.compose.runtime.MutableIntState

/**
 * Scroll [listState] to the latest message of [ticket], offset by the
 * count that [provider] holds.
 *
 * Method:
 * 1. Read the message list from the ticket. If empty, do nothing.
 * 2. index = provider.intValue + messages.lastIndex.
 * 3. listState.scrollToItem(index) (suspending).
 */
internal suspend fun scrollToLatest(
    ticket: SupportTicketDto?,
    listState: LazyListState,
    provider: MutableIntState,
) {
    // A null ticket is treated like an empty message list, so both cases skip the scroll.
    val messages = ticket?.messages ?: emptyList()
    if (messages.isEmpty()) return
    // The last message sits after provider.intValue leading rows; with 3 leading rows and 5 messages,
    // index = 3 + 4 = 7.
    val index = provider.intValue + messages.lastIndex
    listState.scrollToItem(index)
}
