/*
 * Fills a LazyListScope with one row per element of items, with the arguments in the order of the
 * library's items(count, key, contentType, itemContent) parameters. Mode 0 and all other modes
 * differ only in the numbers handed to the key, content-type and row builders. All five action
 * callbacks are passed to the row builder unchanged.
 */
package app.sheet

import androidx.compose.foundation.lazy.LazyListScope
import app.chat.ui.IndexedItemAction
import app.chat.ui.LazyItemLambdas
import app.sheet.ItemCallbackLambda

internal class LazyListBuilderLambda(
    private val items: List<*>,
    private val onOpen: Function1<*, *>,
    private val onShare: Function1<*, *>,
    private val onDelete: Function1<*, *>,
    private val onRename: Function1<*, *>,
    private val onMove: Function1<*, *>,
    private val mode: Int
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        when (mode) {
            0 -> {
                val keySelector = LazyItemLambdas(1)
                // count is items.size, so an empty list adds no rows; the key and content-type
                // functions are asked per index.
                p1.items(
                    items.size,
                    IndexedItemAction(keySelector, items, 1),
                    ItemCallbackLambda(15, items),
                    LazyItemRowLambda(items, items, onOpen, onShare, onDelete, onRename, onMove, 0),
                )
            }

            else -> {
                val keySelector = LazyItemLambdas(2)
                p1.items(
                    items.size,
                    IndexedItemAction(keySelector, items, 2),
                    ItemCallbackLambda(16, items),
                    LazyItemRowLambda(items, items, onOpen, onShare, onDelete, onRename, onMove, 1),
                )
            }
        }
    }
}
