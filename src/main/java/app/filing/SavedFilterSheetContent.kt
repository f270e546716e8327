@file:JvmName("SavedFilterSheetContentKt")

package app.filing

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.license.PurchaseMode
import app.license.PurchaseViewModel
import network.dto.ContactSuggestResponse
import network.dto.ContactSuggestionItemDto
import network.dto.DealDto
import network.dto.DealStageDefDto
import network.dto.ListingDto
import network.dto.SavedFilterDto
import network.dto.ShopDiscountPreviewData
import network.dto.ShopPlanDto

/**
 * The composables the recovered files reach under the one name SavedFilterSheetContent: the saved
 * filters (list, row, chip, sheet) of the filing and CRM searches, and the small sections and rows
 * the other screens call by it. Each draws only what its callers hand it. Callers written in the
 * lowered form pass the Composer and the change flags themselves, in the order the compiled
 * functions take them.
 */
object SavedFilterSheetContent {

    /** A saved filter's label: its name, or the item's own text. */
    private fun label(item: Any?): String = when (item) {
        is SavedFilterDto -> item.name.ifBlank { "فیلتر ${item.id}" } + if (item.newCount > 0) " (${item.newCount})" else ""
        is ListingDto -> item.title ?: item.token
        else -> item.toString()
    }

    /** Runs [body] as a composable group with the caller's Composer and change flags. */
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, changed: Int, body: @Composable () -> Unit) {
        (body as Any as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** Draws [body] in a restart group whose scope runs its function again through [again], the first commit's restart lambda. */
    @Suppress("UNCHECKED_CAST")
    private fun restart(composer: Composer, key: Int, again: Any, body: @Composable () -> Unit) {
        val c = composer.startRestartGroup(key)
        app.ui2.render(c, body)
        c.endRestartGroup()?.updateScope(again as (Composer, Int) -> Unit)
    }

    /** The saved-filter section of a sheet: its title and count, the filters to pick, and its header, footer and trailing slots. */
    @JvmStatic
    @Composable
    fun Content(
        items: List<*>, title: String, count: Int, leading: () -> Unit, onSelect: (Any?) -> Unit,
        header: () -> Unit, footer: () -> Unit, trailing: () -> Unit, expanded: Boolean, modifier: Modifier?,
    ) {
        Column((modifier ?: Modifier).fillMaxWidth().padding(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(Modifier.fillMaxWidth().clickable { header() }) {
                Text(if (count > 0) "$title ($count)" else title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
                TextButton(leading) { Text("همه") }
            }
            if (expanded) items.forEach { item ->
                Text(label(item), Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(vertical = 4.dp))
            }
            Row {
                TextButton(footer) { Text("ذخیره فیلتر") }
                TextButton(trailing) { Text("پاک کردن") }
            }
        }
    }

    /** The empty saved-filter hint, in the lowered form (flags first). */
    @JvmStatic
    fun Content(changed: Int, composer: Composer) = compose(composer, changed) {
        Text("فیلتری ذخیره نشده است", style = MaterialTheme.typography.bodySmall)
    }

    /** The save-filter sheet of the filing search: the name field and cancel. */
    @JvmStatic
    @Composable
    fun filterSheet(name: String, saving: Boolean, onDismiss: () -> Unit, onNameChange: (String) -> Unit, viewModel: FilingSearchViewModel = hiltViewModel()) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("ذخیره فیلتر", style = MaterialTheme.typography.titleMedium)
            OutlinedTextField(name, onNameChange, Modifier.fillMaxWidth(), label = { Text("نام فیلتر") }, singleLine = true)
            Row {
                TextButton(onDismiss, enabled = !saving) { Text("انصراف") }
            }
        }
    }

    /** A saved filter's row with its apply and delete actions, priced when a discount preview is given. */
    @JvmStatic
    @Composable
    fun SavedFilterRow(
        name: String, onRename: (String) -> Unit, onApply: () -> Unit, onDelete: () -> Unit, enabled: Boolean, selected: Boolean,
        preview: ShopDiscountPreviewData, modifier: Modifier,
    ) {
        Row(modifier.fillMaxWidth().clickable(enabled) { onApply() }.padding(vertical = 4.dp)) {
            FilterChip(selected, onApply, { Text(name) }, enabled = enabled)
            preview.discountAmount?.let { Text(" −$it", style = MaterialTheme.typography.bodySmall) }
            TextButton(onDelete, enabled = enabled) { Text("حذف") }
        }
    }

    /** A collapsible section headed by [label]. */
    @JvmStatic
    @Composable
    fun filterSection(label: String, onClick: () -> Unit, expanded: Boolean, animated: Boolean, modifier: Modifier) {
        Row(modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp)) {
            Text(label, style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
            Text(if (expanded) "▲" else "▼")
        }
    }

    /** A plan's section: its name, duration and price, opened by a click. */
    @JvmStatic
    @Composable
    fun planSection(plan: ShopPlanDto, expanded: Boolean, onClick: () -> Unit, animated: Boolean, modifier: Modifier) {
        OutlinedCard(onClick, modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Text(plan.name, style = MaterialTheme.typography.titleSmall)
                plan.durationLabel?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                plan.finalPrice?.let { Text(it.toString()) }
                if (expanded) plan.tagline?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }

    /** A saved filter card in the lowered form (flags and Composer first). */
    @JvmStatic
    fun showSavedFilter(changed: Int, composer: Composer, modifier: Modifier, title: String, subtitle: String, onClick: () -> Unit, enabled: Boolean) =
        compose(composer, changed) { SavedFilterSheetContent(title, subtitle, enabled, onClick, modifier) }

    /** [title] with the time window from [openTimeMillis] to [closeAtMillis] (local HH:mm). */
    @JvmStatic
    @Composable
    fun match(title: String, openTimeMillis: Long, closeAtMillis: Long) {
        val format = java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault())
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text(title, Modifier.weight(1f))
            Text(format.format(java.util.Date(openTimeMillis)) + " – " + format.format(java.util.Date(closeAtMillis)), style = MaterialTheme.typography.bodySmall)
        }
    }

    /** A label over its value. */
    @JvmStatic
    @Composable
    fun showSavedFilterItem(label: String, value: String, modifier: Modifier) {
        Column(modifier) {
            Text(label, style = MaterialTheme.typography.bodySmall)
            Text(value, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** A switch row. */
    @JvmStatic
    @Composable
    fun ToggleRow(checked: Boolean, onChange: (Boolean) -> Unit, modifier: Modifier) {
        Switch(checked, onChange, modifier)
    }

    /**
     * The saved filters, the active one selected; a click applies one, the others pin or delete it. It draws in a
     * restart group whose scope runs it again through the first commit's restart lambda ListLambda.
     */
    @JvmStatic
    fun savedFilterList(
        items: List<SavedFilterDto>, activeFilterId: Long?, onApply: (SavedFilterDto) -> Unit, onTogglePin: (SavedFilterDto) -> Unit,
        onDelete: (SavedFilterDto) -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
    ) = restart(composer, 1377260411, app.torvaza.ListLambda(items, activeFilterId, onApply, onTogglePin, onDelete, modifier, changed, defaults, 0)) {
        Column((modifier ?: Modifier).fillMaxWidth()) {
            items.forEach { f ->
                Row(Modifier.fillMaxWidth()) {
                    FilterChip(f.id == activeFilterId, { onApply(f) }, { Text(label(f)) }, Modifier.weight(1f))
                    TextButton({ onTogglePin(f) }) { Text(if (f.isPinned) "برداشتن سنجاق" else "سنجاق") }
                    TextButton({ onDelete(f) }) { Text("حذف") }
                }
            }
        }
    }

    /**
     * The filter sheet's body: the filter's parameters, each removable, and apply. It draws in a restart group whose
     * scope runs it again through the first commit's restart lambda GroupLambda.
     */
    @JvmStatic
    fun filterSheetContent(state: FilterState, onChange: (FilterState) -> Unit, onApply: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        restart(composer, 1377260412, app.torvaza.GroupLambda(state, onChange, onApply, modifier, changed, 0)) {
            Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                state.params.forEach { (k, v) ->
                    AssistChip({ onChange(state.copy(params = state.params - k)) }, { Text("$k: $v ✕") })
                }
                TextButton(onApply) { Text("اعمال فیلتر") }
            }
        }

    /** The filing search bar ([ActionUtils.searchBar]), under the name its restart lambda RowLambda calls it by. */
    @JvmStatic
    fun savedFilterSheet(
        query: String, onValueChange: (String) -> Unit, onClear: () -> Unit, maxLength: Int, onSearch: () -> Unit,
        trailing: (Composer, Int) -> Any?, leading: (Composer, Int) -> Any?, modifier: Modifier?, composer: Composer, changed: Int,
    ) = ActionUtils.searchBar(query, onValueChange, onClear, maxLength, onSearch, trailing, leading, modifier, composer, changed)

    /** The filing listing's detail screen of [viewModel]: the listing, with its back, share and open actions. */
    @JvmStatic
    @Composable
    fun FilingDetailScreen(onBack: () -> Unit, onShare: (Any?) -> Unit, onOpen: (Any?) -> Unit, onContact: (Any?) -> Unit, viewModel: FilingDetailViewModel) {
        val state = viewModel.state.collectAsState().value
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            TextButton(onBack) { Text("بازگشت") }
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            state.filing?.let { f ->
                Text(f.title ?: f.token, style = MaterialTheme.typography.titleMedium)
                Row {
                    TextButton({ onShare(f) }) { Text("اشتراک") }
                    TextButton({ onOpen(f.token) }) { Text("باز کردن") }
                }
            }
        }
    }

    /** A chip with an icon; selected when [selected]. */
    @JvmStatic
    @Composable
    fun SavedFilterChip(label: String, icon: ImageVector, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
        FilterChip(selected, onClick, { Text(label) }, modifier, leadingIcon = { Icon(icon, null) })
    }

    /** A deal's stage, with the action that changes it. */
    @JvmStatic
    @Composable
    fun DealStatusSection(deal: DealDto, onChange: () -> Unit, modifier: Modifier, stage: DealStageDefDto) {
        Row(modifier.fillMaxWidth().clickable { onChange() }.padding(vertical = 8.dp)) {
            Text(deal.title, Modifier.weight(1f))
            Text(stage.name.ifBlank { deal.stage.orEmpty() }, style = MaterialTheme.typography.bodySmall)
        }
    }

    /** A suggested contact: its name and phone, messaged through a channel or opened. */
    @JvmStatic
    @Composable
    fun ContactSuggestionRow(item: ContactSuggestionItemDto, text: String, onChannel: (ContactSuggestionItemDto, String) -> Unit, onOpen: (Long) -> Unit) {
        Column(Modifier.fillMaxWidth().clickable { onOpen(item.customerId) }.padding(vertical = 4.dp)) {
            Text(item.name.orEmpty())
            item.phone?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            Row { item.activeChannels.forEach { ch -> TextButton({ onChannel(item, ch) }) { Text(ch) } } }
        }
    }

    /** A listing's sheet: its title and price, closed by [onDismiss]. */
    @JvmStatic
    @Composable
    fun SavedFilterSheet(listing: ListingDto, onDismiss: () -> Unit, context: Context) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(listing.title ?: listing.token, style = MaterialTheme.typography.titleMedium)
            listing.price?.let { Text(it.toString()) }
            TextButton(onDismiss) { Text("بستن") }
        }
    }

    /** The purchase sheet of [viewModel]: buy or close. */
    @JvmStatic
    @Composable
    fun PurchaseSheet(onDismiss: () -> Unit, onBuy: () -> Unit, viewModel: PurchaseViewModel) {
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            TextButton(onBuy) { Text("خرید") }
            TextButton(onDismiss) { Text("بستن") }
        }
    }

    /** Whom the purchase is for: personal or agency. */
    @JvmStatic
    @Composable
    fun PurchaseModeSheet(mode: PurchaseMode, onSelect: (PurchaseMode) -> Unit, modifier: Modifier) {
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            PurchaseMode.values().forEach { m -> FilterChip(m == mode, { onSelect(m) }, { Text(if (m == PurchaseMode.Personal) "شخصی" else "آژانس") }) }
        }
    }

    /** The contact suggestions of a listing, each a [ContactSuggestionRow]. */
    @JvmStatic
    @Composable
    fun Suggestions(
        response: ContactSuggestResponse, onDismiss: () -> Unit, onChannel: (ContactSuggestionItemDto, String) -> Unit,
        onOpen: (Long) -> Unit, onCopy: (String) -> Unit, onShare: (String) -> Unit,
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            if (response.suggestions.isEmpty()) Text("مخاطب مناسبی پیدا نشد")
            response.suggestions.forEach { ContactSuggestionRow(it, "", onChannel, onOpen) }
            TextButton(onDismiss) { Text("بستن") }
        }
    }

    /** The export sheet's saved filters of [viewModel]. */
    @JvmStatic
    @Composable
    fun SavedFilters(name: String, onDismiss: () -> Unit, onNameChange: (String) -> Unit, onSave: () -> Unit, onClear: () -> Unit, viewModel: ExportViewModel) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(name, onNameChange, Modifier.fillMaxWidth(), label = { Text("نام فیلتر") }, singleLine = true)
            Row {
                TextButton(onSave, enabled = name.isNotBlank()) { Text("ذخیره") }
                TextButton(onClear) { Text("پاک کردن") }
                TextButton(onDismiss) { Text("بستن") }
            }
        }
    }

    /** The filter sheet of the filing list of [viewModel]. */
    @JvmStatic
    @Composable
    fun FilterSheet(onQuery: (String) -> Unit, onChange: (Any?) -> Unit, onApply: () -> Unit, onReset: () -> Unit, onDismiss: () -> Unit, viewModel: FilingListViewModel) {
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            TextButton(onApply) { Text("اعمال فیلتر") }
            TextButton(onReset) { Text("پاک کردن") }
            TextButton(onDismiss) { Text("بستن") }
        }
    }

    /** The filing search's filter sheet on [state] ([filterSheetContent]). */
    @JvmStatic
    fun showFilterSheet(state: FilterState, onChange: (FilterState) -> Unit, onApply: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        filterSheetContent(state, onChange, onApply, modifier, composer, changed)

    /** The saved filters ([savedFilterList]). */
    @JvmStatic
    fun showSavedFilters(
        filters: List<SavedFilterDto>, activeFilterId: Long?, onApply: (SavedFilterDto) -> Unit, onTogglePin: (SavedFilterDto) -> Unit,
        onDelete: (SavedFilterDto) -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
    ) = savedFilterList(filters, activeFilterId, onApply, onTogglePin, onDelete, modifier, composer, changed, defaults)

    /** A label over its value; [emphasis] draws the value larger. */
    @JvmStatic
    @Composable
    fun labelValue(label: String, value: String, modifier: Modifier, emphasis: Boolean = false) {
        Column(modifier) {
            Text(label, style = MaterialTheme.typography.bodySmall)
            Text(value, style = if (emphasis) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyMedium)
        }
    }
}

/** An option card: its title and subtitle, clickable while [enabled]. */
@Composable
fun SavedFilterSheetContent(title: String, subtitle: String, enabled: Boolean, action: () -> Unit, modifier: Modifier = Modifier) {
    OutlinedCard(action, modifier, enabled = enabled) {
        Column(Modifier.padding(12.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The saved filters of a search screen (the same list as [SavedFilterSheetContent.showSavedFilters]). */
@Composable
fun SavedFilterSheetContent(
    filters: List<SavedFilterDto>, activeFilterId: Long?, onApply: (SavedFilterDto) -> Unit, onTogglePin: (SavedFilterDto) -> Unit,
    onDelete: (SavedFilterDto) -> Unit, modifier: Modifier = Modifier,
) = SavedFilterSheetContent.savedFilterList(filters, activeFilterId, onApply, onTogglePin, onDelete, modifier, currentComposer, 0, 0)
