package app.team.ui

import app.dashboard2.HeaderContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.dossier.share.Spacing
import app.navigation.RouteNavAction
import app.navigation.TeamNavigationAction
import app.api.ErrorDetails
import app.api.Success
import network.dto.TeamLeadDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A team screen: its title, back, the error, a loader, then [content]; a notice shows in the snackbar ([TopBarSlot]). */
@Composable
private fun TeamScreen(
    title: String, navController: NavHostController, isLoading: Boolean, error: String?, notice: String?,
    onRefresh: () -> Unit, onSnackbar: (suspend (SnackbarHostState) -> Unit)? = null, content: LazyListScope.() -> Unit,
) {
    val snackbar = remember { SnackbarHostState() }
    // A screen whose first commit shows its notices itself passes that effect ([onSnackbar]).
    LaunchedEffect(notice, error) { if (onSnackbar != null) onSnackbar(snackbar) else if (notice != null) snackbar.showSnackbar(notice) }
    Scaffold(snackbarHost = { TopBarSlot(snackbar, 0).invoke(currentComposer, 0) }) { padding ->
    // The screen's background under its list: the first commit's SectionBar frame, as the hub's (AdvisorScreenLambda) draws it.
    app.dashboard2.SectionBar.drawSection(Modifier.padding(padding)) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = androidx.compose.foundation.layout.PaddingValues(Spacing.medium), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        item {
            // The header is the first commit's HeaderContent (the hub card of InfoCard.showSelectableField): back, the title,
            // and the reload, a spinner while the screen loads.
            HeaderContent(
                title, null, null, null, null, MaterialTheme.colorScheme.onSurface.value.toLong(), 0L,
                app.ui.listing.headerTheme(app.dossier.share.AppColors.Primary, app.dossier.share.AppColors.PrimaryContainer, app.ui.listing.isDarkTheme()),
                null, 0, { navController.popBackStack(); Unit }, onRefresh, null, null, true, true, false, isLoading, null, null,
            ).invoke(currentComposer, 0)
        }
        if (error != null) item { Text(error, color = MaterialTheme.colorScheme.error) }
        if (isLoading) item { CircularProgressIndicator() } else content()
    }
    }
    }
}

@Composable
internal fun TeamRow(title: String, subtitle: String, onClick: (() -> Unit)? = null, trailing: @Composable () -> Unit = {}) {
    Card(Modifier.fillMaxWidth()) {
        // The row is the first commit's settings row, Closeables.c (SettingsFieldLambda): the title over the subtitle, the click, the trailing content.
        app.ui.listing.Closeables.c(title, onClick, null, subtitle, null, null, null, null, false, null, true, false, remember(trailing) { TrailingSlot(trailing) }, currentComposer, 0, 0, 0)
    }
}

/** [content] as the row slot that Closeables.c takes. */
private class TrailingSlot(private val content: @Composable () -> Unit) : (androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int) = app.ui2.render(composer, content)
}

/** "team": the hub of the agency, drawn by [AdvisorScreenLambda]; its entries open the team screens. */
@Composable
fun TeamRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<TeamHubViewModel>()
    val state = viewModel.state.collectAsState()
    val go = { index: Int -> { TeamNavigationAction(navController, index).invoke(); Unit } }
    val snackbar = remember { SnackbarHostState() }
    // The hub's notices and errors show in the snackbar, then reset (the first commit's sendReplyCoroutine).
    LaunchedEffect(state.value.successMessage, state.value.error) { sendReplyCoroutine(state, snackbar, viewModel) }
    // The team desk link (no agency: "open the team desk"; a notice's panel link) opens in the workspace.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(state.value.webBridgeUrl, MessageConsumer(viewModel.state.collectAsState() as MutableState<*>, RouteNavAction(navController, 3), viewModel, null) as suspend CoroutineScope.() -> Unit)
    Scaffold(snackbarHost = { TopBarSlot(snackbar, 0).invoke(currentComposer, 0) }) { padding ->
        AdvisorScreenLambda(
            Spacing.medium, state, viewModel, state.value.home, { navController.popBackStack() },
            go(23), go(24), go(25), go(26), go(27), go(28), go(29),
        )(padding)
    }
}

/** "team/advanced": asks for the team workspace link and opens it in the workspace. */
@Composable
fun TeamAdvancedRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<TeamHubViewModel>()
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    LaunchedEffect(Unit) { ViewModelTasks(viewModel, 1).invoke() }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(state.webBridgeUrl, MessageConsumer(stateHolder as MutableState<*>, RouteNavAction(navController, 10), viewModel, null) as suspend CoroutineScope.() -> Unit)
    TeamScreen("تنظیمات پیشرفته", navController, state.webBridgeUrl == null && state.error == null, state.error, null, ViewModelTasks(viewModel, 1)::invoke) {}
}

/**
 * A team list screen of the first commit's [SwitchedComposable] (its [TeamHubListContent] lists):
 * the snackbar ([onSnackbar], else the notice or the error), [top] above the list (a form or a
 * sheet while it is open), then the list.
 */
@Composable
private fun TeamListScreen(
    notice: String?, error: String?, onSnackbar: (suspend (SnackbarHostState) -> Unit)?, list: SwitchedComposable,
    top: @Composable () -> Unit = {},
) {
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(notice, error) { if (onSnackbar != null) onSnackbar(snackbar) else (notice ?: error)?.let { snackbar.showSnackbar(it) } }
    Scaffold(snackbarHost = { TopBarSlot(snackbar, 0).invoke(currentComposer, 0) }) { padding ->
        app.dashboard2.SectionBar.drawSection(Modifier.padding(padding)) {
            Column(Modifier.fillMaxSize()) {
                Column(Modifier.padding(horizontal = Spacing.medium)) { top() }
                androidx.compose.foundation.layout.Box(Modifier.weight(1f)) { list.invoke(currentComposer, 0) }
            }
        }
    }
}

/** "team/messages": the team's threads (SwitchedComposable 4: the folders, then the threads), and the compose sheet. */
@Composable
fun TeamMessagesRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<InboxViewModel>()
    val stateHolder = viewModel.stateFlow.collectAsState()
    val state by stateHolder
    @Suppress("UNCHECKED_CAST")
    TeamListScreen(state.successMessage, state.error, { showTeamMessageSnackbars(stateHolder, it, viewModel) },
        SwitchedComposable({ navController.popBackStack(); Unit }, stateHolder as MutableState<*>, viewModel, Spacing.medium.value, { id: Any? -> RouteNavAction(navController, 4)(id) })) {
        // The compose sheet is the first commit's TeamMessagesSheetContent; DismissAction 3 opens it, 4 reloads.
        if (!state.showCompose) Row {
            Button(DismissAction(viewModel, 3)::invoke) { Text("پیام جدید") }
            TextButton(DismissAction(viewModel, 4)::invoke) { Text("بارگذاری دوباره") }
        }
        else TeamMessagesSheetContent(viewModel, stateHolder)
    }
}

/** "team/messages/{threadId}": one thread, drawn by [ReplyThreadContent]; an error shows in the snackbar. */
@Composable
fun TeamThreadRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<ThreadViewModel>()
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    val snackbar = remember { SnackbarHostState() }
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    // The first commit's thread effects: its notice and error in the snackbar (clearDrafts), the list at the newest message (scrollToLast).
    LaunchedEffect(state.successMessage, state.error) { clearDrafts(stateHolder, snackbar, viewModel) }
    LaunchedEffect(state.messages.size) { scrollToLast(listState, stateHolder) }
    Scaffold(snackbarHost = { TopBarSlot(snackbar, 1).invoke(currentComposer, 0) }) { padding ->
        androidx.compose.foundation.layout.Box(Modifier.padding(padding)) {
            ReplyThreadContent(Spacing.medium, state, viewModel, state.thread, { navController.popBackStack() }, listState)
        }
    }
}

/** "team/members": the agency's advisors and invitations (SwitchedComposable 3: search, status, invite, the rows), and the invite form. */
@Composable
fun TeamMembersRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<AdvisorViewModel>()
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    val scope = rememberCoroutineScope()
    // A sent invitation closes the form (the first commit's ConditionalRefreshEffect).
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(state.successMessage, ConditionalRefreshEffect(viewModel, null, state.successMessage != null) as suspend CoroutineScope.() -> Unit)
    @Suppress("UNCHECKED_CAST")
    TeamListScreen(state.successMessage, state.error, null,
        SwitchedComposable(Spacing.medium.value, 3, stateHolder as MutableState<*>, viewModel, { id: Any? -> RouteNavAction(navController, 5)(id) }, { navController.popBackStack(); Unit })) {
        if (state.showInvite) {
            OutlinedTextField(state.invitePhone, { phone -> viewModel._state.update { it.copy(invitePhone = phone) } }, Modifier.fillMaxWidth(), label = { app.dashboard2.SlotLambda(app.dashboard2.LabelItem("شماره موبایل"), 0).invoke(currentComposer, 0) })
            Row {
                // ButtonRow.showPrimary (a spinner while the invitation is sent) and showOutlined.
                app.ui.listing.ButtonRow.showPrimary("ارسال دعوت", { scope.launch { SendAdviceCoroutine(viewModel, state.invitePhone)(this) } }, null, true, state.inviteSubmitting, currentComposer, 0, 0)
                app.ui.listing.ButtonRow.showOutlined("انصراف", { scope.launch { delayedDismiss(viewModel) } }, null, true, false, currentComposer, 0, 0)
            }
        }
    }
}

/**
 * "team/advisors/{advisorId}": one advisor's detail, the first commit's [LazyColumnContent]: its
 * header ([app.contract.ListHeaderContent] 7), the loading rows, the error with its retry, the
 * profile and seat cards, the performance card with the seat and lead actions
 * ([SheetBodyLambda] 0), the deactivate button when the user may manage the active member, and
 * the recent activity.
 */
@Composable
fun TeamAdvisorRoute(navController: NavHostController, advisorId: Long) {
    val viewModel = hiltViewModel<TeamThreadViewModel>()
    val stateHolder = viewModel.state.collectAsState()
    LaunchedEffect(advisorId) { viewModel.loadThread(advisorId) }
    val go = { index: Int -> { TeamNavigationAction(navController, index).invoke(); Unit } }
    val content = remember(viewModel, advisorId, stateHolder) {
        LazyColumnContent(Spacing.medium.value, advisorId, stateHolder, viewModel, { navController.popBackStack(); Unit }, go(28), go(26))
    }
    app.dashboard2.SectionBar.drawSection(Modifier) {
        LazyColumn(Modifier.fillMaxSize(), contentPadding = androidx.compose.foundation.layout.PaddingValues(Spacing.medium), verticalArrangement = Arrangement.spacedBy(Spacing.small), content = content)
    }
}

/** "team/announcements": the team's announcements (SwitchedComposable 1: the filter, then the rows; opening one marks it read) and the open one. */
@Composable
fun TeamAnnouncementsRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<AnnouncementsViewModel>()
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    val filter = remember { androidx.compose.runtime.mutableStateOf(viewModel.filter) }
    @Suppress("UNCHECKED_CAST")
    TeamListScreen(null, state.error, { SendReplyAction(stateHolder, it) },
        SwitchedComposable(Spacing.medium.value, 1, stateHolder as MutableState<*>, viewModel, filter, { navController.popBackStack(); Unit })) {
        val selected = state.selected
        if (selected != null) {
            AnnouncementDetailBody(selected)
            TextButton(viewModel::dismissDetail) { Text("بستن") }
        }
    }
}

/**
 * "team/inbox": the leads (SwitchedComposable 2: the first commit's [ListRowLambda] rows); the
 * server's filter chips and, while open, the first commit's assignment sheet
 * ([SheetContentLambda]) above the list; a row's menu or a tap opens the sheet.
 */
@Composable
fun TeamInboxRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<SearchViewModel>()
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    val assign = viewModel.assignState.collectAsState()
    val onSelect: (Any?) -> Any? = { id -> state.leads.firstOrNull { it.id == id }?.let(viewModel::openAssign) }
    @Suppress("UNCHECKED_CAST")
    TeamListScreen(state.successMessage, state.error, { resetState(stateHolder as MutableState<LeadInboxUiState>, it, viewModel) },
        SwitchedComposable(stateHolder as MutableState<*>, { navController.popBackStack(); Unit }, Spacing.medium.value, viewModel, onSelect)) {
        Row { listOf("unassigned", "assigned", "all").forEach { f -> FilterChip(state.filter == f, { viewModel.state.update { it.copy(filter = f) }; viewModel.refresh(true) }, { Text(f) }) } }
        @Suppress("UNCHECKED_CAST")
        if (assign.value != null) Column { SheetContentLambda(viewModel, assign as MutableState<Any?>, 2)(this, currentComposer, 0) }
    }
}

/** "team/performance": the members' scores over the chosen range (SwitchedComposable 0); a member opens the advisor's detail. */
@Composable
fun TeamPerformanceRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<AgencyPerformanceViewModel>()
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    @Suppress("UNCHECKED_CAST")
    TeamListScreen(null, state.error, null,
        SwitchedComposable(Spacing.medium.value, stateHolder as MutableState<*>, viewModel, { navController.popBackStack(); Unit }, { id: Any? -> RouteNavAction(navController, 5)(id) }))
}

/**
 * "team/seats": the agency's licence seats and who holds them, the first commit's
 * [SheetBodyLambda] 1 (a pull refreshes, [RefreshContentLambda] the list); notices in the snackbar.
 */
@Composable
fun TeamSeatsRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<TeamViewModel>()
    val stateHolder = viewModel.stateFlow.collectAsState()
    val state by stateHolder
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(state.successMessage, state.error) { state.successMessage?.let { snackbar.showSnackbar(it) } }
    Scaffold(snackbarHost = { TopBarSlot(snackbar, 0).invoke(currentComposer, 0) }) { padding ->
        app.dashboard2.SectionBar.drawSection(Modifier) {
            @Suppress("UNCHECKED_CAST")
            SheetBodyLambda(Spacing.medium.value, stateHolder as MutableState<Any?>, viewModel, { navController.popBackStack(); Unit })(padding, currentComposer, 0)
        }
    }
}

/** A list's loading rows or its empty message: the first commit's [NoticeItemContent] at [loadingIndex] or [emptyIndex]. */
private fun LazyListScope.loadingOrEmpty(isLoading: Boolean, isEmpty: Boolean, loadingIndex: Int, emptyIndex: Int) {
    if (isLoading) item { NoticeItemContent(Spacing.medium.value, loadingIndex)(this, currentComposer, 0) }
    else if (isEmpty) item { NoticeItemContent(Spacing.medium.value, emptyIndex)(this, currentComposer, 0) }
}

/** Gives [leadId] to the member [memberId], then reloads the leads. */
suspend fun assignLead(viewModel: SearchViewModel, leadId: Long, memberId: Long) {
    when (val result = viewModel.repository.assignLead(leadId, memberId)) {
        is Success -> viewModel.state.update { it.copy(successMessage = "سرنخ تخصیص یافت") }
        is ErrorDetails -> viewModel.state.update { it.copy(error = result.message) }
    }
    viewModel.refresh(false)
}
