package app.chat.ui

import androidx.compose.runtime.mutableStateOf

import androidx.compose.runtime.remember

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import model.CardItem
import app.contract.PanelRenderer
import app.dossier.share.ActionHolder
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.AppTextField
import app.ui.listing.EmptyState
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton
import app.ui.listing.SecondaryButton
import kotlinx.coroutines.flow.update
import network.dto.ContactDto

/**
 * The items of the contacts list that app/chat/ui/ContactFormContent lays out (its remembered content), written from its
 * constructor call there. CrmViewModel's contacts screen: the search, the type chips (FilterChipActions), the quick-lead
 * form (its name and phone in CrmViewModel's state, where createQuickLead reads them; [onSave] submits it, [onCancel] opens
 * it, [isEditable] while it is open, [isSubmitting] while it is sent), the saved filters (their name in [formState], saved through [onSubmit] with the current type and
 * search; the applied one pinned through [selectedType] — PinSavedFilterEffect — or deleted through [onDelete]), the import from a
 * file (FilterChipActions 2 and 14), then one row per contact of [items] (RoleMapper's icon; the row hands the contact's id
 * to [onSelect] through ValueCallback). [nameState], [phoneState], [emailState], [noteState] and [dateState] are carried but
 * not drawn: the built quick lead (CrmViewModel.createQuickLead) takes its name and phone from the view model's state.
 */
@Suppress("UNCHECKED_CAST")
class ChatListContent(
    private val isSubmitting: Boolean,
    private val isLoading: Boolean,
    private val items: List<*>,
    private val onSave: () -> Unit,
    private val onCancel: () -> Unit,
    private val onDelete: () -> Unit,
    private val formState: MutableState<*>,
    private val isEditable: Boolean,
    private val nameState: MutableState<*>,
    private val viewModel: CrmViewModel,
    private val selectedType: MutableState<*>,
    private val phoneState: MutableState<*>,
    private val emailState: MutableState<*>,
    private val noteState: MutableState<*>,
    private val dateState: MutableState<*>,
    private val onSubmit: (Any?) -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val tracker: ActionHolder,
    private val context: Context,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The saved filter's name (the third state ContactFormContent carries; its first, [formState], is the screen's CrmUiState).
        val filterName = nameState as MutableState<String>
        val pinRequest = selectedType as MutableState<Pair<Long?, Int>>
        if (isLoading) scope.item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
        scope.item {
            val state by viewModel.uiState.collectAsState()
            state.error?.let { Text(it, color = AppColors.error, style = TextStyles.BodyStyle) }
        }
        // The list's header and the export sheet, the code's MembersSheetLambda kinds 0 and 1: the label (the applied saved
        // filter, else all contacts) and count, the quick lead (onCancel), the import (FilterChipActions 2) and the export sheet.
        scope.item {
            val state by viewModel.uiState.collectAsState()
            val contacts = items as List<ContactDto>
            val filtered = !state.customerType.isNullOrBlank() || state.searchQuery.isNotBlank()
            val header = remember { mutableStateOf(ContactListState("", 0, false)) }
            header.value = ContactListState(state.savedFilters.firstOrNull { it.id == state.activeSavedFilterId }?.name ?: "همه مخاطبان", contacts.size, state.isExporting)
            Column {
                MembersSheetLambda(onCancel, FilterChipActions(viewModel, 2) as () -> Unit, { viewModel.state.update { it.copy(showExportSheet = true) } },
                    header, contacts, filtered)(null)
                if (state.showExportSheet) MembersSheetLambda(contacts, filtered, "خروجی مخاطبین", viewModel, context, header)(null)
            }
        }
        scope.item {
            val state by viewModel.uiState.collectAsState()
            AppTextField(state.searchQuery, viewModel::onSearchQueryChange, label = "جستجو")
        }
        scope.item {
            val state by viewModel.uiState.collectAsState()
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                // The code's own chip actions (FilterChipActions): a type sets the filter, the selected one clears it (3).
                CrmOptions.contactTypes.forEach { type ->
                    // The chip's label is the first-commit CheckableRowComposable with the type's icon and colour.
                    FilterChip(state.customerType == type, FilterChipActions(viewModel, if (state.customerType == type) 3 else contactTypeChips.getValue(type)) as () -> Unit,
                        label = { RoleMapper.fromLabel(type).let { v -> app.sheet.CheckableRowComposable(state.customerType == type, v.accent, v.icon, type) } })
                }
            }
        }
        scope.item {
            if (isEditable) {
                val state by viewModel.uiState.collectAsState()
                Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    AppTextField(state.name, { v -> viewModel.state.update { it.copy(name = v) } }, label = "نام")
                    AppTextField(state.phone, { v -> viewModel.state.update { it.copy(phone = v) } }, label = "موبایل")
                    state.createError?.let { Text(it, color = AppColors.error, style = TextStyles.BodyStyle) }
                    PrimaryButton("ثبت سرنخ", onSave, loading = isSubmitting)
                }
            }
        }
        scope.item {
            val state by viewModel.uiState.collectAsState()
            // The saved filters: one applies its type and search; the current ones are saved under a name (onSubmit: ContactFilterUpdater).
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                state.savedFilters.forEach { f -> FilterChip(state.activeSavedFilterId == f.id, { viewModel.applySavedFilter(f) }, label = { Text(if (f.isPinned) "${f.name} (سنجاق)" else f.name) }) }
            }
            // The applied saved filter: pinned by the code's PinSavedFilterEffect (then the contacts reload; the chip shows it once the
            // saved filters are listed again), deleted through onDelete (StateRefreshCoroutine).
            state.activeSavedFilterId?.let { id ->
                Row {
                    LinkButton("سنجاق فیلتر", { pinRequest.value = id to pinRequest.value.second + 1 })
                    LinkButton("حذف فیلتر", onDelete, destructive = true)
                }
            }
            pinRequest.value.first?.let { id -> key(pinRequest.value.second) { PinSavedFilterEffect(id) } }
            // The name is the code's PanelRenderer kind 4 (CrmViewModel.onSaveFilterNameChange into the state's saveFilterName).
            PanelRenderer(viewModel, 4, viewModel.uiState.collectAsState()).invoke(androidx.compose.runtime.currentComposer, 0)
            Row {
                LinkButton("ذخیره فیلتر", {
                    onSubmit(listOfNotNull(state.customerType?.let { "customer_type" to it }, state.searchQuery.ifBlank { null }?.let { "q" to it }).toMap())
                })
            }
            state.filterName?.let { Text(it, style = TextStyles.CaptionStyle) }
            }
        }
        val contacts = items as List<ContactDto>
        if (contacts.isEmpty() && !isLoading) scope.item { EmptyState("مخاطبی نیست", null) }
        scope.items(contacts, key = { it.id }) { contact ->
            // The type's icon and colours (the code's RoleMapper.fromLabel) on the code's contact card (ChatContentLambda kind 1):
            // call (IntentActionRunnable 15, the dialer), SMS and WhatsApp (GreetingSender 0 / 1), the next follow-up. The card
            // opens the contact through the code's ValueCallback (the contact's id to onSelect).
            val visual = RoleMapper.fromLabel(contact.customerType)
            Box(Modifier.fillMaxWidth().clickable(onClick = ValueCallback(onSelect as (Long) -> Unit, contact, 0) as () -> Unit)) {
                ChatContentLambda(
                    Triple(visual.accent, null, null), visual,
                    CardItem(contact.fullName, contact.phone, listOfNotNull(contact.status), listOfNotNull(contact.customerType)),
                    IntentActionRunnable(context, 15, contact.phone.orEmpty()), GreetingSender(contact, context, 0) as () -> Unit,
                    GreetingSender(contact, context, 1) as () -> Unit, contact.matchEligible, null, contact.nextFollowUpAt,
                )()
            }
        }
        scope.item {
            // Under the contacts, the data card (the first-commit ContactsSummaryComposable): the import template ("قالب", the code's
            // FilterChipActions 14), the import (2; both the web workspace's pages) and the export sheet.
            val state by viewModel.uiState.collectAsState()
            val filtered = !state.customerType.isNullOrBlank() || state.searchQuery.isNotBlank()
            app.sheet.ContactsSummaryComposable((items as List<*>).size, filtered, FilterChipActions(viewModel, 14) as () -> Unit, FilterChipActions(viewModel, 2) as () -> Unit,
                { viewModel.state.update { it.copy(showExportSheet = true) } })
        }
        scope.item {
            val state by viewModel.uiState.collectAsState()
            if (state.hasMore) LinkButton("بیشتر", { viewModel.loadLeads(false) })
        }
    }
}
