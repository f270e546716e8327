package app.contract

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.chat.ui.DealsUiState
import app.chat.ui.FilterViewModel
import app.crypto.aes.LinkContactComposables
import app.dashboard.DashboardUiState
import app.dashboard.DashboardViewModel
import app.feed.DraftUiState
import app.feed.ReplyDraftViewModel
import app.insights.ui.DatasetInsightsUiState
import app.insights.ui.DatasetInsightsViewModel
import app.messagetemplates.MessageTemplatesUiState
import app.messagetemplates.MessageTemplatesViewModel
import app.notes.TemplateSelection
import app.settings.OrganizationInfo
import app.settings.SettingsUiState
import app.ui.listing.SharedWidgets
import app.ui.model.EmptyStateModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.DatasetInsightsData
import network.dto.DealDto
import network.dto.MessageTemplateDto
import network.dto.NotificationDto
import network.dto.PropertyDetailData
import network.dto.TodayData
import notifications.NotificationsUiState

/*
 * The pieces that app/contract/DealSheetContent's bodies call and that no built file declares, written from
 * their calls there (the contracts list's filter sheet and the contract summary row are case 0 and 1; the
 * others are the deals, today, templates, notes, notifications, insights and settings bodies of its other cases).
 */

/** The contracts filter sheet's slots: the date labels and the apply/reset button contents of the first commit's caches. */
object ContractFilterSlots {
    /** «از»: ComposableCache's first lambda (ActionLambda kind 0). */
    @JvmField val dateFromLabel: @Composable () -> Unit = { ComposableCache.firstComposable.invoke(currentComposer, 0) }
    /** «تا»: ComposableCache's second lambda (ActionLambda kind 1). */
    @JvmField val dateToLabel: @Composable () -> Unit = { ComposableCache.secondComposable.invoke(currentComposer, 0) }
    /** «نمایش نتایج» (ContentLambda kind 1). */
    @JvmField val applyButton: @Composable RowScope.() -> Unit = ContentLambda.BUTTON_A
    /** «پاک کردن» (ContentLambda kind 0). */
    @JvmField val resetButton: @Composable RowScope.() -> Unit = ContentLambda.TEXT_BUTTON_A
}

/** The contracts list's sort orders: [key] is sent as the list's `sort` ("updated" is ContractSheetFilters' default). */
enum class ContractSortOption(val key: String, val label: String) {
    Updated("updated", "آخرین تغییر"),
    Created("created", "تاریخ ایجاد"),
}

/** One line of a contract's summary: its label and value (the contract's `summary` object, one entry each). */
data class ContractSummaryItem(val label: String, val value: String)

/** The contract summary row's open-deal button content: «مشاهده معامله» (ContentLambda kind 7). */
object ContractSummarySlots {
    @JvmField val openDealButton: @Composable RowScope.() -> Unit = ContentLambda.TEXT_BUTTON_E
}

/** The contract's summary object as [ContractSummaryItem]s, in the server's order. */
fun network.dto.ContractDetailDto.summaryItems(): List<ContractSummaryItem> =
    summary.map { (k, v) -> ContractSummaryItem(k, (v as? kotlinx.serialization.json.JsonPrimitive)?.content ?: v.toString()) }

/** The title of the contract's property ("title" of its property object), blank without one. */
fun network.dto.ContractDetailDto.propertyTitle(): String =
    (property["title"] as? kotlinx.serialization.json.JsonPrimitive)?.content.orEmpty()

/** The AI helper's contact picker: the contact typed (its id), then «انتخاب» hands it to [onSelect]. */
@Composable
fun ContactPickerList(viewModel: ReplyDraftViewModel, uiState: State<*>, onSelect: (Any?) -> Unit) {
    val s = uiState.value as DraftUiState
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(s.contactQuery, { q -> viewModel.state.update { it.copy(contactQuery = q) } }, Modifier.fillMaxWidth(),
            label = { Text("شناسه مخاطب") }, singleLine = true)
        Button({ onSelect(s.contactQuery.trim()) }, enabled = s.contactQuery.isNotBlank()) { Text("انتخاب") }
    }
}

/** The AI helper's listing picker: the listing's token typed, then «انتخاب» hands it to [onSelect]. */
@Composable
fun ListingPickerList(viewModel: ReplyDraftViewModel, uiState: State<*>, onSelect: (Any?) -> Unit) {
    val s = uiState.value as DraftUiState
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(s.listingToken, { t -> viewModel.state.update { it.copy(listingToken = t) } }, Modifier.fillMaxWidth(),
            label = { Text("شناسه آگهی") }, singleLine = true)
        Button({ onSelect(s.listingToken.trim()) }, enabled = s.listingToken.isNotBlank()) { Text("انتخاب") }
    }
}

/** The deals pipeline: each stage column with its count and its deals; a tap on a deal hands it to [onAction]. */
@Composable
fun PipelineContent(onBack: () -> Unit, uiState: State<DealsUiState>, viewModel: FilterViewModel, onAction: (Any?) -> Unit) {
    val s = uiState.value
    LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { TextButton(onBack) { Text("بازگشت") } }
        s.error?.let { e -> item { Text(e, color = MaterialTheme.colorScheme.error) } }
        for (column in s.pipelineColumns) {
            item { Text(column.stage + " (" + column.count + ")", style = MaterialTheme.typography.titleSmall) }
            for (deal in column.deals) item { TextButton({ onAction(deal) }) { Text(deal.title) } }
        }
        if (s.hasMore) item { TextButton(viewModel::loadMore) { Text("بیشتر") } }
    }
}

/** The home dashboard's lists: its message, today's reminders and the tasks; a tap on a reminder hands it to [onAction]. */
@Composable
fun DashboardContent(onBack: () -> Unit, uiState: State<DashboardUiState>, viewModel: DashboardViewModel, onAction: (Any?) -> Unit) {
    val s = uiState.value
    LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        s.message?.let { m -> item { Text(m) } }
        if (s.reminders.isEmpty() && s.tasks.isEmpty() && !s.isLoading) item { Text("کاری برای امروز نیست") }
        for (r in s.reminders) item { TextButton({ onAction(r) }) { Text(r.time + " · " + r.title) } }
        for (t in s.tasks) item { Text(listOfNotNull(t.city, t.district, t.type).joinToString(" · ") + " · " + t.count) }
        item { TextButton(onBack) { Text("بازگشت") } }
    }
}

/** One category of message templates: each template's row (NoteSheet.render) with the group's [selection] and copy [onAction]. */
@Composable
fun TemplateGroupItems(templates: List<*>, onAction: (Any?) -> Unit, selection: TemplateSelection, title: String) {
    for (template in templates) app.notes.NoteSheet.render(template as MessageTemplateDto, title, selection, onAction)
}

/** A data set's insights under pull-to-refresh: the first commit's ReplyScreenContent kind 9 (loader, error, list). */
@Composable
fun InsightsContent(uiState: State<DatasetInsightsUiState>, viewModel: DatasetInsightsViewModel, data: DatasetInsightsData, onBack: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    ReplyScreenContent(uiState as MutableState<DatasetInsightsUiState>, viewModel, data, onBack).invoke(currentComposer, 0)
}

/** The notifications («اعلان‌ها») in the section: the first three, each's title and body; a tap hands it to [onAction]. */
@Composable
fun AdsList(onAction: (Any?) -> Unit, onViewAll: () -> Unit, uiState: State<NotificationsUiState>) {
    val s = uiState.value
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (s.items.isEmpty()) Text(if (s.isLoading) "در حال بارگذاری…" else "اعلانی نیست")
        for (n in s.items.take(3)) TextButton({ onAction(n) }) {
            Column { Text(n.title); n.body?.let { Text(it, style = MaterialTheme.typography.bodySmall) } }
        }
        if (s.items.size > 3) TextButton(onViewAll) { Text("همه") }
    }
}

/** The notifications as the «اعلان‌ها» section reads them. */
val NotificationsUiState.ads: List<NotificationDto> get() = items
/** The notifications the list knows of (the loaded ones; the unread count when it is larger). */
val NotificationsUiState.totalCount: Int get() = maxOf(items.size, unreadCount)

/**
 * DealSheetContent case 17: an open ticket's reply section (ReplyScreenContent kind 10: the text, the attachment through
 * [launcher], «ارسال پاسخ», «بستن تیکت», which sets [second], the close confirmation's flag) over [first], the ticket's state.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun LinkedDetailContent(item: app.support.TicketViewModel, launcher: ManagedActivityResultLauncher<*, *>, first: State<*>, second: State<*>) {
    Column(Modifier.padding(12.dp)) {
        ReplyScreenContent(item, launcher, first as MutableState<app.support.SupportTicketDetailUiState>, second as MutableState<Boolean>).invoke(currentComposer, 0)
    }
}

/** The organization page of the settings: back, the organization's name, site and support phone, then this device's id. */
fun LazyListScope.organizationItems(settings: SettingsUiState, info: OrganizationInfo, onBack: () -> Unit, uiState: State<*>) {
    item { TextButton(onBack) { Text("بازگشت") } }
    item { Text(info.name, style = MaterialTheme.typography.titleMedium) }
    if (info.website.isNotBlank()) item { Text("وب‌سایت: " + info.website) }
    if (info.supportPhone.isNotBlank()) item { Text("پشتیبانی: " + info.supportPhone) }
    if (settings.deviceId.isNotBlank()) item { Text("شناسه دستگاه: " + settings.deviceId) }
}

/** Today's reminders that are still open (the stand-in's and server's "reminder" items, overdue first). */
val TodayData.dueTasks: List<network.dto.TodayItemDto> get() = (overdue + today).filter { it.type != "follow_up" }
/** Today's contact follow-ups ("follow_up" items, overdue first). */
val TodayData.followUps: List<network.dto.TodayItemDto> get() = (overdue + today).filter { it.type == "follow_up" }

/** The deals screen is saving while its create form is being submitted. */
val DealsUiState.isSaving: Boolean get() = isSubmittingCreate

/** The property's owner, as the property detail carries it. */
val PropertyDetailData.ownerName: String? get() = property.ownerName

/** The suggestions of a property's suggested contacts. */
val network.dto.PropertySuggestionsData.items: List<network.dto.ContactSuggestionItemDto> get() = suggestions

/** The deals list filtered by owner (a deal's title; «همه مالکین» for all) and stage, then reloaded. */
fun FilterViewModel.applyFilters(owner: String, status: String) {
    _state.update { it.copy(ownerName = if (owner == "همه مالکین") "" else owner, selectedStage = status.ifBlank { null }) }
    refresh(true)
}

/** The deals list reloaded for the typed query. */
fun FilterViewModel.search() = refresh(true)

/** Creates the form's deal although the contact already has one on the property (the duplicate sheet's «ایجاد»). */
fun FilterViewModel.forceCreateAfterDuplicate() {
    val state = _state.value
    val customerId = state.createCustomerId ?: return
    dismissDuplicate()
    viewModelScope.launch { submitForm(state, customerId, state.createTitle.trim()) }
}

/** Reloads the templates (the pull-to-refresh): the first commit's EditorActionRef kind 21 (isRefreshing while LoadTemplatesCoroutine runs). */
fun MessageTemplatesViewModel.refresh() {
    app.chat.ui.EditorActionRef(0, this, MessageTemplatesViewModel::class.java, "refresh", "refresh()V", 0, 21).invoke()
}

/** An empty state: its title and body, and its call to action when it has one. */
@Composable
fun SharedWidgets.Companion.render(model: EmptyStateModel, modifier: Modifier) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(model.title, style = MaterialTheme.typography.titleSmall)
        Text(model.body, style = MaterialTheme.typography.bodySmall)
        val cta = model.onCta
        if (model.ctaLabel != null && cta != null) OutlinedButton(cta) { Text(model.ctaLabel) }
    }
}

/**
 * The duplicate-deal prompt: the contact's existing deal on the property (its title, property, contact and
 * last follow-up), «مشاهده معامله موجود» or «ایجاد معامله جدید» (disabled while saving).
 */
@Composable
fun LinkContactComposables.render(dealTitle: String, propertyTitle: String, customerName: String, followUpLabel: String,
                                  onOpenExisting: () -> Unit, onForceCreate: () -> Unit, isSaving: Boolean) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("این مشتری روی این ملک معامله دارد", style = MaterialTheme.typography.titleSmall)
        Text(dealTitle)
        if (propertyTitle.isNotBlank()) Text("ملک: " + propertyTitle)
        if (customerName.isNotBlank()) Text("مشتری: " + customerName)
        if (followUpLabel.isNotBlank()) Text("آخرین پیگیری: " + followUpLabel)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onOpenExisting) { Text("مشاهده معامله موجود") }
            OutlinedButton(onForceCreate, enabled = !isSaving) { Text("ایجاد معامله جدید") }
        }
    }
}

/** The message templates by category, each group a DealSheetContent kind 13 section; a template's «کپی متن» copies its body. */
@Composable
fun ReplyScreenContent.Companion.render(onBack: () -> Unit, uiState: State<MessageTemplatesUiState>, context: Context, viewModel: MessageTemplatesViewModel) {
    val s = uiState.value
    val copy: (Any?) -> Unit = { t ->
        val template = t as MessageTemplateDto
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(template.title, template.body))
        viewModel.state.update { it.copy(copiedMessage = "متن قالب کپی شد") }
    }
    val select: TemplateSelection = { t, _ -> copy(t) }
    LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { TextButton(onBack) { Text("بازگشت") } }
        s.error?.let { e -> item { Text(e, color = MaterialTheme.colorScheme.error) } }
        for ((category, group) in s.templates.groupBy { it.category.ifBlank { "عمومی" } }) {
            item { DealSheetContent(category, copy, group, select, 13).invoke(this, currentComposer, 0) }
        }
    }
}
