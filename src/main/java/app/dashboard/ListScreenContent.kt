package app.dashboard

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.chat.ui.DealsUiState
import app.chat.ui.FilterViewModel
import app.dossier.share.Spacing
import app.filing.DatasetsUiState
import app.filing.FilingListViewModel
import app.ui.listing.LinkButton
import app.ui.listing.SecondaryButton

/**
 * A list screen's rows as LazyColumn content (ReplyScreenContent kinds 3 and 6): kind 1 the deals of [FilterViewModel]'s
 * state (title, stage and amount; a tap hands the deal to onSelect), kind 2 the data sets ("files") of
 * [FilingListViewModel]'s state (name and listing count, then «بیشتر» while more pages are left). Both start with «بازگشت».
 */
class ListScreenContent private constructor(
    private val onBack: () -> Unit,
    private val state: MutableState<*>,
    private val onSelect: ((Any?) -> Unit)?,
    private val files: FilingListViewModel?,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    constructor(onBack: () -> Unit, viewModel: FilterViewModel, state: MutableState<*>, onSelect: (Any?) -> Unit, kind: Int) :
        this(onBack, state, onSelect, null, kind)

    constructor(onBack: () -> Unit, state: MutableState<*>, context: Context, viewModel: FilingListViewModel, kind: Int) :
        this(onBack, state, null, viewModel, kind)

    override fun invoke(scope: LazyListScope) {
        scope.item { LinkButton("بازگشت", onBack) }
        when (kind) {
            1 -> scope.items((state.value as DealsUiState).deals, key = { it.id }) { deal ->
                Column(Modifier.fillMaxWidth().clickable { onSelect?.invoke(deal) }.padding(vertical = Spacing.small)) {
                    Text(deal.title, style = MaterialTheme.typography.titleSmall)
                    Text(listOfNotNull(deal.stage, deal.amount?.toString()).joinToString(" · "), style = MaterialTheme.typography.bodySmall)
                }
                HorizontalDivider()
            }
            else -> {
                val s = state.value as DatasetsUiState
                scope.items(s.datasets, key = { it.id }) { dataset ->
                    Column(Modifier.fillMaxWidth().padding(vertical = Spacing.small)) {
                        Text(dataset.name, style = MaterialTheme.typography.titleSmall)
                        Text("${dataset.itemCount} آگهی", style = MaterialTheme.typography.bodySmall)
                    }
                    HorizontalDivider()
                }
                if (s.hasMore) scope.item { SecondaryButton("بیشتر", { files?.loadDatasets(refresh = false) }, enabled = !s.isLoadingMore) }
            }
        }
    }
}
