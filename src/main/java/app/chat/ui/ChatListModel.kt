package app.chat.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import model.CardItem

/**
 * The list of ChatContentLambda kind 0 (its LazyColumn's items through [chatListItems]). Nothing in the tree constructs kind 0, so
 * nothing says more of its model than that it is handed on whole: the cards it lists.
 */
class ChatListModel(val items: List<CardItem>)

/**
 * Kind 0's items, in the order ChatContentLambda passes them. Each card of [model] is a row that hands the card to [onItem]; the
 * four actions, the state and [enabled] are passed on by kind 0 with no use the tree shows, so they are taken and left unused.
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.chatListItems(
    enabled: Boolean,
    first: () -> Unit,
    second: () -> Unit,
    third: () -> Unit,
    state: MutableState<*>,
    fourth: () -> Unit,
    model: ChatListModel,
    onItem: (Any?) -> Unit,
) {
    items(model.items) { item -> CrmRow(item.title, item.subtitle.orEmpty(), { onItem(item) }) }
}
