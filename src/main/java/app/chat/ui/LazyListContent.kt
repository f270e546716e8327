/*
 * Builds the rows of a lazy list for a deals screen from the current value of a shared UI state.
 * The instance is handed to the list as its content function, and each invocation adds rows in a
 * fixed order: a header, an optional state row, a screen row, optional filter rows, a deal sheet
 * row, an optional banner, an optional saved-filters row and an optional error row. After those
 * comes exactly one of three things: a refresh placeholder, an empty-result row, or the results.
 * The results are grouped by stage or shown as one flat list, followed by an optional load-more
 * row.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.contract.ComposeScreenLambda
import app.contract.DealSheetContent
import app.ui.components.IndexedContentTypeLambda
import app.ui.components.IndexedKeyLambda
import app.ui.components.ListSummaryContent
import app.contract.ResultSectionContent
import app.contract.ScreenContentLambda
import app.keys.ItemKeySelector
import app.ui.widgets.StateSlotContent
import app.ui.screens2.ScreenComposables

class LazyListContent(
    private val showBanner: Boolean,
    private val items: List<IndexedValue<SearchResult>>,
    private val sections: List<Pair<String, List<IndexedValue<SearchResult>>>>,
    private val headerSlot: () -> Unit,
    private val subHeaderSlot: () -> Unit,
    private val footerSlot: () -> Unit,
    private val stateHolder: MutableState<DealsUiState>,
    private val actions: FilterViewModel,
    private val leadingSlot: () -> Unit,
    private val trailingSlot: () -> Unit,
    private val sortState: MutableState<String>,
    private val expandedState: MutableState<String>,
    private val listFooter: (SearchResult) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val state = stateHolder
        // This snapshot is used only by the next condition. Each later check reads state.value
        // again.
        val snapshot = state.value
        scope.item(
            contentType = null,
            key = null,
            content = composableLambdaInstance(
                173718752,
                true,
                HeaderSlotContent(headerSlot, subHeaderSlot, footerSlot, stateHolder, 0)
            )
        )
        // The state row is added when deals or pipeline columns are non-empty. With both empty, it
        // is skipped.
        if (snapshot.deals.isNotEmpty() || snapshot.pipelineColumns.isNotEmpty()) {
            scope.item(
                contentType = null,
                key = null,
                content = composableLambdaInstance(
                    335053477,
                    true,
                    StateSlotContent(4, stateHolder)
                )
            )
        }
        scope.item(
            contentType = null,
            key = null,
            content = composableLambdaInstance(
                -1987128503,
                true,
                ScreenContentLambda(actions, leadingSlot, trailingSlot, 6)
            )
        )
        // FilterContentSlot is reused for three rows with trailing arguments 0, 1 and 2. This is
        // the 0 row, shown only when pipeline columns exist.
        if (state.value.pipelineColumns.isNotEmpty()) {
            scope.item(
                contentType = null,
                key = null,
                content = composableLambdaInstance(
                    -1563280434,
                    true,
                    FilterContentSlot(actions, stateHolder, 0)
                )
            )
        }
        scope.item(
            contentType = null,
            key = null,
            content = composableLambdaInstance(
                1189658280,
                true,
                DealSheetContent(actions, stateHolder, sortState, expandedState, 7)
            )
        )
        // showBanner is fixed per instance and is not read from the UI state.
        if (showBanner) {
            scope.item(
                contentType = null,
                key = null,
                content = composableLambdaInstance(
                    1613506349,
                    true,
                    ComposeScreenLambda(4, actions)
                )
            )
        }
        if (state.value.savedFilters.isNotEmpty()) {
            scope.item(
                contentType = null,
                key = null,
                content = composableLambdaInstance(
                    495325836,
                    true,
                    FilterContentSlot(actions, stateHolder, 1)
                )
            )
        }
        // The local copy lets the compiler smart-cast error to non-null when it is passed to
        // ResultSectionContent.
        val error = state.value.error
        if (error != null) {
            scope.item(
                contentType = null,
                key = null,
                content = composableLambdaInstance(-222286336, true, ResultSectionContent(error, 3))
            )
        }
        // Branch order matters. For example, with isRefreshing true, deals empty and items
        // non-empty, only the placeholder is added: no result rows and no load-more row. The
        // empty-result row is used only when no error is set. With items empty and an error set,
        // control falls to the final branch and renders an empty result block below the error row.
        if (state.value.isRefreshing && state.value.deals.isEmpty()) {
            scope.item(
                contentType = null,
                key = null,
                content = ScreenComposables.emptyContent
            )
        } else if (items.isEmpty() && state.value.error == null) {
            scope.item(
                contentType = null,
                key = null,
                content = composableLambdaInstance(1806268642, true, FilterContentSlot(actions, stateHolder, 2))
            )
        } else {
            // Rows are grouped by stage only when no stage is selected and there are at least two
            // sections. For example, two sections give two header-plus-items groups, while one
            // section uses the flat layout below.
            if (state.value.selectedStage == null && sections.size > 1) {
                sections.forEach { (stageLabel, stageItems) ->
                    val concat = "section-${stageLabel}"
                    scope.item(
                        contentType = null,
                        key = concat,
                        content = composableLambdaInstance(
                            -2118903993,
                            true,
                            ListHeaderContent(0, stageLabel, stageItems)
                        )
                    )
                    // The item count, the key lambda and the content-type lambda all read the same
                    // stageItems list. The content receives the unwrapped values in the same
                    // order, so index i refers to one element everywhere.
                    scope.items(
                        stageItems.size,
                        IndexedKeyLambda(11, stageItems, ItemKeySelector(12)),
                        IndexedContentTypeLambda(12, stageItems),
                        composableLambdaInstance(
                            -632812321,
                            true,
                            DefinitionListItemsContent(DefinitionListItems(stageItems.map { it.value }, listFooter as (Any?) -> Unit, stateHolder, 1))
                        )
                    )
                }
            } else {
                // The summary row is added only in the flat layout. The grouped layout uses
                // per-section headers instead.
                scope.item(
                    contentType = null,
                    key = null,
                    content = composableLambdaInstance(1839195335, true, ListSummaryContent(items, 14, stateHolder))
                )
                scope.items(
                    items.size,
                    IndexedKeyLambda(10, items, ItemKeySelector(11)),
                    IndexedContentTypeLambda(11, items),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        DefinitionListItemsContent(DefinitionListItems(items.map { it.value }, listFooter as (Any?) -> Unit, stateHolder, 0))
                    )
                )
            }
            // The load-more row follows the results in either layout. It is never added in the
            // refresh or empty-result cases.
            if (state.value.hasMore) {
                scope.item(
                    contentType = null,
                    key = null,
                    content = ScreenComposables.loadMoreContent
                )
            }
        }
    }

}
