/*
 * Adds rows to a lazy list in a fixed order: a filter section, an optional search bar, an
 * item-spec section, an optional error banner, and then one of four closing states. Each section
 * is a renderer object wrapped in a composable lambda. Every branch reads the current uiState
 * value when this lambda runs.
 */
package app.filing

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.filing.FilterSectionContent
import app.common.PlanMode
import app.lambdas.IndexedKey as ListItemKey
import app.lambdas.IndexedContentType as ListItemType
import app.widgets.LoadMoreItem
import app.filing.ErrorBannerItem as RetryAction
import app.filing.ModeChipsItem as SearchBarItem
import app.bridge.RuntimeBridge.composableLambdaInstance

class ItemListContent(
    private val count: Int,
    private val controller: FilingSearchViewModel,
    private val uiState: MutableState<FilingSearchUiState>,
    private val onItemClick: MutableState<Any?>,
    private val context: Context,
    private val query: String,
    private val onQueryChange: Function0<Unit>,
    private val onLongClick: Function1<Any?, Unit>,
    private val showEmpty: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val onQueryChange = this.onQueryChange
        val showEmpty = this.showEmpty
        val query = this.query
        val itemListRenderer = FilterSectionContent(showEmpty, query, onQueryChange, 5)
        lazyListScope.item(content = composableLambdaInstance(-1590673226, true, itemListRenderer))
        // The search bar row is added only when showEmpty is false; the filter section above it is
        // always added.
        if (!showEmpty) {
            val itemListRenderer2 = SearchBarItem(controller, query, uiState, 20)
            lazyListScope.item(content = composableLambdaInstance(-884264047, true, itemListRenderer2))
        }
        val onItemClick = this.onItemClick
        val state = uiState
        val count = this.count
        val itemListRenderer3 = ItemSpecContent(controller, count, state, onItemClick)
        lazyListScope.item(content = composableLambdaInstance(142538605, true, itemListRenderer3))
        val bannerError = uiState.value.error
        if (bannerError != null) {
            val itemListRenderer4 = RetryAction(bannerError, 13)
            lazyListScope.item(content = composableLambdaInstance(-981929066, true, itemListRenderer4))
        }
        // The branches are exclusive and checked in this order, so a blank query with inactive
        // filters shows the prompt even while loading or when an error is set.
        if (uiState.value.query.isBlank() && !uiState.value.filters.isActive) {
            lazyListScope.item(content = ItemSpec0.promptItem)
        } else if (uiState.value.isLoading && uiState.value.items.isEmpty()) {
            lazyListScope.item(content = ItemSpec0.loadingItem)
        } else if (!uiState.value.isLoading && uiState.value.items.isEmpty() && uiState.value.error == null) {
            lazyListScope.item(content = ItemSpec0.emptyItem)
        } else {
            val items = uiState.value.items
            val list = items
            val planMode = PlanMode(26)
            // The key and content-type objects get the same list that supplies list.size to items,
            // so row identity follows that one list.
            val itemListRenderer5 = ListItemKey(17, list, planMode)
            val itemListRenderer6 = ListItemType(21, list)
            val itemListRenderer7 = ListItemRenderer(list, onLongClick, context, 0)
            lazyListScope.items(list.size, itemListRenderer5, itemListRenderer6, composableLambdaInstance(-632812321, true, itemListRenderer7))
            // The load-more row can only follow the result rows, so it never appears next to the
            // prompt, loading or empty row.
            if (uiState.value.canLoadMore) {
                val itemListRenderer8 = LoadMoreItem(
                    controller,
                    18,
                    uiState
                )
                lazyListScope.item(content = composableLambdaInstance(-588934100, true, itemListRenderer8))
            }
        }
    }
}
