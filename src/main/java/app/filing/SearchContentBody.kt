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
 * The body SearchContent draws in its pull-to-refresh box: the first commit's FilterScaffold (a LazyColumn of
 * ContactListContent's items), which takes the same twelve arguments in this order: [selectionLabelIndex] is the search text's
 * longest length (SearchFieldItem), [filterState] the dataset menu's open flag (CollectionScreenContent), [onBack] the search
 * field's focus flag, [query] the dataset's id (as AdUiState.query and ExportViewModel.refresh take it), [onClear] and
 * [searchBar] the clear and the search (Greeting 20), [onItemClick] gets a listing's token; [onSearch] is handed on unread.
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
        // The first commit's FilterScaffold takes the same twelve arguments in this order: its LazyColumn of
        // ContactListContent's items.
        FilterScaffold(selectionLabelIndex, viewModel, state, filterState, onBack, context, query, dataset, onSearch, onClear,
            searchBar, onItemClick).invoke(currentComposer, 0)
    }
}
