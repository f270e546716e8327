package app.contract

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.filing.AdUiState
import app.filing.DatasetViewModelAction
import app.filing.DialogDismissAction
import app.filing.ExportViewModel
import app.filing.FilterActionButton
import app.filing.FilterNameField
import app.filing.FormatFilterNumberRef
import app.filing.MenuContentLambda
import app.filing.SavedFiltersSection2
import app.ui.listing.LinkButton
import app.ui.listing.SecondaryButton
import app.ui2.render
import network.dto.DatasetDto

// The dataset screen's list items that the first-commit app/filing/ContactListContent adds (FilterScaffold's LazyColumn),
// written from its calls. Each is a lazy item's content (LazyItemScope, Composer, changed), as composableLambdaInstance takes.

/**
 * The dataset's header item: its menu (MenuContentLambda kind 0: "تغییر نام" and, while the dataset has them, the consultant
 * purges, each through FilterStateReset) and what the menu opens: the purge's question with its confirm (FilterActionButton 0,
 * or DatasetViewModelAction 2 for the disguised consultants) and cancel (DialogDismissAction 0), the rename field (FilterNameField
 * 0) with its confirm (SavedFiltersSection2 2) and cancel (DialogDismissAction 3). [menuOpen] is the menu's open flag.
 */
class CollectionScreenContent(
    private val onSearch: () -> Unit,
    private val state: MutableState<AdUiState>,
    private val menuOpen: MutableState<Boolean>,
    private val viewModel: ExportViewModel,
    private val dataset: DatasetDto,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = render(composer) {
        val s = state.value
        val datasetId = dataset.id
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
            Column { MenuContentLambda(viewModel, s.dataset, menuOpen)(this) }
            if (s.showDeleteDialog || s.showDeleteHiddenDialog) Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                Text(if (s.showDeleteDialog) "آگهی\u200cهای مشاوران حذف شود؟" else "آگهی\u200cهای مشاوران پنهان حذف شود؟")
                if (s.showDeleteDialog) FilterActionButton(viewModel, datasetId, 0).invoke(currentComposer, 0)
                else LinkButton("حذف", DatasetViewModelAction(viewModel, datasetId, 2), destructive = true)
                DialogDismissAction(viewModel, 0).invoke(currentComposer, 0)
            }
            if (s.showRenameDialog) {
                Row { FilterNameField(viewModel, state, 0).invoke(currentComposer, 0) }
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    Column { SavedFiltersSection2(viewModel, datasetId, state, 2).invoke(currentComposer, 0) }
                    DialogDismissAction(viewModel, 3).invoke(currentComposer, 0)
                }
            }
        }
    }
}

/**
 * Two list items under one name. Kind 19 ([first] the dataset, [second] the screen state): the listings found ("n آگهی") and
 * the dataset's advertisers (personal, consultants, disguised consultants). Kind 20 ([first] the clear, [second] the search):
 * "جستجو" runs the search, "پاک کردن جستجو" empties the search text.
 */
class Greeting(private val first: Any?, private val kind: Int, private val second: Any?) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = render(composer) {
        if (kind == 19) {
            val dataset = first as DatasetDto
            val s = (second as MutableState<AdUiState>).value
            Column {
                Text("${FormatFilterNumberRef.invoke(s.total.toLong())} آگهی", style = MaterialTheme.typography.bodySmall)
                Text("شخصی ${dataset.genuinePersonalCount} · مشاور ${dataset.consultantCount} · مشاور پنهان ${dataset.disguisedConsultantCount}",
                    style = MaterialTheme.typography.bodySmall)
            }
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                SecondaryButton("جستجو", second as () -> Unit)
                LinkButton("پاک کردن جستجو", first as () -> Unit)
            }
        }
    }
}

/** A lazy list's key of the row at an index: [key] of that item (the library's items(list, key) lambda). */
class ItemKeyLambda(private val kind: Int, private val items: List<*>, private val key: (Any?) -> Any?) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])!!
}

/** A lazy list's content type of the row at an index: none (the library's default for items(list)). */
class ItemTypeLambda(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** The list's last item while more pages remain: "بیشتر" loads the next page of the dataset [datasetId] (off while loading it). */
class ListRenderer(
    private val viewModel: ExportViewModel,
    private val datasetId: String,
    private val state: MutableState<AdUiState>,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = render(composer) {
        SecondaryButton("بیشتر", { viewModel.loadNextPage(datasetId) }, enabled = !state.value.isLoadingMore)
    }
}

/** A text line as a list item: [text] in the error colour (an error banner of a list). */
class ResultSectionContent(private val text: String, private val i: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = render(composer) {
        Text(text, color = AppColors.error)
    }
}
