package app.chat.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.Message
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Sms
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.api.ErrorDetails
import app.api.Success
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.navigation.globalResults
import app.navigation.searchGlobal
import app.navigation.Routes
import app.ui.listing.AppTextField
import app.ui.listing.AppTopBar
import app.ui.listing.EmptyState
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton
import app.ui.listing.SecondaryButton
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.ContactDto
import network.dto.PropertyCreateRequest

// The CRM routes of the signed-in graph (app/team/ui/MainNavGraph.kt): each gets its view model,
// collects its state and draws it with the shared pieces (app.ui.listing).

/** A page of the CRM: top bar, a progress line while [busy], the [error] and [message] lines, then [content]. */
@Composable
internal fun CrmPage(
    title: String,
    navController: NavHostController,
    busy: Boolean,
    error: String?,
    message: String? = null,
    listState: androidx.compose.foundation.lazy.LazyListState = androidx.compose.foundation.lazy.rememberLazyListState(),
    snackbar: SnackbarHostState? = null,
    content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
) {
    Scaffold(topBar = { AppTopBar(title, onBack = { navController.popBackStack() }) }, snackbarHost = { snackbar?.let { SnackbarHost(it) } }) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = Spacing.medium), listState,
            verticalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            if (busy) item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
            if (error != null) item { Text(error, color = AppColors.error, style = TextStyles.BodyStyle) }
            if (message != null) item { Text(message, style = TextStyles.BodyStyle) }
            content()
        }
    }
}

/** One line of a list: [title] over [subtitle], opening [onClick]. */
@Composable
internal fun CrmRow(title: String, subtitle: String?, onClick: (() -> Unit)? = null) {
    Card(Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it }) {
        Column(Modifier.padding(Spacing.medium)) {
            Text(title, style = TextStyles.TitleStyle)
            if (!subtitle.isNullOrBlank()) Text(subtitle, style = TextStyles.CaptionStyle)
        }
    }
}

/** Route "crm": the hub's counters (DashboardViewModel) and the ways into the CRM. */
@Composable
fun CrmHubRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<DashboardViewModel>()
    val state by viewModel.state.collectAsState()
    val scope = rememberCoroutineScope()
    // Each time the hub shows again (back from the contacts, deals or properties), its counters reload.
    LaunchedEffect(Unit) { RefreshCoroutine2(viewModel).invoke(this) }
    CrmPage("مدیریت مشتریان", navController, state.isLoading || state.isRefreshing, null) {
        item { Text("سلام ${state.userName}", style = TextStyles.TitleStyle) }
        item { CrmRow("کارهای امروز: ${state.todayTasksCount}", "عقب‌افتاده: ${state.overdueCount}") { navController.navigate(Routes.CRM_TODAY) } }
        item { CrmRow("مخاطبان: ${state.contactsCount}", "سرنخ جدید: ${state.newLeadsCount}") { navController.navigate("crm/contacts?customerType=") } }
        item { CrmRow("معاملات فعال: ${state.activeDealsCount}", "ارزش کل: ${state.dealsTotalValue}") { navController.navigate(Routes.dealsUrl()) } }
        item { CrmRow("درآمد مشاور", state.advisorIncome.toString()) { navController.navigate("crm/deals/finance") } }
        item { CrmRow("املاک: ${state.propertiesCount}", null) { navController.navigate("crm/properties") } }
        item { CrmRow("نقشه املاک", null) { navController.navigate("crm/properties/map") } }
        // The calendar and the search open through the code's MessageDispatcher (the route to the callback).
        item { CrmRow("تقویم و یادآورها: ${state.openCasesCount}", null, MessageDispatcher(0, "calendar", { r: String -> navController.navigate(r) }) as () -> Unit) }
        item { CrmRow("جستجو", null, MessageDispatcher(1, "search/global", { r: String -> navController.navigate(r) }) as () -> Unit) }
        item { SecondaryButton("به‌روزرسانی", { scope.launch { RefreshJob(viewModel).invoke() } }) }
    }
}

/** Route "crm/today": today's and overdue follow-ups of TodayViewModel, drawn by the code's ContentLambda (kind 0) and its items (ContentItemsLambda). */
@Composable
fun CrmTodayRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<TodayViewModel>()
    val contacts = hiltViewModel<CrmViewModel>()
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val today = state.today
    // The filter menu: the code's ResetFilterState closes it and sets the tab (1 all, 2 overdue); SelectionCallback kind 0 (the
    // chips of app/sheet TodayFilters) lowers the flag and sets the tab.
    val filterOpen = remember { mutableStateOf(false) }
    val filterTab = remember { mutableStateOf<Any>(app.sheet.FilterType.All) }
    // Today's state as the code's ScreenContent and ContentLambda read it (the refresh flag, the header's figures).
    val uiState = viewModel.uiState.collectAsState()
    val holder = app.dossier.share.ActionHolder(androidx.compose.ui.platform.LocalHapticFeedback.current)
    // After a snooze (its status message), today's list loads again.
    LaunchedEffect(state.statusMessage) { if (state.statusMessage != null) viewModel.load() }
    Scaffold(topBar = { AppTopBar("کارهای امروز", onBack = { navController.popBackStack() }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = Spacing.medium)) {
            state.error?.let { Text(it, color = AppColors.error, style = TextStyles.BodyStyle) }
            state.statusMessage?.let { Text(it, style = TextStyles.BodyStyle) }
            val tab = filterTab.value as app.sheet.FilterType
            // The code's ScreenContent (mode 0): today's list (ContentLambda) in the pull-to-refresh box (viewModel::refresh).
            ScreenContent(
                viewModel, tab, uiState as androidx.compose.runtime.MutableState<*>, filterOpen, filterTab, context,
                if (today != null) app.sheet.todayEntries(today, tab) else emptyList<Any>(),
                if (today != null) app.sheet.todayFilterChips(today) else emptyList<Any>(),
                holder,
                // The refresh: the code's SetVisibilityAction kind 1 (setLoading(true): the view mode on, then today's list loads again).
                { viewModel.state.update { it.copy(isRefreshing = true) }; SetVisibilityAction(viewModel, 1).invoke() },
                { v: Any? ->
                    val (what, id) = v as Pair<String, Long>
                    // WhatsApp: the follow-up recorded as done by the code's sendWhatsAppMessage (CrmViewModel); else the contact's file.
                    if (what == "whatsapp") contacts.viewModelScope.launch { contacts.sendWhatsAppMessage(id); viewModel.load() }
                    else navController.navigate(Routes.contactsUrl(id, false))
                },
                !(state.isLoading || state.isRefreshing),
            ).invoke(androidx.compose.foundation.layout.PaddingValues(), androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** Route "crm/contacts?customerType=": contacts of CrmViewModel by search and type, and the quick-lead form, drawn by the code's
 * ContactFormContent and its items (ChatListContent). */
@Composable
fun ContactsRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<CrmViewModel>()
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val filterName = remember { mutableStateOf("") }
    val pinRequest = remember { mutableStateOf<Pair<Long?, Int>>(null to 0) }
    // ContactFormContent also carries phone, email, note and date states; the quick lead reads CrmViewModel's state.
    val phone = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val note = remember { mutableStateOf("") }
    val date = remember { mutableStateOf("") }
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    val holder = app.dossier.share.ActionHolder(androidx.compose.ui.platform.LocalHapticFeedback.current)
    val context = LocalContext.current
    // The web workspace's one-time link (a contacts file import) opens in the workspace route once.
    LaunchedEffect(state.bridgeUrl) {
        state.bridgeUrl?.let { url -> viewModel.state.update { it.copy(bridgeUrl = null) }; navController.navigate(Routes.workspaceUrl(url, "ورود مخاطبین")) }
    }
    // The error, then the saved-filter message, as snackbars one after the other (the code's ErrorMessageHandler; the error is cleared once shown).
    val snackbar = remember { SnackbarHostState() }
    val uiState = viewModel.uiState.collectAsState()
    LaunchedEffect(state.error, state.filterName) { ErrorMessageHandler(uiState, snackbar, viewModel).invoke() }
    // The next page of contacts as the list nears its end (the code's observeAndLoadCoroutine; the view model decides).
    val loading = androidx.compose.runtime.rememberUpdatedState(state.isLoading)
    LaunchedEffect(listState) { observeAndLoadCoroutine(listState, viewModel, loading) }
    Scaffold(topBar = { AppTopBar("مخاطبان", onBack = { navController.popBackStack() }) }, snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        // The code's FeedScaffold: the pull-to-refresh box (CrmViewModel.onRefresh) around ContactFormContent, whose first state is
        // the screen's CrmUiState.
        @Suppress("UNCHECKED_CAST")
        Box(Modifier.fillMaxSize().padding(horizontal = Spacing.medium)) {
            FeedScaffold(
                viewModel, uiState as androidx.compose.runtime.MutableState<CrmUiState>, pinRequest as androidx.compose.runtime.MutableState<Any?>,
                filterName as androidx.compose.runtime.MutableState<Any?>, phone as androidx.compose.runtime.MutableState<Any?>,
                email as androidx.compose.runtime.MutableState<Any?>, note as androidx.compose.runtime.MutableState<Any?>,
                date as androidx.compose.runtime.MutableState<Any?>, context, state.contacts, holder,
                // "ثبت سرنخ": the quick-lead dispatcher (its own check, then the lead with the name and phone of the view model's state).
                app.dispatch.ActionDispatcher(viewModel as Any?) as () -> Unit,
                // "سرنخ سریع" opens the quick-lead form.
                { viewModel.state.update { it.copy(showQuickLeadSheet = true) } },
                // "حذف فیلتر": the applied saved filter deleted by the code's StateRefreshCoroutine, then the saved filters listed again.
                { state.activeSavedFilterId?.let { id -> scope.launch { StateRefreshCoroutine(viewModel, id).run(); viewModel.reset() } } },
                // "ذخیره فیلتر": the current type and search saved under the name (ContactFilterUpdater).
                { params: Any? -> scope.launch { ContactFilterUpdater(viewModel, viewModel.state.value.saveFilterName, params as Map<String, String>).update() } },
                { id: Any? -> navController.navigate(Routes.contactsUrl(id as Long, false)) },
                listState, state.showQuickLeadSheet, state.isCreating, state.isLoading || state.isRefreshing,
            )(padding)
        }
    }
}

/** The type chips' case numbers in FilterChipActions. */
internal val contactTypeChips = mapOf(
    "فروشنده ملک" to 0, "اشخاص حقوقی" to 1, "خریدار" to 4, "فروشنده" to 5, "مالک" to 6, "مستاجر" to 7, "موجر" to 8,
    "سازنده" to 9, "سرمایه\u200cگذار" to 10, "سرنخ" to 11, "متقاضی خرید" to 12, "متقاضی اجاره" to 13,
)

/** Route "crm/contacts/{contactId}?openMatches=": the contact of ContactDetailViewModel, its notes, reminders, documents, deals, matches, and its assignment or transfer to a teammate. */
@Composable
fun ContactDetailRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<ContactDetailViewModel>()
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val note = remember { mutableStateOf("") }
    val reminderNote = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    LaunchedEffect(viewModel) { if (viewModel.openMatches) viewModel.setExpanded(true) }
    val pickDocument = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) viewModel.uploadDocument(uri) }
    val detail = state.contact
    val contact = detail?.contact
    val hapticFeedback = androidx.compose.ui.platform.LocalHapticFeedback.current
    val haptics = remember(hapticFeedback) { app.dossier.share.ActionHolder(hapticFeedback) }
    // The share text's copy confirms in a snackbar (the code's ClipboardCopier).
    val snackbar = remember { SnackbarHostState() }
    val copyText = remember(context, scope, snackbar) { ClipboardCopier(context, scope, snackbar) }
    CrmPage(contact?.fullName ?: "مخاطب", navController, state.isLoading || state.saving, state.error ?: state.assetOptionsError.ifBlank { null }, state.message, snackbar = snackbar) {
        if (contact == null) return@CrmPage
        item { Text(listOfNotNull(contact.phone, contact.customerType, contact.status, contact.areas).filter { it.isNotBlank() }.joinToString(" · "), style = TextStyles.BodyStyle) }
        // The contact's edit form (its fields are refilled from the contact on each load: RefreshStateUpdater). Opened by the code's
        // ContactViewActionRunner default kind (setMatchesLoading: the view model's edit mode); saved by ContactDealRefresher's
        // default kind (a haptic tick, then SubmitStateContinuation unless a save runs: PATCH crm/contacts/{id}, "ذخیره شد", the
        // contact reloads); left by kind 10 (resetInitialization, which asks first when the form differs from the contact).
        item {
            if (state.matchesLoading) Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                // Name, main and second phone, lead source (the first-commit SectionContentLambda kind 0, labels ComposableCache).
                app.sheet.SectionContentLambda(state.saving, state.name, { v -> viewModel._state.update { it.copy(name = v) } }, state.phone, { v -> viewModel._state.update { it.copy(phone = v) } },
                    state.phoneAlt, { v -> viewModel._state.update { it.copy(phoneAlt = v) } }, state.source, { v -> viewModel._state.update { it.copy(source = v) } }, 0).invoke(this, androidx.compose.runtime.currentComposer, 0)
                // Email, city and district, job, company, national id, a tenant's lease deadline (the first-commit RentSectionContentLambda).
                app.sheet.RentSectionContentLambda(state.saving, state.email, { v -> viewModel._state.update { it.copy(email = v) } }, state.job, { v -> viewModel._state.update { it.copy(job = v) } },
                    state.company, { v -> viewModel._state.update { it.copy(company = v) } }, state.nationalId, { v -> viewModel._state.update { it.copy(nationalId = v) } },
                    state.customerType, state.leaseDeadline, { v -> viewModel._state.update { it.copy(leaseDeadline = v) } }, state.prefsState,
                    { v -> viewModel._state.update { it.copy(prefsState = it.prefsState.copy(city = v)) } }, { v -> viewModel._state.update { it.copy(prefsState = it.prefsState.copy(district = v)) } })
                    .invoke(this, androidx.compose.runtime.currentComposer, 0)
                // Budget, and for a tenant deposit and rent (the first-commit DetailSectionContent).
                app.sheet.ContactMoneySection(this, state) { f -> viewModel._state.update { it.copy(moneyState = f(it.moneyState)) } }
                // The contact's property preferences (the first-commit FilterSheetContent), sent by the save with prefsState.
                app.sheet.ContactPrefsSection(this, state) { f -> viewModel._state.update { it.copy(prefsState = f(it.prefsState)) } }
                // The contact's channels (the first-commit ContactChannelsSheet), sent by the save as active_channels / social_links;
                // a switch and a link go through the code's ReferenceInvoker 1 and 2 (a phone-based channel takes the number, a blank link is dropped).
                app.sheet.ContactChannelsSheet(state.salespeopleOptions, state.userRolesSnapshot, remember(viewModel) { app.dispatch.ReferenceInvoker(1, viewModel) } as (String, Boolean) -> Unit, state.phone, remember(viewModel) { app.dispatch.ReferenceInvoker(2, viewModel) } as (String, String) -> Unit, false, state.saving)
                AppTextField(state.notes, { v -> viewModel._state.update { it.copy(notes = v) } }, label = "توضیحات", singleLine = false)
                // The first-commit footer (app/sheet SaveDialogLambda kind 0): «ذخیره تغییرات» once the name and the phone are there, «انصراف».
                app.sheet.SaveDialogLambda(state.saving, ContactDealRefresher(haptics, viewModel, 2) as () -> Unit, state.name, state.phone,
                    ContactViewActionRunner(viewModel, 10) as () -> Unit, 0).invoke(androidx.compose.runtime.currentComposer, 0)
            } else if (state.showDiscardDialog) Row {
                // Left with changes: go on editing (setMatchesLoading clears the question) or drop them (the contact reloads its fields).
                Text("تغییرات ذخیره نشده است", style = TextStyles.BodyStyle)
                LinkButton("ادامه ویرایش", ContactViewActionRunner(viewModel, 17) as () -> Unit)
                LinkButton("کنار گذاشتن", { viewModel._state.update { it.copy(showDiscardDialog = false) }; viewModel.reload() })
            } else LinkButton("ویرایش مخاطب", ContactViewActionRunner(viewModel, 17) as () -> Unit)
        }
        val phone = contact.phone
        if (phone != null) item {
            // The channels, each a ContactChannelDef (key, label, icon, accent; all reach the contact by its phone) with its action.
            val channels = listOf(
                // Call (kind 1: the dialer) and WhatsApp (kind 0) through the code's ContactChannelLauncher: a haptic tick, the
                // system app, and the contact's activity recorded ("تماس" / "واتساپ"); SMS with the greeting (GreetingSender).
                ContactChannelDef("call", "تماس", androidx.compose.material.icons.Icons.Filled.Call, AppColors.primary, true) to ContactChannelLauncher(contact, haptics, context, viewModel, 1) as () -> Unit,
                ContactChannelDef("sms", "پیامک", androidx.compose.material.icons.Icons.Filled.Sms, AppColors.primary, true) to { GreetingSender(contact, context, 0).invoke() },
                ContactChannelDef("whatsapp", "واتساپ", androidx.compose.material.icons.Icons.Filled.Chat, AppColors.primary, true) to ContactChannelLauncher(contact, haptics, context, viewModel, 0) as () -> Unit,
                // Telegram through the code's IntentLauncher (mode 2: MessengerLinks.sendTelegram with the greeting).
                ContactChannelDef("telegram", "تلگرام", androidx.compose.material.icons.Icons.Filled.Send, AppColors.primary, true) to { IntentLauncher(context, 2)(phone) },
                // Bale through the code's SmsLauncher (kind 0: the greeting to Bale, recorded as "بله / پیام بله").
                ContactChannelDef("bale", "بله", androidx.compose.material.icons.Icons.Filled.Forum, AppColors.primary, true) to SmsLauncher(contact, context, viewModel, 0) as () -> Unit,
                // Eitaa with the greeting through the code's IntentActionRunnable (code 17: the phone as the contact).
                ContactChannelDef("eitaa", "ایتا", androidx.compose.material.icons.Icons.Filled.Message, AppColors.primary, true) to IntentActionRunnable(context, 17, phone),
            )
            Row(Modifier.horizontalScroll(rememberScrollState()), verticalAlignment = Alignment.CenterVertically) {
                channels.forEach { (channel, action) ->
                    // Each channel is the first-commit icon tile (app/sheet IconOrTextLabel style 0: the icon above its label, in its accent).
                    Box(Modifier.clickable { action() }.padding(horizontal = Spacing.small)) { app.sheet.IconOrTextLabel(0, channel.icon, channel.label, channel.accent, null, true) }
                }
            }
        }
        // The contact's next step through the code's ActionDispatch (kind 0, a ContactNba): continue the first deal, else call, else a reminder.
        val nextDeal = detail.deals.firstOrNull()
        val nba = if (nextDeal != null) ContactNba(ContactActionType.ContinueDeal, nextDeal.title, nextDeal.stage ?: "", "ادامه معامله", app.dashboard2.Tone.Info, nextDeal.id)
            else if (phone != null) ContactNba(ContactActionType.Call, contact.fullName, phone, "تماس", app.dashboard2.Tone.Info, null)
            else ContactNba(ContactActionType.AddFollowUp, contact.fullName, "", "یادآور جدید", app.dashboard2.Tone.Info, null)
        item {
            NextStepCard(nba, ActionDispatch(haptics, nba, contact, context, viewModel, { id: Any? -> navController.navigate(Routes.dealUrl(id as Long)) }, 0) as () -> Unit)
        }
        item {
            Row {
                LinkButton("معامله جدید", { navController.navigate(Routes.dealsUrl(customerId = contact.id, openCreate = true)) })
                // The code's ContactViewActionRunner: matches open (kind 3) or close (12); the assign dialog opens in "assign"
                // mode with the teammates loaded (kind 6, StateUpdateJob).
                LinkButton("پیشنهادها", ContactViewActionRunner(viewModel, if (state.expanded) 12 else 3) as () -> Unit)
                LinkButton("سپردن به همکار", ContactViewActionRunner(viewModel, 6) as () -> Unit)
            }
        }
        if (state.showAssignDialog) item {
            // Assign the contact to a teammate, or transfer it with the note as its message.
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                if (state.teamMembers.isEmpty()) Text("همکاری در تیم نیست", style = TextStyles.BodyStyle)
                state.teamMembers.forEach { m -> FilterChip(state.selectedMemberId == m.id, { viewModel._state.update { it.copy(selectedMemberId = m.id) } }, label = { Text(m.name) }) }
                Row {
                    listOf("assign" to "تخصیص", "transfer" to "انتقال").forEach { (mode, label) ->
                        FilterChip(state.assignMode == mode, ContactViewActionRunner(viewModel, if (mode == "assign") 6 else 7) as () -> Unit, label = { Text(label) })
                    }
                }
                Row {
                    PrimaryButton("ثبت", { state.selectedMemberId?.let { id -> scope.launch { viewModel.transferContact(viewModel.state.value, id) } } },
                        enabled = state.selectedMemberId != null, loading = state.saving)
                    LinkButton("انصراف", OptionalActionRunner(viewModel::dismissAssignDialog, 2) as () -> Unit)
                }
            }
        }
        // The note's kind (a follow-up: ContactViewActionRunner kind 2, openFilingDialog's default; a visit: kind 1) and its text,
        // drawn by the code's MembersSheetLambda kind 4 (the label picker and the note editor, editable while not saving).
        item {
            Column {
                MembersSheetLambda(listOf("پیگیری", "بازدید"), { type: String -> (ContactViewActionRunner(viewModel, if (type == "بازدید") 1 else 2) as () -> Unit)() },
                    state.filingType, !state.saving, note.value, { v: String -> note.value = v })(null)
            }
        }
        // The code's save panel (SaveStatusContent kind 6: "ذخیره یادداشت", and "انصراف" clears the draft).
        item { SaveStatusContent(state.saving, { viewModel.addFiling(state.filingType, note.value, ""); note.value = "" }, { note.value = "" }, 6).invoke(androidx.compose.runtime.currentComposer, 0) }
        items(detail.activities) { CrmRow(it.title ?: it.activityTypeLabel ?: "", it.content) }
        // The contact's reminder editor: opened by the code's ContactViewActionRunner kind 4 (setEditing(true)), closed by kind 9,
        // saved by saveEntryContinuation (SaveEntryContinuation: a new reminder of the contact, its due time in editNote, its recurrence in editText).
        item {
            if (!state.isEditing) LinkButton("یادآور جدید", ContactViewActionRunner(viewModel, 4) as () -> Unit)
            else app.sheet.ReminderForm(state.editTitle, reminderNote.value, state.reminderAt, state.editText, false, "یادآور مخاطب", "ثبت یادآور", null,
                { v -> viewModel._state.update { it.copy(editTitle = v) } }, { reminderNote.value = it }, { t -> viewModel._state.update { it.copy(reminderAt = t) } },
                { v -> viewModel._state.update { it.copy(editText = v) } }, ContactViewActionRunner(viewModel, 9) as () -> Unit, {
                    viewModel._state.update { it.copy(editNote = java.time.Instant.ofEpochMilli(it.reminderAt).atZone(java.time.ZoneId.systemDefault()).toOffsetDateTime().toString()) }
                    scope.launch { viewModel.saveEntryContinuation(viewModel.state.value, viewModel.state.value.editTitle, reminderNote.value); if (!viewModel.state.value.isEditing) reminderNote.value = "" }
                })
        }
        items(detail.reminders) { reminder ->
            CrmRow(reminder.title, reminder.dueAt)
            val id = reminder.id
            if (id != null) Row {
                LinkButton("یک ساعت بعد", { viewModel.snoozeReminder(id, 1, 0) })
                // The code's NavigateAction: kind 1 snoozes to tomorrow (SnoozeReminderCoroutine), kind 0 marks it done (SetTimestampCoroutine).
                // Labelled by the first-commit TextButtonContent 1, 0 and 6 (LabelButton).
                app.sheet.LabelButton(NavigateAction(viewModel, id, 1) as () -> Unit, 1)
                app.sheet.LabelButton(NavigateAction(viewModel, id, 0) as () -> Unit, 0)
                app.sheet.LabelButton(LaunchCoroutineAction(viewModel, id, 0) as () -> Unit, 6)
            }
        }
        // A deal opens through the code's LongCallback (the deal's id to the callback), a property through InvokeWithLongAction (its id).
        // Each deal's card (the first-commit ExpenseDetailsContent, with its follow-up notice for a stale deal).
        items(detail.deals) { deal -> app.sheet.DealCard(deal, LongCallback({ id: Long -> navController.navigate(Routes.dealUrl(id)) }, deal, 0) as () -> Unit) }
        items(detail.properties) { p -> CrmRow(p.title, p.city, InvokeWithLongAction({ id: Long -> navController.navigate(Routes.propertyUrl(id, false)) }, p, 0) as () -> Unit) }
        // The contact's documents: a file from the system picker is uploaded (uploadDocument), one is deleted (deleteDocument).
        item { LinkButton("افزودن سند", PickerOptionCallbacks(0) { type -> pickDocument.launch(type as String) } as () -> Unit) }
        items(detail.documents) { d ->
            // The document's row (the first-commit ChatComposable kind 2): title, upload date and, with a link, its open
            // button (the code's openDocument, UiActionTask 27's).
            app.sheet.ChatComposable({ app.sheet.openDocument(context, d) }, !d.fileUrl.isNullOrBlank(), d, 2)()
            LinkButton("حذف سند", { viewModel.deleteDocument(d.id) }, destructive = true)
        }
        // The listings sent to the contact, each sent again on WhatsApp by the first-commit WhatsAppSender (the listing's compact
        // text to the contact's number; the page then says «ارسال فایل: …»).
        items(detail.linkedListings, key = { "linked:" + it.id }) { l ->
            Column {
                CrmRow(l.title ?: l.token, listOfNotNull(l.price, l.area, l.role).joinToString(" · "))
                LinkButton("ارسال فایل در واتساپ", WhatsAppSender(contact, l, context, viewModel))
            }
        }
        if (state.expanded) item { app.sheet.FinancialInsightScreen(state.findings.size, false, state.findings.size, state.findings.count { it.source == "crm" }, state.findings.count { it.source == "divar" }, state.findings.maxOfOrNull { it.score } ?: 0)() }
        // The listings found for the contact's need (setExpanded loads them: filingRepository.searchListings); a row opens the
        // listing by its token through the code's StringValueCallback (kind 1: the token to the callback).
        if (state.expanded) items(state.tenantResults, key = { "listing:" + it.token }) { listing ->
            CrmRow(listing.title ?: listing.token, listOfNotNull(listing.district, listing.price?.toString()).joinToString(" · "),
                StringValueCallback({ token: Any? -> navController.navigate(Routes.listingUrl(token as String)) }, listing, 1) as () -> Unit)
        }
        // The contact's suggestions sheet (app/sheet ContactSuggestionsSheet: the code's SuggestionListChannel with its view-mode tabs, selection and send panel).
        if (state.expanded) item { app.sheet.ContactSuggestionsSheet(viewModel, contact.id) }
        // The share SaveRecordHandler offers after the suggestions are saved: the server's message to the contact on WhatsApp.
        state.pendingSocialShare?.let { share ->
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    LinkButton("ارسال پیشنهاد در واتساپ", {
                        app.messaging.MessengerLinks.sendWhatsApp(context, share.title, share.platform)
                        viewModel._state.update { it.copy(pendingSocialShare = null) }
                    })
                    LinkButton("کپی متن", { copyText(share.title) })
                    LinkButton("بستن", { viewModel._state.update { it.copy(pendingSocialShare = null) } })
                }
            }
        }
        // A listing of the user's data sets sent to the contact: the data sets (the code's DelayedLoadCoroutine), a data set's
        // listings (LoadPageCoroutine, up to 50; the pick survives a reload while still listed), the picked one sent.
        item {
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                LinkButton("ارسال فایل از دیتاست", { viewModel.loadDatasets() })
                if (state.filings.isNotEmpty()) Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    state.filings.forEach { ds -> LinkButton(ds.name, { viewModel.loadDatasetListings(ds.id) }) }
                }
                if (state.isLoadingListings) LinearProgressIndicator(Modifier.fillMaxWidth())
            }
        }
        items(state.listings, key = { "dataset-listing:" + it.token }) { listing ->
            val picked = state.selectedListingId == listing.token
            CrmRow((if (picked) "✓ " else "") + (listing.title ?: listing.token), listOfNotNull(listing.district, listing.price?.toString()).joinToString(" · "),
                { viewModel.selectListing(if (picked) null else listing.token) })
        }
        if (state.selectedListingId != null) item { PrimaryButton("ارسال به مخاطب", { viewModel.sendSelectedListing() }, loading = state.saving) }
    }
}

/** A contact's next step as the code's card (app/sheet/ChatComposable kind 8: its icon, «قدم بعدی», title, subtitle, action); a tap runs [onClick]. */
@Composable
internal fun NextStepCard(nba: ContactNba, onClick: () -> Unit) {
    androidx.compose.material3.Surface(onClick = onClick, shape = androidx.compose.foundation.shape.RoundedCornerShape(12.dp), color = AppColors.ColorInfoContainer) {
        app.sheet.ChatComposable(nba, false, network.dto.NbaCardPalette(AppColors.ColorInfo, AppColors.ColorText), 8)()
    }
}

/** Route "crm/deals?customerId=&propertyId=&openCreate=": deals of FilterViewModel by stage and the new-deal form. */
@Composable
fun DealsRoute(navController: NavHostController, customerId: Long, propertyId: Long, openCreate: Boolean) {
    val viewModel = hiltViewModel<FilterViewModel>()
    val stateHolder = viewModel.uiState.collectAsState()
    val state by stateHolder
    val snackbarHostState = remember { SnackbarHostState() }
    // An error is shown once in the snackbar, then cleared (SendPendingTextCoroutine).
    LaunchedEffect(state.error) { SendPendingTextCoroutine(stateHolder, snackbarHostState, viewModel) }
    // The arguments open the form once, not again when the list is come back to.
    val opened = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        if (openCreate && !opened.value) {
            opened.value = true
            viewModel.openCreateDeal()
            if (customerId > 0L) viewModel.onCreateCustomerSelect(customerId)
            if (propertyId > 0L) viewModel.onCreatePropertySelect(propertyId)
        }
    }
    // A deal made opens at once; the id is taken from the state first, so coming back to the list doesn't open it again (ReportLongEffect).
    LaunchedEffect(state.createdDealId, ReportLongEffect(stateHolder as androidx.compose.runtime.MutableState<*>, viewModel, { id: Any? -> navController.navigate(Routes.dealUrl(id as Long)) }, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    // The next page loads once the list is scrolled within three rows of its end (LoadNextPageEffect).
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    val lastVisible by remember { androidx.compose.runtime.derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 } }
    LaunchedEffect(lastVisible, state.deals.size, LoadNextPageEffect(listState, viewModel, stateHolder as androidx.compose.runtime.MutableState<*>, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    // The filter bar's owner and stage (DealSheetContent 7), applied with «اعمال».
    val ownerFilter = remember { mutableStateOf("همه مالکین") }
    val statusFilter = remember { mutableStateOf("") }
    val busy = state.isLoading || state.isRefreshing || state.isSubmittingCreate
    // The list's field references, the first commit's SearchActionRef (kind 0: the search text).
    @Suppress("UNCHECKED_CAST")
    val field = { kind: Int, name: String -> SearchActionRef(1, viewModel, FilterViewModel::class.java, name, "$name(Ljava/lang/String;)V", 0, kind) as (Any?) -> Any? }
    // The page's sheets (the save-filter dialog, the new deal's form, the stage editor) take the page while open; otherwise the
    // page is its header (the saved filters' buttons, the stages' bar and count, «معامله جدید») over the list.
    if (state.showSaveFilterDialog || state.showCreateDialog || state.showStagesEditor) CrmPage("معاملات", navController, busy, null) {
        item { SnackbarHost(snackbarHostState) }
        if (state.showSaveFilterDialog) item {
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                AppTextField(state.saveFilterName, { v -> viewModel._state.update { it.copy(saveFilterName = v) } }, label = "نام فیلتر")
                Row { FilterDialogActions(viewModel, 0).invoke(androidx.compose.runtime.currentComposer, 0); FilterDialogActions(viewModel, 1).invoke(androidx.compose.runtime.currentComposer, 0) }
            }
        }
        item {
            if (state.showCreateDialog) {
                Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    AppTextField(state.createTitle, viewModel::onCreateTitleChange, label = "عنوان")
                    AppTextField(state.createAmount, viewModel::onCreateAmountChange, label = "مبلغ")
                    AppTextField(state.createNextActionType, viewModel::onCreateNextActionTypeChange, label = "اقدام بعدی")
                    AppTextField(state.createNotes, viewModel::onCreateNotesChange, label = "یادداشت")
                    Text("مخاطب: " + (state.contactPicker.firstOrNull { it.id == state.createCustomerId }?.fullName ?: "—"), style = TextStyles.BodyStyle)
                    state.contactPicker.take(5).forEach { c: ContactDto ->
                        FilterChip(state.createCustomerId == c.id, {
                            viewModel.onCreateCustomerSelect(c.id)
                            app.sheet.PaymentNotifyCoroutine(viewModel._state.value.createTitle, c, state.propertyPicker.firstOrNull { it.propertyId == state.createPropertyId }, { t: Any? -> viewModel.onCreateTitleChange(t as String) }, viewModel._state.value.createAmount, { a: Any? -> viewModel.onCreateAmountChange(a as String) }, null).invoke(viewModel.viewModelScope, null)
                        }, label = { Text(c.fullName) })
                    }
                    Row {
                        PrimaryButton("ثبت معامله", viewModel::submitCreate, loading = state.isSubmittingCreate)
                        LinkButton("انصراف", viewModel::dismissCreateDeal)
                    }
                }
            } else {
                // «معامله جدید»: the first-commit FilterDialogActions mode 2 (the labelled add button, openCreateDeal).
                FilterDialogActions(viewModel, 2).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        state.duplicateDeal?.let { d -> item { CrmRow("معامله تکراری: " + d.title, d.stage) { navController.navigate(Routes.dealUrl(d.id)) } } }
        // The stage editor: each stage's probability and stale days step through the code's TextSizeAdjuster (kinds 1 and 0,
        // kept within 0-100 and 0-90), then the stages are saved together.
        item {
            // Opened from the list's toolbar (LazyListContent's ScreenContentLambda 6, «ویرایش مراحل»).
            if (state.showStagesEditor) Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                // A preset's stages (SearchActionRef 7); a stage opened (9) can be removed while another open stage stays (8).
                Row(Modifier.horizontalScroll(rememberScrollState())) {
                    state.stagePresets.forEach { p -> LinkButton("الگو: " + p.name, { field(7, "applyStagePreset")(p.id) }) }
                }
                state.editorDefs.forEach { d ->
                    // The stage's card (the first-commit app/sheet/PredictionResultContent): its icon on its background, its
                    // name edited in place, "N معامله · احتمال …٪", the arrow that opens it (9), and up / down (the first commit's
                    // IndexedStringCallback 0 and 1, each only where the stage can move) and delete (8); the open stage's details follow.
                    val stageIndex = state.editorDefs.indexOf(d)
                    app.sheet.PredictionResultContent(d, false, { v -> viewModel.onEditorDescriptionChange(d.id, v) }, !state.isSavingStages,
                        { v -> viewModel.onEditorProbabilityChange(d.id, v) }, { v -> viewModel.onEditorRotDaysChange(d.id, v) },
                        app.ui.screens2.parseHexColor(d.bg), { field(9, "toggleEditorStage")(if (state.editorExpandedId == d.id) null else d.id) },
                        app.ui.screens2.parseHexColor(d.color), { v -> viewModel.onEditorNameChange(d.id, v) }, state.stageCounts[d.name] ?: 0,
                        { viewModel.moveStageUp(d.id) }, stageIndex > 0, { viewModel.moveStageDown(d.id) }, stageIndex < state.editorDefs.size - 1,
                        { field(8, "removeStage")(d.id) }, ProjectStyles.COLORS.map { app.sheet.stageColorLong(it) },
                        { c -> viewModel.onEditorColorChange(d.id, app.sheet.stageColorText(c)) }, app.sheet.stageIconKeys,
                        { k -> viewModel.onEditorIconChange(d.id, k) })()
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        LinkButton("احتمال −", { viewModel.updateEditorDef(d.id) { t -> TextSizeAdjuster(d.probability - 10, 1).invoke(t) } })
                        LinkButton("احتمال +", { viewModel.updateEditorDef(d.id) { t -> TextSizeAdjuster(d.probability + 10, 1).invoke(t) } })
                        LinkButton("راکد −", { viewModel.updateEditorDef(d.id) { t -> TextSizeAdjuster(d.rotDays - 1, 0).invoke(t) } })
                        LinkButton("راکد +", { viewModel.updateEditorDef(d.id) { t -> TextSizeAdjuster(d.rotDays + 1, 0).invoke(t) } })
                    }
                    // The open stage's name, description and colour (the first-commit SheetSectionBody and ItemCallbackLambda).
                    if (state.editorExpandedId == d.id) app.sheet.StageDetailsSection(this, viewModel, d, state.isSavingStages)
                }
                Row {
                    PrimaryButton("ذخیره مراحل", viewModel::saveStages, loading = state.isSavingStages)
                    LinkButton("مراحل پیش‌فرض", viewModel::resetStages)
                    LinkButton("بستن", viewModel::dismissStagesEditor)
                }
            }
        }
    } else Scaffold(topBar = { AppTopBar("معاملات", onBack = { navController.popBackStack() }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = Spacing.medium), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
            if (busy) LinearProgressIndicator(Modifier.fillMaxWidth())
            SnackbarHost(snackbarHostState)
            // The deals' saved filters (the filters themselves are LazyListContent's FilterContentSlot 1 below): the first-commit ScreenActionReference opens the save dialog (25) and
            // clears the filters and reloads (27); the dialog's buttons are FilterDialogActions 0 (ScreenActionReference 20: the query and
            // stage under the name) and 1 (21: closed).
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                LinkButton("ذخیره فیلتر", { ScreenActionReference(0, viewModel, FilterViewModel::class.java, "openSaveFilterDialog", "openSaveFilterDialog()V", 0, 25)() })
                LinkButton("حذف فیلترها", { ScreenActionReference(0, viewModel, FilterViewModel::class.java, "clearAndReload", "clearAndReload()V", 0, 27)() })
            }
            // The pipeline's stages as one bar in their colours, and the list's counted header (the first-commit SectionRenderer2, kinds 6 and 0).
            if (state.stageDefs.isNotEmpty()) SectionRenderer2(6, state.stageDefs).renderSection(null)
            SectionRenderer2(0, state.deals).renderSection(null)
            // «معامله جدید»: the first-commit FilterDialogActions mode 2 (the labelled add button, openCreateDeal).
            FilterDialogActions(viewModel, 2).invoke(androidx.compose.runtime.currentComposer, 0)
            state.duplicateDeal?.let { d -> CrmRow("معامله تکراری: " + d.title, d.stage) { navController.navigate(Routes.dealUrl(d.id)) } }
            // The list itself, the first commit's ScreenBodyContent: its LazyColumn (over the page's list state, for the next page)
            // holds LazyListContent: the user's bar (ListItemContent2 0: back, search, notifications), the figures, the toolbar (the
            // stage editor, the deals' finances, the full deal form), the pipeline's stages, the filter bar (owner and stage, the
            // search), «ذخیره فیلتر» while a search or stage is set, the saved filters, the error, then the deals (by stage when none
            // is picked and there are several, each row opening its deal) or the empty state.
            val indexed = state.deals.withIndex().toList()
            val sections = indexed.groupBy { it.value.stage.orEmpty() }.toList().sortedBy { (stage, _) -> state.stages.indexOf(stage).let { if (it < 0) Int.MAX_VALUE else it } }
            Box(Modifier.weight(1f)) {
                ScreenBodyContent(viewModel, stateHolder as androidx.compose.runtime.MutableState<*>, ownerFilter, statusFilter, indexed, sections,
                    { navController.popBackStack() }, { navController.navigate("notifications") }, { navController.navigate("search/global") },
                    { navController.navigate("crm/deals/finance") }, { navController.navigate("crm/deal-form?customerId=${customerId}&propertyId=${propertyId}&openCreate=true") },
                    { d: Any? -> navController.navigate(Routes.dealUrl((d as SearchResult).id)) }, listState, state.query.isNotBlank() || state.selectedStage != null)
                    .invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

/** Route "crm/deals/{dealId}": the deal of ChecklistViewModel, its checklist and timeline. */
@Composable
fun DealDetailRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<ChecklistViewModel>()
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    val deal = state.deal
    val snackbarHostState = remember { SnackbarHostState() }
    // A saved change's message or an error, once in the snackbar, then consumed (FieldSaveCoroutine's ChecklistScreen).
    LaunchedEffect(state.successMessage, state.error) { ChecklistScreen(stateHolder, snackbarHostState, viewModel) }
    // A linked contract opened or made goes to the contract screen, a bridge URL to the browser, each once (ConsumeLongEffect,
    // ConsumeStringEffect clear the field they forward).
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(state.pendingContractDetailId, ConsumeLongEffect(stateHolder as androidx.compose.runtime.MutableState<*>, { id: Any? -> navController.navigate("crm/contracts/$id") }, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(state.webBridgeUrl, ConsumeStringEffect(stateHolder as androidx.compose.runtime.MutableState<*>, { url: Any? -> UrlOpener(context)(url as String) }, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    CrmPage(deal?.title ?: "معامله", navController, state.isLoading || state.isRefreshing, state.error, state.successMessage) {
        item { SnackbarHost(snackbarHostState) }
        if (deal == null) return@CrmPage
        // The deal screen's items, one tab at a time (TasksScreenContent): the header opens the finance dashboard, the
        // overview's links lead to the contact, the property and the route of the deal's contracts.
        @Suppress("UNCHECKED_CAST")
        TasksScreenContent(state.selectedTab, deal, { navController.navigate("crm/deals/finance") }, viewModel,
            stateHolder as androidx.compose.runtime.MutableState<ChecklistUiState>,
            { menu ->
                when (menu) {
                    TopBarOverflowMenu.Contact -> deal.customerId?.let { navController.navigate(Routes.contactsUrl(it, false)) }
                    TopBarOverflowMenu.Property -> deal.propertyId?.let { navController.navigate(Routes.propertyUrl(it, false)) }
                    TopBarOverflowMenu.Contracts -> navController.navigate("crm/deals/${deal.id}/contracts")
                }
            },
            { op ->
                when (op) {
                    Operator.FollowUp -> viewModel.openFollowUpDialog()
                    Operator.NextAction -> viewModel.openNextActionDialog()
                }
            },
        ).invoke(this)
        // The deal's export: a format picked runs UiActionTask kind 10 (the sheet closes, DealExportJob downloads and shares).
        item {
            if (!state.showExportSheet) LinkButton("خروجی معامله", { viewModel.showExportSheet(true) })
            else Row {
                app.export.ExportFormat.values().forEach { f ->
                    LinkButton(f.displayName, { viewModel.selectExportFormat(f); app.contract.UiActionTask(viewModel, 10, context).invoke() })
                }
                LinkButton("انصراف", { viewModel.showExportSheet(false) })
            }
            if (state.isExporting) Text("در حال آماده‌سازی…", style = TextStyles.CaptionStyle)
        }
        // The form's delete (SectionComposables) asks first, under any tab.
        if (state.showDeleteDialog) item {
            Row {
                Text("این معامله حذف شود؟", style = TextStyles.BodyStyle)
                LinkButton("حذف معامله", { viewModel.confirmDelete { navController.popBackStack() } })
                LinkButton("انصراف", { FlagAction(viewModel, 6).invoke() })
            }
        }
    }
}

/** Route "crm/deals/finance": the finance dashboard of DealFinanceViewModel by period. */
@Composable
fun DealFinanceRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<DealFinanceViewModel>()
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    val dashboard = state.dashboard
    val snackbarHostState = remember { SnackbarHostState() }
    // An error, then a saved message, each once in the snackbar and then cleared (the code's processPendingActionsCoroutine).
    LaunchedEffect(state.error, state.successMessage) { processPendingActionsCoroutine(stateHolder, snackbarHostState, viewModel) }
    CrmPage("مالی معاملات", navController, state.isLoading || state.isRefreshing || state.isSubmitting, state.error, state.successMessage) {
        item { SnackbarHost(snackbarHostState) }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                listOf("month" to "ماه", "quarter" to "فصل", "year" to "سال").forEach { (key, label) ->
                    // The period picked: the code's bound setter (BoundCommandAdapter kind 4 launches DashboardInputJob).
                    FilterChip(dashboard?.period == key, { BoundCommandAdapter(1, viewModel, DealFinanceViewModel::class.java, "selectPeriod", "selectPeriod(Ljava/lang/String;)V", 0, 4).invoke(key) }, label = { Text(label) })
                }
            }
        }
        // The commission defaults: the code's BooleanAction opens (1) and closes (0) them; SaveDefaultAction saves them.
        item {
            if (!state.showSettings) LinkButton("پیش‌فرض کمیسیون", BooleanAction(viewModel, 1) as () -> Unit)
            else Column {
                val d = state.editDefaults
                Text("فروش: ${d.saleBuyerRate} / ${d.saleSellerRate} · اجاره: ${d.rentBuyerRate} / ${d.rentSellerRate} · مشاور: ${d.advisorSharePercent} · آژانس: ${d.agencySharePercent}", style = TextStyles.BodyStyle)
                // The form's three sections (SheetSectionRenderer: sale rates, rent rates, shares); each field's text goes through
                // the code's bound setters (BoundCommandAdapter kinds 5-10), each the FieldUpdateLambda of its field, which keeps the
                // old value while the text is no number.
                val setter = { kind: Int -> @Suppress("UNCHECKED_CAST") (BoundCommandAdapter(1, viewModel, DealFinanceViewModel::class.java, "updateState", "updateState(Lkotlin/jvm/functions/Function1;)V", 0, kind) as (String) -> Unit) }
                listOf(Triple(0, 5, 6), Triple(1, 7, 8), Triple(2, 10, 9)).forEach { (section, lower, upper) ->
                    SheetSectionRenderer(d, state.isSubmitting, setter(lower), setter(upper), section).invoke(this, androidx.compose.runtime.currentComposer, 0)
                }
                Row {
                    PrimaryButton("ذخیره پیش‌فرض", { viewModel.viewModelScope.launch { SaveDefaultAction(viewModel).run() } }, loading = state.isSubmitting)
                    LinkButton("بستن", BooleanAction(viewModel, 0) as () -> Unit)
                }
            }
        }
        if (dashboard == null) return@CrmPage
        val k = dashboard.kpis
        // The period's figures as cards (AnalysisCardContent's card of a title over its price).
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                AnalysisCardContent("حجم معاملات", 0, k.volume)()
                AnalysisCardContent("کمیسیون", 0, k.commissionTotal)()
                AnalysisCardContent("خالص", 0, k.netIncome)()
            }
        }
        // The commission split of the period: a bar and its line (PropertyStatsSection).
        item { PropertyStatsSection(dashboard.split.advisorPercent, dashboard, dashboard.split.agencyPercent) }
        item { CrmRow(dashboard.periodLabel, "معاملات بسته‌شده: ${k.closedCount} · حجم: ${k.volume}") }
        item { CrmRow("کمیسیون: ${k.commissionTotal}", "مشاور: ${k.advisorIncome} · آژانس: ${k.agencyIncome} · خالص: ${k.netIncome}") }
        item { CrmRow("دریافت‌شده: ${k.received}", "مانده: ${k.outstanding}") }
        items(dashboard.deals) { d -> CrmRow(d.title, "${d.customerName} · ${d.stage} · ${d.commissionAmount} · ${d.payoutStatusLabel}") }
        // No closed deal in the period: the first commit's message (CrmComposableSingletons.titleOption, ComposeContentLambda's noResultsMessage).
        if (dashboard.deals.isEmpty()) item(content = CrmComposableSingletons.titleOption)
    }
}

/** The property list's create sheet: the first commit's EditorActionRef kind 0 (a title is needed; the form sent whole by CreateFormSubmitCoroutine). */
internal fun PropertyListViewModel.submitCreate() {
    EditorActionRef(0, this, PropertyListViewModel::class.java, "submitCreate", "submitCreate()V", 0, 0).invoke()
}

/** Route "crm/properties": the properties of PropertyListViewModel, page by page, and the create sheet. */
@Composable
fun PropertiesRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<PropertyListViewModel>()
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(viewModel) { viewModel.loadCabinets() }
    LaunchedEffect(state.statusMessage, state.exportMessage) { SyncCoroutine(stateHolder, snackbarHostState, viewModel).sync() }
    // Scrolled near the end of the list, the next page loads (StateCollector, ThresholdCheck).
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    val nearEnd = remember { mutableStateOf(false) }
    LaunchedEffect(listState) { StateCollector(listState, viewModel, nearEnd).collect() }
    // The owner and order labels ActionRunner kind 4 puts back to their defaults when the applied filter is taken off.
    val ownerLabel = remember { mutableStateOf("همه مالکین") }
    val sortLabel = remember { mutableStateOf("جدیدترین") }
    // The list's bound actions, the first commit's DossierActionRunner (a kind per view-model step).
    @Suppress("UNCHECKED_CAST")
    val act = { kind: Int, name: String -> DossierActionRunner(0, viewModel, PropertyListViewModel::class.java, name, "$name()V", 0, kind) as () -> Unit }
    // Its field references, the first commit's SearchActionRef (kinds 10-29: filters, cabinets, folders, the folder form).
    @Suppress("UNCHECKED_CAST")
    val field = { kind: Int, name: String -> SearchActionRef(1, viewModel, PropertyListViewModel::class.java, name, "$name(Ljava/lang/Object;)V", 0, kind) as (Any?) -> Any? }
    CrmPage("املاک", navController, state.isLoading || state.isRefreshing || state.isSubmittingCreate, state.error, listState = listState) {
        item { SnackbarHost(snackbarHostState) }
        if (state.notificationBadgeCount > 0) item { LinkButton("اعلان‌های خوانده‌نشده: ${state.notificationBadgeCount}", { navController.navigate("notifications") }) }
        // The organisation hint over the cabinets and folders (the first-commit FileComposables.OrganizeHint).
        item { app.sheet.OrganizeHint() }
        // 0 the cabinet and folder row (SearchActionRef 11, 12; DossierActionRunner 12, 14, 16, 17).
        item { ManageSheetContent(viewModel, stateHolder as androidx.compose.runtime.MutableState<PropertiesUiState>, 0).invoke(this) }
        if (state.propertyCabinets.isNotEmpty() || state.propertyFolders.isNotEmpty()) item {
            Column {
                // The folders, each picked (SearchActionRef 12), edited (24), deleted (20) or pinned; the cabinets are in the row above.
                Text("پوشه‌های بدون زونکن: ${state.unassignedFolderCount}", style = TextStyles.CaptionStyle)
                state.propertyFolders.forEach { f ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A folder picked filters the list (SearchActionRef 12); ویرایش opens its form (24), حذف deletes it (20).
                        Text("${f.name} · ${f.propertyCount}" + (if (f.isPinned) " · سنجاق" else "") + (if (state.selectedFolderId == f.id) " ✓" else ""), style = TextStyles.BodyStyle,
                            modifier = Modifier.clickable { field(12, "selectFolder")(f) })
                        LinkButton("ویرایش", { field(24, "editFolder")(f) })
                        LinkButton("حذف", { field(20, "deleteFolder")(f.id) })
                        // The code's folder callback (app/sheet DeferredCallback; kinds 2 and 3 hand over the whole folder).
                        LinkButton(if (f.isPinned) "برداشتن سنجاق" else "سنجاق", app.sheet.DeferredCallback({ viewModel.toggleFolderPin(it as network.dto.PropertyFolderDto) }, f, 2) as () -> Unit)
                    }
                }
                LinkButton("به‌روزرسانی زونکن‌ها", { viewModel.loadCabinets(); viewModel.reloadFolders() })
            }
        }
        item {
            Row {
                LinkButton("نقشه", { navController.navigate("crm/properties/map") })
                // The first-commit FilterDialogAction: kind 1 opens the new-property sheet, 0 closes it.
                @Suppress("UNCHECKED_CAST")
                LinkButton("ملک جدید", FilterDialogAction(viewModel, if (state.showCreateDialog) 0 else 1) as () -> Unit)
                LinkButton("خروجی", { viewModel.showExportSheet(!state.showExportSheet) })
            }
        }
        item {
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                LinkButton("فیلترها", if (state.showFiltersSheet) { { viewModel.mutableState.update { it.copy(showFiltersSheet = false) } } } else act(18, "openFilters"))
                LinkButton("ذخیره فیلتر", act(21, "openSaveFilterDialog"))
                LinkButton("حذف فیلترها", act(20, "clearAllFilters"))
                FilterChip(state.folderScope == "none", if (state.folderScope == "none") act(13, "showAllFolders") else act(14, "showUnassigned"), label = { Text("بدون زونکن") })
            }
        }
        // A saved filter applied: taking it off clears the search and reloads the list (ActionRunner kind 4).
        state.appliedFilter?.let { name ->
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("فیلتر: $name", style = TextStyles.BodyStyle)
                    LinkButton("برداشتن فیلتر", app.contract.ActionRunner(viewModel, ownerLabel, sortLabel, 4))
                }
            }
        }
        // The list's sheets are the first commit's ManageSheetContent: 1 the filters (SearchActionRef 13-17, DossierActionRunner 19, 20).
        if (state.showFiltersSheet) item { ManageSheetContent(viewModel, stateHolder as androidx.compose.runtime.MutableState<PropertiesUiState>, 1).invoke(this) }
        // The save-filter dialog (DossierActionRunner 7 saves the list's filters under the name, 8 closes it).
        if (state.showSaveFilterDialog) item {
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                AppTextField(state.saveFilterName, { v -> viewModel.mutableState.update { it.copy(saveFilterName = v) } }, label = "نام فیلتر")
                // The first-commit FilterDialogContent: 0 saves (DossierActionRunner 7), 1 closes (8).
                Row {
                    FilterDialogContent(viewModel, 0).invoke(androidx.compose.runtime.currentComposer, 0)
                    FilterDialogContent(viewModel, 1).invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        // 3 and 5: the cabinets' and the folders' order (moved in the sheet, sent by DossierActionRunner 23 and 27).
        if (state.showManageCabinetsSheet) item { ManageSheetContent(viewModel, stateHolder as androidx.compose.runtime.MutableState<PropertiesUiState>, 3).invoke(this) }
        if (state.showManageFoldersSheet) item { ManageSheetContent(viewModel, stateHolder as androidx.compose.runtime.MutableState<PropertiesUiState>, 5).invoke(this) }
        // Deletes asked for in the order sheets, confirmed.
        if (state.showDeleteCabinetDialog) item { Row { Text("کمد «${state.cabinetPendingDelete?.name}» حذف شود؟", style = TextStyles.BodyStyle); LinkButton("حذف کمد", viewModel::confirmDeleteCabinet); LinkButton("انصراف", { viewModel.mutableState.update { it.copy(showDeleteCabinetDialog = false, cabinetPendingDelete = null) } }) } }
        if (state.showDeleteFolderDialog) item { Row { Text("زونکن «${state.folderPendingDelete?.name}» حذف شود؟", style = TextStyles.BodyStyle); LinkButton("حذف زونکن", viewModel::confirmDeleteFolder); LinkButton("انصراف", EditorActionRef(0, viewModel, PropertyListViewModel::class.java, "dismissDeleteFolder", "dismissDeleteFolder()V", 0, 5) as () -> Unit) } }
        // A property's copy is asked for first (DossierActionRunner 4 makes it, 5 closes the question).
        if (state.showDuplicateDialog) item {
            Column {
                Text("از این ملک یک کپی ساخته شود؟", style = TextStyles.BodyStyle)
                Row {
                    PrimaryButton("کپی ملک", act(4, "confirmDuplicate"), loading = state.isDuplicating)
                    LinkButton("انصراف", act(5, "dismissDuplicate"))
                }
            }
        }
        // The list exported with its filters in a format, then shared (PropertyExportJob).
        if (state.showExportSheet) item {
            val context = LocalContext.current
            Row(verticalAlignment = Alignment.CenterVertically) {
                app.export.ExportFormat.values().forEach { f -> LinkButton(f.displayName, { viewModel.exportProperties(context, f) }) }
                if (state.isExporting) Text("در حال آماده‌سازی…", style = TextStyles.CaptionStyle)
            }
        }
        // 4 the cabinet form (DossierActionRunner 25, SaveItemCoroutine) and 6 the folder form (DossierActionRunner 29, SubmitRequestCoroutine).
        if (state.showCabinetFormSheet) item { ManageSheetContent(viewModel, stateHolder as androidx.compose.runtime.MutableState<PropertiesUiState>, 4).invoke(this) }
        // The cabinet or folder being edited opened: the list filtered by it, its sheets closed (the first-commit ResultHandler 0, 1).
        @Suppress("UNCHECKED_CAST")
        if (state.showCabinetFormSheet && state.editingCabinet != null) item { LinkButton("فایل‌های این کمد", ResultHandler(viewModel, stateHolder as androidx.compose.runtime.MutableState<*>, 0) as () -> Unit) }
        if (state.showCreateFolderDialog || state.showFolderFormSheet) item { ManageSheetContent(viewModel, stateHolder as androidx.compose.runtime.MutableState<PropertiesUiState>, 6).invoke(this) }
        @Suppress("UNCHECKED_CAST")
        if (state.showFolderFormSheet && state.editingFolder != null) item { LinkButton("فایل‌های این زونکن", ResultHandler(viewModel, stateHolder as androidx.compose.runtime.MutableState<*>, 1) as () -> Unit) }
        // 7 the new property (submitCreate).
        if (state.showCreateDialog) item { ManageSheetContent(viewModel, stateHolder as androidx.compose.runtime.MutableState<PropertiesUiState>, 7).invoke(this) }
        // 2 the saved filters (applied through SearchActionRef 18; pinned by PinSavedFilterCoroutine).
        if (state.savedFilters.isNotEmpty()) item { ManageSheetContent(viewModel, stateHolder as androidx.compose.runtime.MutableState<PropertiesUiState>, 2).invoke(this) }
        if (state.properties.isEmpty() && !state.isLoading) item { EmptyState("ملکی نیست", null) }
        items(state.properties, key = { it.propertyId }) { p ->
            CrmRow(p.title, listOfNotNull(p.dealMode, p.transactionStatus, p.city, p.district).joinToString(" · ")) {
                navController.navigate(Routes.propertyUrl(p.propertyId, false))
            }
            LinkButton("کپی", { viewModel.mutableState.update { it.copy(showDuplicateDialog = true, duplicateTargetId = p.propertyId) } })
            // The property's info chips (app/sheet ItemDetailsContent: deal mode, its status, publish status, type; colours packed).
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                app.sheet.ItemDetailsContent(p, p.transactionStatus ?: "", AppColors.ColorAccent.value.toLong(), AppColors.ColorAccentContainer.value.toLong(), AppColors.ColorAccent.value.toLong())
                    .invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
        // The next page: the first-commit ListItemContent3 kind 0 («نمایش فایل‌های بیشتر»).
        if (state.hasMore) item { ListItemContent3(viewModel, 0).invoke(this) }
    }
}

/** Route "crm/properties/{propertyId}?openEdit=": the property of PropertyDetailViewModel by tab, its notes and status. */
@Composable
fun PropertyDetailRoute(navController: NavHostController, openEdit: Boolean) {
    val viewModel = hiltViewModel<PropertyDetailViewModel>()
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val detail = state.detail
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Images from the system picker, uploaded one by one (ImageUploadCoroutine). The code's picker (app/sheet ImagePickerLauncher) asks for image types as an array: the documents picker.
    val pickImages = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris -> if (uris.isNotEmpty()) viewModel.uploadImages(uris) }
    val folders by viewModel.folders.collectAsState()
    LaunchedEffect(viewModel) { viewModel.loadFolders() }
    // The property's load; with the route's openEdit the loaded property opens in its edit form once (EditStateUpdater).
    EditStateUpdater(viewModel)
    // The page's body (the first-commit PropertyDetailContent over PropertyDetailBody) reads the state as a MutableState.
    val uiState = remember(viewModel) { mutableStateOf(viewModel.uiState.value) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { uiState.value = it } }
    // The body's image picker (LauncherAction 1): the picked images uploaded one by one (ImageUploadCoroutine).
    val pickImagesIntent = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { r ->
        val data = r.data
        val uris = data?.clipData?.let { c -> (0 until c.itemCount).map { c.getItemAt(it).uri } } ?: listOfNotNull(data?.data)
        // BrowserStateUpdater 22: uploads a non-empty pick for a stored property (ImageUploadJob).
        BrowserStateUpdater(1, viewModel, PropertyDetailViewModel::class.java, "uploadImages", "uploadImages(Ljava/util/List;)V", 0, 22).invoke(uris)
    }
    CrmPage(detail?.property?.title ?: "ملک", navController, state.isLoading || state.isActionLoading || state.isSavingInlineNotes || state.isSaving
            || state.isSubmitting || state.isLoadingTeamShares || state.isSettingsUpdating || state.isNearbyPoisLoading || state.isUploadingImages || state.isFlyerLoading || state.isConnecting,
        state.error ?: state.actionError ?: state.errorMessage ?: state.locationError ?: state.nearbyPoisError ?: state.flyerError,
        state.infoMessage ?: state.successMessage ?: state.docLibraryMessage ?: state.message ?: state.flyerMessage ?: state.connectSuccess) {
        // The header, tabs and each tab's actions (PropertyDetailContent -> PropertyDetailBody); the lists the body doesn't get follow.
        item {
            PropertyDetailContent(viewModel, snackbarHostState, scope, uiState, context, pickImagesIntent, detail?.property, detail, { navController.popBackStack(); Unit },
                { p -> navController.navigate(Routes.dealsUrl(propertyId = (p as network.dto.PropertyDto).propertyId, openCreate = true)) },
                { p, _ -> navController.navigate(Routes.propertyUrl(p.propertyId, true)) })
        }
        if (detail == null) return@CrmPage
        val p = detail.property
        when (state.selectedTab) {
            PropertyDetailTab.Info -> {
                // The edit form (FormSubmitJob saves it whole); the route's openEdit opens it at once.
                // The first-commit PropertyFormBottomSheet kind 0 (the form over DealFormContent.Content; PropertySheetAction 11 closes it).
                if (state.editOpen) item {
                    val sheet = remember(viewModel) { PropertyFormBottomSheet(viewModel, uiState, 0) as @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit }
                    Column { sheet() }
                }
                item {
                    Row {
                        val share = detail.publicShare?.shareUrl ?: p.link
                        if (share != null) LinkButton("اشتراک", { runCatching { context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, share), null)) } })
                        // The public page's link copied by the code's ShareDossierAction (mode 1: "لینک صفحه عمومی کپی شد").
                        detail.publicShare?.shareUrl?.takeIf { it.isNotBlank() }?.let { url -> LinkButton("کپی صفحه عمومی", ShareDossierAction(context, url, scope, snackbarHostState, 1) as () -> Unit) }
                    }
                }
                item { SnackbarHost(snackbarHostState) }
                // The property's AI summary card (app/sheet TextFieldItem over SmartSummaryCard): the button summarizes the property
                // (summarizeProperty), then opens or closes its points; a failure shows under it.
                item {
                    app.sheet.TextFieldItem(state.summary ?: "", if (state.isSummarizing) "در حال تولید خلاصه…" else if (state.summary == null) "تولید خلاصه" else if (state.isSummaryExpanded) "بستن نکات" else "نمایش نکات",
                        !state.isSummarizing, state.isSummaryExpanded, viewModel::summarizeProperty, { viewModel.updateShareSettings { it.copy(isSummaryExpanded = !it.isSummaryExpanded) } },
                        state.summaryItems, state.summaryError ?: "").invoke(this)
                }
                // Images through the code's picker (app/sheet ImagePickerLauncher: the documents picker for image types).
                item { SecondaryButton("افزودن چند تصویر", app.sheet.ImagePickerLauncher(state.isUploadingImages, false, true, pickImages) as () -> Unit) }
                // The property in the user's folders, once the body's «زونکن‌ها» opened them (ProjectFlagAction 19): a chip adds it or
                // takes it out (ToggleCoroutine); «بستن زونکن‌ها» is ProjectFlagAction 3.
                if (state.showFolderSheet && folders.isNotEmpty()) item {
                    Column {
                        Text("زونکن‌ها", style = TextStyles.TitleStyle)
                        LinkButton("بستن زونکن‌ها", ProjectFlagAction(viewModel, 3) as () -> Unit)
                        folders.forEach { f ->
                            val inFolder = p.folders.contains(f.name)
                            // The code's chip action (DismissResultAction): sends the folder and the flipped flag, unless dismissed.
                            FilterChip(inFolder, app.sheet.DismissResultAction(false, { _: Any?, add: Any? -> app.dispatch.ReferenceInvoker(viewModel, 15).invoke(f.id, add) }, f, inFolder) as () -> Unit, label = { Text(f.name) })
                        }
                    }
                }
                propertyExtras(viewModel, state)
            }
            PropertyDetailTab.Contacts -> {
                items(detail.contacts) { c -> CrmRow(c.customerName, listOfNotNull(c.phone, c.role).joinToString(" · ")) { navController.navigate(Routes.contactsUrl(c.customerId, false)) } }
                // The contacts whose needs the property meets (RefreshDealsCoroutine), best first.
                // «مشتریان مناسب» is the body's (ProjectFlagAction 15); closed by ProjectFlagAction 5.
                if (state.showContactMatchesSheet) item { LinkButton("بستن مشتریان مناسب", ProjectFlagAction(viewModel, 5) as () -> Unit) }
                if (state.showContactMatchesSheet) {
                    state.dealsError?.let { e -> item { Text(e, style = TextStyles.BodyStyle) } }
                    state.deals?.let { m ->
                        // The code's suggested-contacts sheet (app/sheet PropertyContactMatchesSheet: RecommendedSheet, its cards and rail).
                        item { app.sheet.PropertyContactMatchesSheet(viewModel, state) }
                        // The property suggested to them all (SuggestCustomersJob): the server's text for each, opened in WhatsApp.
                        if (m.matches.isNotEmpty()) item { PrimaryButton("پیشنهاد به مشتریان مناسب", { app.dispatch.ReferenceInvoker(viewModel, 14).invoke(m.matches, null) }, loading = state.isSuggestSearching) }
                        state.suggestResult?.let { res ->
                            items(res.suggestions) { sg ->
                                val context = LocalContext.current
                                CrmRow(sg.name ?: sg.phone ?: "", sg.whatsappText) {
                                    sg.whatsappUrl?.let { url -> runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url + "?text=" + Uri.encode(sg.whatsappText.orEmpty())))) } }
                                }
                            }
                        }
                    }
                }
                // The owner sheet: a new contact by name and phone, linked as the property's owner (ConnectOwnerJob).
                // «اتصال مالک» is the body's (ProjectFlagAction 23); the sheet's «انصراف» is ProjectFlagAction 4.
                if (state.showConnectSheet) item {
                    // The first-commit owner sheet (PropertyFormBottomSheet kind 2): the owner's name and phone; «جستجو» lists the contacts
                    // whose needs the property meets (PropertySheetAction 13), «مخاطب جدید» links a new contact by them (14), «ذخیره» links
                    // the picked contact or a new one (linkContact).
                    Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                        val sheet = remember(viewModel) { PropertyFormBottomSheet(viewModel, uiState, 2) as @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit }
                        sheet()
                        LinkButton("انصراف", ProjectFlagAction(viewModel, 4) as () -> Unit)
                    }
                }
            }
            PropertyDetailTab.Documents -> items(detail.documents) { d ->
                CrmRow(d.title, d.docType)
                // BrowserStateUpdater 14: the document deleted, then the property read again (DetailItemJob).
                LinkButton("حذف سند", { BrowserStateUpdater(1, viewModel, PropertyDetailViewModel::class.java, "deleteDocument", "deleteDocument(J)V", 0, 14).invoke(d.id) }, destructive = true)
            }
            PropertyDetailTab.Activity -> items(detail.activities) { a -> CrmRow(a.title ?: a.activityTypeLabel ?: "", a.content) }
        }
    }
}

/** Route "search/global": contacts found by CrmSearchViewModel's query. */
@Composable
fun GlobalSearchRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<CrmSearchViewModel>()
    val pickerState = viewModel.state.collectAsState()
    val state by pickerState
    val global by viewModel.globalState.collectAsState()
    CrmPage("جستجو", navController, state.isLoading, state.error) {
        item {
            AppTextField(state.query, { q ->
                viewModel._state.update { it.copy(query = q) }
                viewModel.viewModelScope.launch { viewModel.loadDashboard(q) }
                viewModel.viewModelScope.launch { viewModel.searchGlobal(q) }
            }, label = "نام یا موبایل")
        }
        // The global search's groups for the same query (ApiService.searchGlobal), each result opening its record.
        globalResults(global, state.query, navController)
        if (state.contacts.isEmpty() && !state.isLoading) item { EmptyState("نتیجه‌ای نیست", null) }
        // The results through the code's LazyListContent2 (index 0: the picker's contacts, keyed by id); a result opens its contact
        // through the code's LongValueCallback (kind 1: the contact's id).
        LazyListContent2(0, pickerState as androidx.compose.runtime.State<Any>, { c -> c as ContactDto
            CrmRow(c.fullName, c.phone, LongValueCallback({ id: Long -> navController.navigate(Routes.contactsUrl(id, false)) }, c, 1) as () -> Unit) })(this)
    }
}

/** The property's location, nearby places, public page settings and team shares (PropertyDetailViewModel's jobs). */
internal fun androidx.compose.foundation.lazy.LazyListScope.propertyExtras(viewModel: PropertyDetailViewModel, state: PropertyDetailUiState) {
    val p = state.detail?.property ?: return
    item {
        var lat by remember(p.latitude) { mutableStateOf(p.latitude?.toString() ?: "") }
        var lng by remember(p.longitude) { mutableStateOf(p.longitude?.toString() ?: "") }
        Column {
            Text("موقعیت", style = TextStyles.TitleStyle)
            AppTextField(lat, { lat = it }, label = "عرض جغرافیایی")
            AppTextField(lng, { lng = it }, label = "طول جغرافیایی")
            val mapState = remember { mutableStateOf<org.osmdroid.views.MapView?>(null) }
            // The map picker opens from the body's location card (ProjectFlagAction 21/22) and closes with ProjectFlagAction 1.
            if (state.showLocationPicker) {
                app.sheet.MapLocationSheetContent(p.latitude, p.longitude, mapState)
                SecondaryButton("ثبت مرکز نقشه", { app.sheet.MapCenterLambda({ la: Any?, lo: Any? -> app.dispatch.ReferenceInvoker(viewModel, 13).invoke(la, lo) }, p.latitude, p.longitude, mapState).invoke(); ProjectFlagAction(viewModel, 1).invoke() })
                LinkButton("بستن نقشه", ProjectFlagAction(viewModel, 10) as () -> Unit)
            }
            SecondaryButton("ثبت موقعیت", {
                val la = lat.trim().toDoubleOrNull()
                val lo = lng.trim().toDoubleOrNull()
                if (la != null && lo != null) app.dispatch.ReferenceInvoker(viewModel, 13).invoke(la, lo)
                else viewModel.state.update { it.copy(locationError = "مختصات معتبر وارد کنید") }
            })
        }
    }
    items(state.nearbyPois.highlights) { h -> CrmRow(h.label, if (h.found) listOf(h.name, h.distanceLabel).joinToString(" · ") else h.emptyLabel) }
    item {
        Column {
            Text("صفحه عمومی", style = TextStyles.TitleStyle)
            AppTextField(state.shareConsultantName, { v -> viewModel.updateShareSettings { it.copy(shareConsultantName = v) } }, label = "نام مشاور")
            AppTextField(state.shareWelcomeMessage, { v -> viewModel.updateShareSettings { it.copy(shareWelcomeMessage = v) } }, label = "پیام خوش‌آمد")
            Row {
                Checkbox(state.sharePublicIsActive, { v -> viewModel.updateShareSettings { it.copy(sharePublicIsActive = v) } })
                Text("صفحه فعال", style = TextStyles.BodyStyle)
            }
            SecondaryButton("ذخیره تنظیمات صفحه", viewModel::saveShareSettings)
            state.detail.publicShare?.shareUrl?.takeIf { it.isNotBlank() }?.let { Text(it, style = TextStyles.CaptionStyle) }
        }
    }
    // All the public page's settings in the first-commit share sheet (app/chat/ui/PropertyShareSheet.kt).
    // «همه تنظیمات صفحه عمومی» and «اشتراک با تیم» are the body's (ProjectFlagAction 17 and 16).
    if (state.showShareSettingsSheet) item { PropertyShareSheet(viewModel, state) }
    val shares = state.teamShares ?: return
    items(shares.shares, key = { "share" + it.id }) { sh ->
        Row {
            CrmRow(sh.name, sh.shareModeLabel.ifBlank { sh.shareMode })
            LinkButton("حذف دسترسی", { viewModel.revokeTeamShare(sh.id) })
        }
    }
    items(shares.members, key = { "member" + it.id }) { m ->
        Row {
            Text(m.name, style = TextStyles.BodyStyle)
            shares.shareModes.forEach { mode -> LinkButton(mode.label, { app.dispatch.ReferenceInvoker(viewModel, 12).invoke(m.id, mode.value) }) }
        }
    }
}

/**
 * Route "crm/deal-form?customerId=&propertyId=&openCreate=": the full deal form of CustomerFormViewModel (type,
 * amounts, description, contact and property); saved by DismissDialogAction, then the new deal opens.
 */
@Composable
fun DealFormRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<CustomerFormViewModel>()
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) { if (!viewModel.uiState.value.dealMode) StaticFlagAction(viewModel, 1).invoke() }
    LaunchedEffect(state.savedDealId) {
        // Taken once: coming back must not open the new deal again.
        state.savedDealId?.let { id -> viewModel._uiState.update { it.copy(savedDealId = null) }; navController.navigate(Routes.dealUrl(id)) }
    }
    CrmPage("فرم معامله", navController, state.isBusy, state.errorMessage) {
        item {
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                AppTextField(state.dealTitle, { v -> viewModel._uiState.update { it.copy(dealTitle = v) } }, label = "عنوان معامله")
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    (state.dealTypes.ifEmpty { listOf("سرنخ") }).forEach { t ->
                        FilterChip(state.dealType == t, { viewModel._uiState.update { it.copy(dealType = t) } }, label = { Text(t) })
                    }
                }
                AppTextField(state.dealTotalText, { v -> viewModel._uiState.update { it.copy(dealTotalText = v) } }, label = "مبلغ کل")
                AppTextField(state.dealDepositText, { v -> viewModel._uiState.update { it.copy(dealDepositText = v) } }, label = "ودیعه")
                AppTextField(state.dealMonthlyRentText, { v -> viewModel._uiState.update { it.copy(dealMonthlyRentText = v) } }, label = "اجاره ماهانه")
                AppTextField(state.dealDescription, { v -> viewModel._uiState.update { it.copy(dealDescription = v) } }, label = "توضیحات")
                Text("مخاطب: " + ((state.dealContacts + state.contacts).firstOrNull { it.id == state.dealCustomerId }?.fullName ?: "—"), style = TextStyles.BodyStyle)
                // A search adds the contacts found to the results, each once (DedupeMembersCoroutine).
                AppTextField(state.searchText, { q -> viewModel.onSearchTextChange(q); if (q.isNotBlank()) viewModel.viewModelScope.launch { viewModel.dedupeMembers(q) } }, label = "جستجوی مخاطب")
                state.contacts.take(8).forEach { c ->
                    FilterChip(state.dealCustomerId == c.id, { viewModel._uiState.update { it.copy(dealCustomerId = c.id) } }, label = { Text(c.fullName + " · " + c.phone) })
                }
                state.dealContacts.take(8).forEach { c ->
                    FilterChip(state.dealCustomerId == c.id, { viewModel._uiState.update { it.copy(dealCustomerId = c.id) } }, label = { Text(c.fullName) })
                }
                state.dealProperties.take(8).forEach { p ->
                    FilterChip(state.dealTargetPropertyId == p.propertyId, { viewModel._uiState.update { it.copy(dealTargetPropertyId = if (it.dealTargetPropertyId == p.propertyId) null else p.propertyId) } }, label = { Text(p.title) })
                }
                // The first-commit footer (app/sheet SaveButtonLambda kind 0): «ثبت معامله» (DismissDialogAction) once a contact and a title
                // are there, «انصراف» leaves the form.
                app.sheet.SaveButtonLambda(state.isBusy, DismissDialogAction(viewModel), state.dealCustomerId, state.dealTitle, { navController.popBackStack() }, 0)
                    .invoke(androidx.compose.runtime.currentComposer, 0)
                Row {
                    // A new empty form (StaticFlagAction case 0), then the pickers again (case 1).
                    LinkButton("فرم خالی", { StaticFlagAction(viewModel, 0).invoke(); StaticFlagAction(viewModel, 1).invoke() })
                }
            }
        }
    }
}

/** The property's edit form: each change replaces the form in the view model; [onSave] sends it whole. */
@Composable
internal fun PropertyEditForm(form: PropertyFormState, saving: Boolean, onChange: (PropertyFormState) -> Unit, onSave: () -> Unit, onCancel: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        // The first-commit property form's sections (app.sheet.SheetSectionRenderer through PropertyFormSection): the main
        // details, then the sizes, the price, the amenities and the vacancy.
        app.sheet.PropertyFormSection(this, form, saving, onChange, 0)
        AppTextField(form.area, { onChange(form.copy(area = it)) }, label = "متراژ")
        AppTextField(form.floor, { onChange(form.copy(floor = it)) }, label = "طبقه")
        AppTextField(form.rooms, { onChange(form.copy(rooms = it)) }, label = "اتاق")
        app.sheet.PropertyFormSection(this, form, saving, onChange, 2)
        app.sheet.PropertyFormSection(this, form, saving, onChange, 1)
        app.sheet.PropertyFormSection(this, form, saving, onChange, 3)
        Row {
            PrimaryButton("ذخیره ملک", onSave, loading = saving)
            LinkButton("انصراف", onCancel)
        }
    }
}

