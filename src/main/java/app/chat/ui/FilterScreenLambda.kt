/*
 * Depending on `branch`, one function object does one of three jobs: it applies a saved filter to
 * the customer list, it fills a LazyColumn for the deals, templates or smart-tool screen, or it
 * attaches a resume observer to a lifecycle. The constructors store four untyped operands, and
 * invoke() casts them to the types the chosen branch reads, so the operand order given at
 * construction must match that branch. The list branches only register items on the LazyListScope
 * they receive, wrapping each item's content in a composable lambda. The filter branch commits the
 * new list state before asking for a refresh, and only then updates the three screen states.
 */
package app.chat.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import app.customers.CustomerSegment
import app.deals.DealSectionContent
import app.chat.ui.DealsUiState
import app.deals.DealsViewModel
import app.effects.ObserverDisposable
import app.resume.ResumeHandler
import app.resume.ResumeObserver
import app.templates.TemplateComposables
import app.templates.TemplateListState
import app.templates.TemplateListViewModel
import app.tools.SmartTool
import app.tools.ToolComposables
import app.tools.ToolType
import app.tools.ui.ToolContent
import app.ui.common.ItemKeyLambda
import app.ui.common.StateSectionContent
import app.ui.components.BackHeaderContent
import app.ui.components.EmptyStateContent
import app.ui.components.ListContentTypeLambda
import app.ui.components.ListKeyLambda
import app.ui.components.MessageItemContent
import network.dto.SavedFilterDto

// Saved-filter selection, LazyColumn contents and a lifecycle effect; `branch` selects the body invoke() runs.
class FilterScreenLambda : Function1<Any?, Any?> {
    /**
     * Is fixed for the life of the instance. Values 0 to 3 select a named body, and every other
     * value selects the lifecycle-observer body.
     */
    val branch: Int
    /**
     * The role of these four slots changes per branch. In branch 3 they hold the tool type, the
     * message state, the tool and the back callback. In branch 0 they hold the view model,
     * followed by three screen states.
     */
    val filterState: Any?
    val customerTypeState: Any?
    val statusState: Any?
    val callback: Any?

    constructor(filterState: ToolType, tool: SmartTool, callback: Function0<Unit>, customerTypeState: MutableState<String?>) {
        // This constructor always produces the smart-tool list body, and it stores the tool in
        // `statusState` and the message state in `customerTypeState`, which is where branch 3
        // reads them.
        this.branch = 3
        this.filterState = filterState
        this.statusState = tool
        this.callback = callback
        this.customerTypeState = customerTypeState
    }

    // `branch` picks the body; the four operands are the values that body reads.
    constructor(p0: Any?, p1: Any?, p2: Any?, p3: Any?, branch: Int) {
        this.branch = branch
        this.filterState = p0
        this.customerTypeState = p1
        this.statusState = p2
        this.callback = p3
    }

    /**
     * A wrong operand type for the selected branch fails with a ClassCastException at the cast.
     * Every branch returns Unit except the lifecycle branch, which returns the disposable it
     * builds.
     */
    override fun invoke(p0: Any?): Any? = when (branch) {
        0 -> {
            val filter = p0 as SavedFilterDto
            val viewModel = filterState as CustomerListViewModel
            val params = filter.toQueryMap()
            // The loop retries the copy until compareAndSet succeeds against an unchanged
            // snapshot, so an update made concurrently is not overwritten.
            while (true) {
                val value = viewModel.state.value
                val status = params["status"]
                val customerType = params["customer_type"]
                // The page is reset to 1, and a blank status or customer_type becomes null. For
                // example, with {"status": ""} and no "q", the query becomes "" and the status
                // becomes null.
                val updated = value.copy(
                    query = params["q"] ?: "",
                    status = status?.takeUnless { it.isBlank() },
                    customerType = customerType?.takeUnless { it.isBlank() },
                    page = 1,
                    savedFilterId = filter.id
                )
                if (viewModel.state.compareAndSet(value, updated)) {
                    break
                }
            }
            // This runs only after the filtered state is committed, so the refresh reads the new
            // query.
            viewModel.refresh(true)
            // The raw "status" value from the filter goes into the state held in the second
            // operand, and "customer_type" goes into the third; each falls back to a fixed label
            // when its key is absent. The segment state is then reset to ALL.
            val statusLabel = filter.toQueryMap()["status"]
            (customerTypeState as MutableState<String>).value =
                statusLabel ?: "\u0647\u0645\u0647 \u0648\u0636\u0639\u06cc\u062a\u200c\u0647\u0627"
            val customerTypeLabel = filter.toQueryMap()["customer_type"]
            (statusState as MutableState<String>).value =
                customerTypeLabel ?: "\u0647\u0645\u0647 \u0627\u0646\u0648\u0627\u0639"
            (callback as MutableState<CustomerSegment>).value = CustomerSegment.ALL
            Unit
        }

        1 -> {
            val scope = p0 as LazyListScope
            val onBack = filterState as Function0<Unit>
            // Items are registered in a fixed order: header, top section, optional error, second
            // section, state section, then either the empty state or the rows.
            val header = composableLambdaInstance(-902009266, true, BackHeaderContent(onBack, 4))
            scope.item(content = header as @Composable LazyItemScope.() -> Unit)
            val state = statusState as State<DealsUiState>
            val viewModel = customerTypeState as DealsViewModel
            val topSection = composableLambdaInstance(-822869897, true, DealSectionContent(viewModel, state as MutableState<DealsUiState>, 1))
            scope.item(content = topSection as @Composable LazyItemScope.() -> Unit)
            val error = state.value.error
            if (error != null) {
                val errorItem = composableLambdaInstance(-457156754, true, MessageItemContent(error, 5))
                scope.item(content = errorItem as @Composable LazyItemScope.() -> Unit)
            }
            val mutableState = state as MutableState<DealsUiState>
            val secondSection = composableLambdaInstance(1660530198, true, DealSectionContent(viewModel, mutableState, 2))
            scope.item(content = secondSection as @Composable LazyItemScope.() -> Unit)
            val stateSection = composableLambdaInstance(-151037003, true, StateSectionContent(7, mutableState))
            scope.item(content = stateSection as @Composable LazyItemScope.() -> Unit)
            // The empty state appears only when nothing is visible and nothing is loading. While a
            // load is running with zero visible items, the else path calls items() with a count of
            // 0, so no rows are added.
            if (state.value.visibleItems().isEmpty() && !state.value.isLoading) {
                val empty = composableLambdaInstance(-1214021421, true, EmptyStateContent(5, viewModel))
                scope.item(content = empty as @Composable LazyItemScope.() -> Unit)
            } else {
                val items = state.value.visibleItems()
                val keySelector = ItemKeyLambda(14)
                val count = items.size
                // The key and content-type lambdas read from the same `items` snapshot as the
                // count, so the indices they receive stay within range.
                val key = ListKeyLambda(13, items, keySelector)
                val contentType = ListContentTypeLambda(14, items)
                val onItemClick = callback as Function1<Any?, Unit>
                val itemContent = composableLambdaInstance(-632812321, true, ListItemLambda(items, viewModel, onItemClick, 2))
                scope.items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
            }
            Unit
        }

        2 -> {
            val scope = p0 as LazyListScope
            val onBack = filterState as Function0<Unit>
            val header = composableLambdaInstance(-831193854, true, BackHeaderContent(onBack, 5))
            scope.item(content = header as @Composable LazyItemScope.() -> Unit)
            // The title item is added unconditionally, right after the header.
            scope.item(content = TemplateComposables.title)
            val state = customerTypeState as State<TemplateListState>
            val error = state.value.error
            if (error != null) {
                val errorItem = composableLambdaInstance(-479359454, true, MessageItemContent(error, 7))
                scope.item(content = errorItem as @Composable LazyItemScope.() -> Unit)
            }
            // Loading takes precedence over the empty state, so an empty list that is still
            // loading shows only the loading item. An error item can appear together with any of
            // the three cases.
            if (state.value.isLoading) {
                scope.item(content = TemplateComposables.loading)
            } else if (state.value.items.isEmpty()) {
                scope.item(content = TemplateComposables.empty)
            } else {
                val items = state.value.items
                val keySelector = ItemKeyLambda(19)
                val count = items.size
                val key = ListKeyLambda(14, items, keySelector)
                val contentType = ListContentTypeLambda(17, items)
                val context = statusState as Context
                val viewModel = callback as TemplateListViewModel
                val itemContent = composableLambdaInstance(-632812321, true, ListItemLambda(items, context, viewModel, 4))
                scope.items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
            }
            Unit
        }

        3 -> {
            val scope = p0 as LazyListScope
            val tool = statusState as SmartTool
            val onBack = callback as Function0<Unit>
            // The header receives both the tool and the back callback.
            val toolHeader = composableLambdaInstance(-564819110, true, ToolContent(tool, 2, onBack))
            scope.item(content = toolHeader as @Composable LazyItemScope.() -> Unit)
            scope.item(content = ToolComposables.scoreCard)
            val toolType = filterState as ToolType
            // The compare bar is inserted only for ToolType.Compare, between the score card and
            // the selection item.
            if (toolType == ToolType.Compare) {
                scope.item(content = ToolComposables.compareBar)
            }
            val messageState = customerTypeState as MutableState<String?>
            // The selection content receives the same message state that the lines below read, so
            // a message it sets appears as the item that follows it.
            val selection = composableLambdaInstance(-2080097646, true, ToolContent(toolType, 3, messageState))
            scope.item(content = selection as @Composable LazyItemScope.() -> Unit)
            val message = messageState.value
            if (message != null) {
                val messageItem = composableLambdaInstance(779492922, true, MessageItemContent(message, 18))
                scope.item(content = messageItem as @Composable LazyItemScope.() -> Unit)
            }
            Unit
        }

        else -> {
            val state = callback as MutableState<*>
            val handler = customerTypeState as ResumeHandler
            val context = statusState as Context
            // The observer is given the handler, the context and the state it acts on. It is added
            // to the owner's lifecycle right away, during invoke.
            val observer = ResumeObserver(handler, context, state, 0)
            val owner = filterState as LifecycleOwner
            owner.lifecycle.addObserver(observer)
            // The returned object holds the same owner and observer that were just registered.
            ObserverDisposable(owner, observer, 1)
        }
    }
}
