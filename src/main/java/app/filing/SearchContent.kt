/*
 * Wraps the search screen body in a pull-to-refresh box sized to the scaffold's inner padding and
 * shifted for the keyboard. The spinner follows the isRefreshing flag in state, and a pull calls
 * viewModel.refresh with the current query. Every constructor value is passed unchanged to
 * SearchContentBody, which is built and invoked inside the box's content slot.
 */
package app.filing

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.listing.PullToRefreshBox
import network.dto.DatasetDto

/** Scaffold content: the search body inside a pull-to-refresh box. */
class SearchContent(
    private val selectionLabelIndex: Int,
    private val viewModel: ExportViewModel,
    private val state: MutableState<AdUiState>,
    private val filterState: MutableState<*>,
    private val onBack: MutableState<*>,
    private val context: Context,
    private val query: String,
    private val dataset: DatasetDto,
    private val onSearch: () -> Unit,
    private val onClear: () -> Unit,
    private val searchBar: () -> Unit,
    private val onItemClick: (String) -> Unit
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        val isRefreshing = state.value.isRefreshing
        // The lambda is remembered against viewModel and query, so it keeps its identity across
        // recompositions. It is rebuilt only when either of those changes, so a refresh always
        // uses the latest query.
        val onRefresh = remember(viewModel, query) { { viewModel.refresh(query) } }
        PullToRefreshBox(
            isRefreshing,
            onRefresh,
            app.bridge.FoundationBridge.imePadding(Modifier.fillMaxSize().padding(padding)),
            {
                // A new body object is created each time this slot composes, and the trailing ()
                // renders it.
                SearchContentBody(
                    selectionLabelIndex,
                    viewModel,
                    state,
                    filterState,
                    onBack,
                    context,
                    query,
                    dataset,
                    onSearch,
                    onClear,
                    searchBar,
                    onItemClick
                )()
            }
        )
    }
}
