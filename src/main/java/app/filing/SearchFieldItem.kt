/*
 * Draws the search field as a lazy list item, reading the shown text from queryState and sending
 * edits and submits to viewModel. Each of the two content slots builds a ContentRenderer over the
 * same view model, query and state, one with index 0 and the other with index 1.
 */
package app.filing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Lazy list item that shows the search field with the current search text
 * and the two content slots supplied by [ContentRenderer].
 */
class SearchFieldItem(
    private val viewModel: ExportViewModel,
    private val query: String,
    private val limit: Int,
    private val queryState: MutableState<AdUiState>,
    private val focusState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val searchText = queryState.value.searchText
        val onQueryChange = remember(viewModel) { viewModel::onQueryChange }
        val onSearch = remember(viewModel, query) { { viewModel.search(query) } }
        // This only sets focusState to true, and nothing here sets it back.
        val onExpand = remember { { focusState.value = true } }
        SearchField(
            searchText,
            onQueryChange,
            onSearch,
            limit,
            onExpand,
            { ContentRenderer(viewModel, query, queryState, 0)() },
            { ContentRenderer(viewModel, query, queryState, 1)() },
            null
        )
    }
}
