/*
 * Builds a lazy list's rows from the current screen state each time it is invoked with a
 * LazyListScope. Fixed header, greeting, action and search rows come first, then an error section
 * when one is set, then one of a loading row, an empty-results row, or the listing rows plus an
 * optional load-more row. Every branch reads stateHolder.value at call time.
 */
package app.filing

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.bridge.RuntimeBridge.composableLambdaInstance
import app.common.PlanMode as ValueMapper
import app.contract.CollectionScreenContent
import app.contract.ComposeScreenLambda
import app.contract.Greeting
import app.contract.ItemKeyLambda
import app.contract.ItemTypeLambda
import app.contract.ListRenderer
import app.contract.ResultSectionContent
import network.dto.DatasetDto

class ContactListContent(
    private val index: Int,
    private val actions: ExportViewModel,
    private val stateHolder: MutableState<AdUiState>,
    private val pendingTitle: MutableState<Boolean>,
    private val selectionState: MutableState<Boolean>,
    private val context: Context,
    private val title: String,
    private val theme: DatasetDto,
    private val headerContent: () -> Unit,
    private val footerContent: () -> Unit,
    private val emptyContent: () -> Unit,
    private val itemContent: (Any?) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(collection: LazyListScope) {
        CollectionScreenContent(headerContent, stateHolder, pendingTitle, actions, theme)
            .also { CollectionScreenContent -> collection.item(content = composableLambdaInstance(820013498, true, CollectionScreenContent)) }
        Greeting(theme, 19, stateHolder)
            .also { Greeting -> collection.item(content = composableLambdaInstance(1871516657, true, Greeting)) }
        Greeting(footerContent, 20, emptyContent)
            .also { Greeting -> collection.item(content = composableLambdaInstance(1786707186, true, Greeting)) }
        ComposeScreenLambda(11, actions).also { ComposeScreenLambda -> collection.item(content = composableLambdaInstance(1701897715, true, ComposeScreenLambda)) }
        SearchFieldItem(actions, title, index, stateHolder, selectionState)
            .also { SearchFieldItem -> collection.item(content = composableLambdaInstance(1617088244, true, SearchFieldItem)) }
        // Added before the loading and empty checks, so the error shows above whatever row
        // follows.
        stateHolder.value.error?.let { currentState ->
            ResultSectionContent(currentState, 14).also { collection.item(content = composableLambdaInstance(473271450, true, it)) }
        }
        // The loading row only replaces an empty list, so a load with listings already present
        // still shows them; returning here also skips the load-more row.
        if (stateHolder.value.isLoading && stateHolder.value.listings.isEmpty()) {
            collection.item(content = ItemSpec0.loadingItem)
            return
        }
        // With an error set, isLoading false and no listings, this check fails and the code falls
        // through to items with count 0, so only the error section and, if hasMore, the load-more
        // row follow the fixed rows.
        if (!stateHolder.value.isLoading && stateHolder.value.listings.isEmpty() && stateHolder.value.error == null) {
            EmptyResultsItem(index, stateHolder).also { EmptyResultsItem ->
                collection.item(content = composableLambdaInstance(1576683710, true, EmptyResultsItem))
            }
            return
        }
        // Read once so count, key and contentType all see the same list.
        val items = stateHolder.value.listings
        collection.items(
            count = items.size,
            key = ItemKeyLambda(18, items, ValueMapper(27)),
            contentType = ItemTypeLambda(22, items),
            itemContent = composableLambdaInstance(-632812321, true, ListItemRenderer(items, itemContent, context, 1))
        )
        // Reached only when listing rows were added, since both earlier branches return.
        if (stateHolder.value.hasMore) {
            ListRenderer(actions, title, stateHolder, 21).let { ListRenderer ->
                collection.item(content = composableLambdaInstance(179257785, true, ListRenderer))
            }
        }
    }
}
