/*
 * Composable wrapper that lays out the contact form inside a ButtonRow filling the scaffold's
 * padded area. The constructor holds every state holder, callback and flag the form needs, and
 * invoke forwards them unchanged to ContactFormContent. The only wiring it adds is the row's
 * refreshing flag, read from uiState, and the view model's onRefresh callback.
 */
package app.chat.ui

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.listing.ButtonRow
import app.ui.listing.invoke
import app.dossier.share.ActionHolder

class FeedScaffold(
    private val refreshViewModel: CrmViewModel,
    private val uiState: MutableState<CrmUiState>,
    private val pageSize: MutableState<Any?>,
    private val filterState: MutableState<Any?>,
    private val sortState: MutableState<Any?>,
    private val searchState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val menuState: MutableState<Any?>,
    private val context: Context,
    private val items: List<Any>,
    private val dateFormatter: ActionHolder,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val topBarContent: (Any?) -> Unit,
    private val bottomBarContent: (Any?) -> Unit,
    private val lazyListState: LazyListState?,
    private val showFab: Boolean,
            private val showEmptyState: Boolean,
    private val isRefreshing: Boolean
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // This reads uiState on every recomposition, so a change to its isRefreshing re-renders
        // the row. It is separate from the isRefreshing constructor parameter, which is only
        // forwarded to the form.
        val isSaving = uiState.value.isRefreshing
        // Keyed on the view model, remember keeps one bound reference across recompositions, so
        // ButtonRow receives a stable callback until the view model instance changes.
        val onRefresh = remember(refreshViewModel) { refreshViewModel::onRefresh }
        // The scaffold padding is applied before imePadding, so the keyboard inset is added inside
        // the area already reduced by the bars.
        ButtonRow(isSaving, onRefresh, Modifier.fillMaxSize().padding(padding).imePadding()) {
            // Arguments are passed by position and must stay in the order of ContactFormContent's
            // constructor. Several share the type MutableState<Any?>, so a swap would still
            // compile.
            ContactFormContent(
                refreshViewModel,
                uiState,
                pageSize,
                filterState,
                sortState,
                searchState,
                selectionState,
                menuState,
                context,
                items,
                dateFormatter,
                onDismiss,
                onConfirm,
                onCancel,
                topBarContent,
                bottomBarContent,
                lazyListState,
                showFab,
                showEmptyState,
                isRefreshing
            ).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
