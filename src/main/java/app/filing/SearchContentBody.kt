package app.filing

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.ui.listing.SecondaryButton
import network.dto.DatasetDto

/**
 * The body SearchContent draws in its pull-to-refresh box: the dataset's search field (SearchFieldItem; its
 * [query] is the dataset's id, as AdUiState.query and ExportViewModel.refresh take it), the empty block
 * (EmptyResultsItem), the listings of [state] (a tap hands [onItemClick] the listing's token) and the next page.
 * [selectionLabelIndex], [filterState], [onBack], [context], [dataset], [onSearch], [onClear] and [searchBar]
 * are SearchContent's arguments, handed on unchanged; this body reads none of them.
 */
class SearchContentBody(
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
    private val onItemClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        val s = state.value
        val focused = remember { mutableStateOf(false) }
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = Spacing.medium)) {
            item { SearchFieldItem(viewModel, query, SEARCH_TEXT_LIMIT, state, focused).invoke(this) }
            if (!s.isLoading && s.listings.isEmpty()) item { EmptyResultsItem(s.total, state).invoke(this) }
            // The rows are the first commit's ListItemRenderer, its card variant (1): the listing's row, "لینک آگهی" for the
            // ad's link (ContextAction 7) and "اشتراک‌گذاری" (ContextAction 8); a tap hands the listing's token on.
            val open: (Any?) -> Unit = { onItemClick(it as String) }
            items(s.listings.size, key = { s.listings[it].token }) { i -> ListItemRenderer(s.listings, open, context, 1).invoke(this, i, currentComposer, 0) }
            item { if (s.hasMore) SecondaryButton("بیشتر", { viewModel.loadNextPage(query) }, enabled = !s.isLoadingMore) }
        }
    }

    private companion object {
        /** The longest search text the field takes. */
        const val SEARCH_TEXT_LIMIT = 100
    }
}
