package app.filing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.ui.listing.InfoCard
import app.ui.listing.ListingComponents
import app.ui2.render

/*
 * The items of the first commit's filing search list (ItemListContent, the list mode of FilingContent) that no file of the
 * tree declares under the names and arguments it calls them with.
 */

/** The map chip's click while the map is shown (FilingContent, `ValueProvider(0)` there): nothing to do. */
class NoAction(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/**
 * The search list's header (ItemListContent's first item, kind 5): the same header as the map mode's ("همه آگهی‌ها", the
 * chosen datasets' [title] under it, "فایلینگ" above, the back action [onBack]); [mapHidden] is the screen's flag that
 * leaves the mode chips (the next item) out.
 */
class FilterSectionContent(
    @Suppress("unused") private val mapHidden: Boolean,
    private val title: String,
    private val onBack: () -> Unit,
    @Suppress("unused") private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        InfoCard.header("همه آگهی\u200cها", title, null, "فایلینگ", null, 2131165285, null, null, 0, null, null, onBack, 0L,
            false, false, null, false, null, false, null, null, composer, 199686, 0, 0, 2095060)
    }
}

/**
 * The search list's mode chips (ItemListContent, kind 20; only where the map is offered), as the map mode draws them:
 * "لیست" (this mode: the search again from page one, ListModeSwitcher 2), "نقشه" (ListModeSwitcher 3), and the datasets
 * chip [title] (marked while datasets are chosen), which opens the dataset selector.
 */
class ModeChipsItem(
    private val viewModel: FilingSearchViewModel,
    private val title: String,
    private val state: MutableState<FilingSearchUiState>,
    @Suppress("unused") private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = render(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = Spacing.screenHorizontal), horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            ListingComponents.showFilterChip("لیست", true, ListModeSwitcher(viewModel, 2) as () -> Unit, null, currentComposer, 54)
            ListingComponents.showFilterChip("نقشه", false, ListModeSwitcher(viewModel, 3) as () -> Unit, null, currentComposer, 54)
            ListingComponents.showFilterChip(title, state.value.selectedDatasetIds.isNotEmpty(), viewModel::openDatasetSelector, null, currentComposer, 0)
        }
    }
}

/**
 * The search list's search row (ItemListContent's "spec row"): the first commit's search bar ([SearchBarItem]: the query
 * into the view model, "پاک کردن", the count found) whose keyboard search runs the list from page one, and the filter
 * chip "فیلتر (n)" ([filterCount] filters in use) that opens and closes the filter form ([filterOpen]).
 */
class ItemSpecContent(
    private val viewModel: FilingSearchViewModel,
    private val filterCount: Int,
    private val state: MutableState<FilingSearchUiState>,
    private val filterOpen: MutableState<Any?>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = render(composer) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
            val request = remember { mutableStateOf<String?>(null) }
            LaunchedEffect(request.value) {
                if (request.value != null) { request.value = null; (ListModeSwitcher(viewModel, 2) as () -> Unit)() }
            }
            SearchBarItem(viewModel, 100, state, request).invoke(scope, currentComposer, 0)
            val label = if (filterCount > 0) app.dispatch.HashUtils.concat(filterCount, "فیلتر (", ")") else "فیلتر"
            Row(Modifier.padding(horizontal = Spacing.screenHorizontal)) {
                ListingComponents.showFilterChip(label, filterCount > 0, app.auth.ui.StateToggleAction(6, filterOpen as MutableState<Boolean>), null, currentComposer, 0)
            }
        }
    }
}

/** The search list's error banner (ItemListContent, kind 13): the search's [message]. */
class ErrorBannerItem(private val message: String, @Suppress("unused") private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = render(composer) {
        Text(message, Modifier.padding(horizontal = Spacing.screenHorizontal), color = AppColors.error, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The search list's fixed items as ItemListContent names them: the prompt ("جستجو در همه فایل‌ها"), the loading blocks and
 * "نتیجه‌ای یافت نشد", which are the first commit's [MenuItems] ItemSpec19-21 (SearchDialogLambdas 8-10).
 */
object ItemSpec0 {
    @JvmField val promptItem: @Composable LazyItemScope.() -> Unit = itemContent(MenuItems.ItemSpec19)
    @JvmField val loadingItem: @Composable LazyItemScope.() -> Unit = itemContent(MenuItems.ItemSpec20)
    @JvmField val emptyItem: @Composable LazyItemScope.() -> Unit = itemContent(MenuItems.ItemSpec21)

    @Suppress("UNCHECKED_CAST")
    private fun <T> itemContent(lambda: Any): T = lambda as T
}
