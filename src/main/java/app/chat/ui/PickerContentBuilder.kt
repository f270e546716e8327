package app.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.filing.DatasetUpdateAction
import app.filing.DatasetsUiState
import app.filing.FilingListViewModel
import app.ui.listing.LinkButton
import app.ui.listing.SecondaryButton
import kotlinx.coroutines.flow.update
import network.dto.DatasetDto

/**
 * The list content of the first-commit FilterSectionContent (its LazyColumn), written from its two constructor calls.
 *
 * Variant 1 (FilterSectionContent 1, which app/filing/ScreenContent draws in the filing tab's pull-to-refresh box): the filing
 * tab's list. [state] is the datasets' state ([DatasetsUiState]); the slots hold what the tab's route puts into its list:
 * [clearAction] the header item's content (the user, the notifications, the links, progress and messages), [subtitle] the empty
 * card (drawn while there is no data set), [customAction] the listing search section, [title] the screen's title, [sortAction]
 * a dataset's export check (a composable of the dataset, drawn under the dataset being exported); [options] are the data sets
 * in their order. Each data set: its name and count, "مشاهده آگهی‌ها" and a tap hand its id to [onPick], "خروجی Excel / JSON"
 * hands it to [onToggle], "حذف فایل" asks first (DatasetUpdateAction 1), "تأیید حذف" is [onSelect], "انصراف" drops the question;
 * [onReset] is the retry under a load error, [onChange] "بیشتر" while more pages are left.
 *
 * Variant 0 (FilterSectionContent 0: the state, a title, a subtitle and ten actions; nothing in the tree constructs it): the title
 * and subtitle as the list's heading; what its ten actions are is told by nothing, so they are kept and not drawn.
 */
@Suppress("UNCHECKED_CAST")
class PickerContentBuilder private constructor(
    private val variant: Int,
    private val viewModel: FilingListViewModel?,
    private val filterState: MutableState<*>,
    private val clearAction: Any?,
    private val sortAction: Any?,
    private val customAction: Any?,
    private val title: Any?,
    private val subtitle: Any?,
    private val options: Any?,
    private val onChange: () -> Unit,
    private val onReset: () -> Unit,
    private val onSelect: () -> Unit,
    private val onPick: Any?,
    private val onToggle: Any?,
) : (LazyListScope) -> Unit {

    constructor(
        filterState: MutableState<*>, title: String, subtitle: String, onChange: () -> Unit, onReset: () -> Unit, onSelect: () -> Unit,
        onPick: () -> Unit, options: () -> Unit, onToggle: () -> Unit, filterSpec: () -> Unit, clearAction: () -> Unit,
        sortAction: () -> Unit, customAction: () -> Unit,
    ) : this(0, null, filterState, clearAction, sortAction, customAction, title, subtitle, listOf(options, filterSpec), onChange, onReset,
        onSelect, onPick, onToggle)

    constructor(
        filterSpec: FilingListViewModel, filterState: MutableState<*>, clearAction: MutableState<*>, sortAction: MutableState<*>,
        customAction: MutableState<*>, title: MutableState<*>, subtitle: MutableState<*>, options: List<*>, onChange: () -> Unit,
        onReset: () -> Unit, onSelect: () -> Unit, onPick: (String) -> Unit, onToggle: (Any?) -> Unit,
    ) : this(1, filterSpec, filterState, clearAction, sortAction, customAction, title, subtitle, options, onChange, onReset, onSelect,
        onPick, onToggle)

    override fun invoke(scope: LazyListScope) {
        if (variant == 0) {
            scope.item {
                Column {
                    Text(title as String, style = MaterialTheme.typography.titleMedium)
                    Text(subtitle as String, style = MaterialTheme.typography.bodySmall)
                }
            }
            return
        }
        val vm = viewModel!!
        val state = filterState as MutableState<DatasetsUiState>
        val open = onPick as (String) -> Unit
        val export = onToggle as (Any?) -> Unit
        scope.item {
            val s = state.value
            Text((title as MutableState<*>).value as String, style = MaterialTheme.typography.titleLarge)
            slot(clearAction)
            if (s.error != null) LinkButton("تلاش دوباره", onReset)
            if (!s.isLoading && s.datasets.isEmpty() && s.error == null) slot(subtitle)
            slot(customAction)
        }
        scope.items(options as List<DatasetDto>, key = { it.id }) { dataset ->
            val s = state.value
            Column(Modifier.fillMaxWidth().clickable { open(dataset.id) }.padding(vertical = Spacing.small)) {
                Text(dataset.name, style = MaterialTheme.typography.titleSmall)
                // The listings' count is the first-commit label app/sheet IndexLabelLambda (kind 3: «N آگهی»), then the city.
                Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    app.sheet.IndexLabelLambda(dataset.itemCount, 3).invoke(currentComposer, 0)
                    dataset.city?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    // The data set's actions, labelled by the first commit's PreviewLambdas: its listings, its export, its delete.
                    TextButton({ open(dataset.id) }) { app.torvaza.PreviewLambdas.titleLambda.invoke(currentComposer, 0) }
                    TextButton({ export(dataset) }, enabled = !s.isExporting) { app.torvaza.PreviewLambdas.subtitleLambda.invoke(currentComposer, 0) }
                    TextButton({ DatasetUpdateAction(vm, dataset, 1).invoke() }) { app.torvaza.PreviewLambdas.iconLambda.invoke(currentComposer, 0) }
                }
                if (s.isDeleting && s.deleteTarget?.id == dataset.id) Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    Text("«${dataset.name}» و آگهی\u200cهایش حذف شود؟")
                    LinkButton("تأیید حذف", onSelect, destructive = true)
                    LinkButton("انصراف", { vm.mutableState.update { it.copy(isDeleting = false, deleteTarget = null) } })
                }
                if (s.isExporting && s.exportTarget?.id == dataset.id) held<@Composable (DatasetDto) -> Unit>((sortAction as MutableState<*>).value)?.invoke(dataset)
            }
            HorizontalDivider()
        }
        scope.item {
            val s = state.value
            if (s.hasMore) SecondaryButton("بیشتر", onChange, enabled = !s.isLoadingMore)
        }
    }

    /** Draws the composable a slot holds (the route's header, empty card or search section), in this item's scope. */
    @Composable
    private fun LazyItemScope.slot(holder: Any?) {
        held<@Composable LazyItemScope.() -> Unit>((holder as MutableState<*>).value)?.invoke(this)
    }

    /** A slot's composable as its function type, unchecked (a composable lambda fails Kotlin's checked cast to a function type). */
    private fun <T> held(value: Any?): T? = value as T?
}
