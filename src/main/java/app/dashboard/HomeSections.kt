package app.dashboard

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.navigation.NavHostController
import app.dossier.share.Spacing
import app.navigation.MenuNavigationAction
import app.navigation.NavigationAction
import app.navigation.Routes
import app.privonix.AppUpdateStatusSection
import app.ui.screens2.ComposeUi
import app.update.AppUpdateManager
import app.update.AppUpdateUiState
import app.update.UpdateCheckPhase

/** The "home" route: the dashboard's view model and the update manager, shown by DashboardScreen. */
@Composable
fun HomeRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<DashboardViewModel>()
    val updateManager = hiltViewModel<AppUpdateManager>()
    val uiState = viewModel.uiState.collectAsState() as MutableState<DashboardUiState>
    val updateState = updateManager.state.collectAsState() as MutableState<AppUpdateUiState>
    val remindersExpanded = remember { mutableStateOf(false) }
    val activitiesExpanded = remember { mutableStateOf(false) }
    val go: (String) -> Unit = { navController.navigate(it) }
    // Pulling runs the sync and then reloads the dashboard (SyncAndLoadJob), as the first commit's refresh action does.
    // Pulling also asks for a newer version (the first commit's DashboardRefreshAction: a manual update check).
    @Suppress("UNCHECKED_CAST")
    app.ui.listing.RefreshableBox(uiState.value.isRefreshing || uiState.value.isSyncing, {
        viewModel.viewModelScope.launch { SyncAndLoadJob(viewModel).run() }
        updateManager.viewModelScope.launch(block = DashboardRefreshAction(updateManager, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }) {
    // The pull-to-refresh box's content is the first commit's PullRefreshContent (kind 0: a full-size box).
    val context = LocalContext.current
    app.dashboard2.PullRefreshContent({
    DashboardScreen(
        uiState, updateState, remindersExpanded, activitiesExpanded, viewModel, context, updateManager,
        NavigationAction(navController, 5), NavigationAction(navController, 2), NavigationAction(navController, 0), NavigationAction(navController, 8),
        NavigationAction(navController, 6), NavigationAction(navController, 10), MenuNavigationAction(navController, 17), MenuNavigationAction(navController, 12),
        go, { id: Any? -> go(Routes.filingUrl(id as String)) },
    ).invoke(currentComposer, 0)
    }, 0)(this)
    }
}

/** Items of the home list that no other file draws. */
object HomeSingletons {
    /** The last item while the dashboard loads. */
    val offlineFooterItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(Spacing.medium), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

@Composable
private fun HomeCard(title: String, action: String? = null, onAction: () -> Unit = {}, count: Int? = null, content: @Composable () -> Unit) {
    // The card is InfoCard.showLabeledTextField (LabeledTextField): its title row is dashboard2's SettingsEntryContent (the accent
    // bar, the title and the count badge), its action ButtonRow.showText, then the content.
    app.ui.listing.InfoCard.showLabeledTextField(
        title, null, null, null, null, count, null, action, 0, null, null, if (action != null) onAction else null, 0L,
        true, false, null, false, null, false, remember(content) { ColumnSlot(content) }, null, currentComposer, 0, 0, 0, 0,
    )
}

/** [content] as the column slot that InfoCard.showLabeledTextField takes. */
private class ColumnSlot(private val content: @Composable () -> Unit) : (androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) = app.ui2.render(composer, content)
}

/** The header: the title, the unread notifications and the profile. */
@Composable
fun ComposeUi.renderPropertyRow(onNotificationsClick: () -> Unit, onProfileClick: () -> Unit, uiState: State<DashboardUiState>) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text("داشبورد", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            if (uiState.value.userName.isNotBlank()) Text("سلام ${uiState.value.userName}", style = MaterialTheme.typography.bodyMedium)
        }
        IconButton(onNotificationsClick) {
            BadgedBox(badge = { if (uiState.value.unreadCount > 0) Badge { Text(uiState.value.unreadCount.toString()) } }) {
                // The first commit's notifications icon: AlertContent (its drawable and «اعلان‌ها» as the description).
                app.dashboard2.AlertContent(24f).invoke(currentComposer, 0)
            }
        }
        IconButton(onProfileClick) { Icon(Icons.Outlined.Person, contentDescription = "پروفایل") }
    }
}

/** A forced update: its progress, and the card's action, the first commit's [DashboardActionHandler] (kind 1). */
@Composable
fun ComposeUi.renderUpdateProgress(context: Context, updateManager: AppUpdateManager, updateState: State<AppUpdateUiState>) =
    UpdateCard(updateState, context, updateManager, 1)

/** An offered update: the card's action is [DashboardActionHandler] (kind 0). */
@Composable
fun ComposeUi.renderUpdateBanner(updateState: State<AppUpdateUiState>, context: Context, updateManager: AppUpdateManager) =
    UpdateCard(updateState, context, updateManager, 0)

/**
 * The home's update card: the version, the state of the download, and one action by phase, which
 * [DashboardActionHandler] runs (download, allow installing, install again, or try the download again).
 */
@Composable
private fun UpdateCard(updateState: State<AppUpdateUiState>, context: Context, updateManager: AppUpdateManager, kind: Int) {
    val state = updateState.value
    val action = when (state.phase) {
        UpdateCheckPhase.Available -> "به‌روزرسانی"
        UpdateCheckPhase.InstallPermissionRequired -> "اجازه نصب"
        UpdateCheckPhase.ReadyToInstall -> "نصب"
        UpdateCheckPhase.Error -> "تلاش دوباره"
        else -> null
    }
    val handler = remember(kind, updateState, context, updateManager) { DashboardActionHandler(kind, updateState as MutableState<*>, context, updateManager) }
    HomeCard(state.version?.versionName?.let { "نسخه جدید $it" } ?: "به‌روزرسانی", action, { handler.invoke() }) {
        (state.error ?: state.message)?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        if (state.phase == UpdateCheckPhase.Downloading || state.progress > 0f) LinearProgressIndicator({ state.progress }, Modifier.fillMaxWidth())
        if (state.progressLabel.isNotBlank()) Text(state.progressLabel, style = MaterialTheme.typography.bodySmall)
        if (state.phase == UpdateCheckPhase.Available && !state.forceUpdate) TextButton(updateManager::later) { Text("بعداً") }
    }
}

/** The last fetch's error, with a retry. */
@Composable
fun ComposeUi.renderInfoBanner(viewModel: DashboardViewModel, message: String) {
    HomeCard(message, "تلاش دوباره", viewModel::refresh) {}
}

/** The sync state: syncing, or how many items wait to be synced. */
@Composable
fun ComposeUi.renderCountHeader(uiState: State<DashboardUiState>) {
    val state = uiState.value
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
        if (state.isSyncing) LinearProgressIndicator(Modifier.weight(1f))
        Text(if (state.isSyncing) "در حال همگام‌سازی…" else "${state.gpsCount} مورد در انتظار همگام‌سازی", style = MaterialTheme.typography.bodySmall)
    }
}

/** A metric: InfoCard.showActionContent's card (its section's icon, the count, the label). */
@Composable
private fun MetricTile(label: String, value: Int, onClick: () -> Unit, modifier: Modifier, iconRes: Int? = null) {
    app.ui.listing.InfoCard.showActionContent(label, null, modifier, label, iconRes, value, onClick, null, null, true, null, currentComposer, 0, 0)
}

/** The metrics: contacts, properties, deals and overdue follow-ups. */
@Composable
fun ComposeUi.renderTopList(
    onContractsClick: () -> Unit, onNotificationsClick: () -> Unit, onSearchClick: () -> Unit, onAddClick: () -> Unit,
    onItemClick: (String) -> Unit, uiState: State<DashboardUiState>,
) {
    val metrics = uiState.value.metrics
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            MetricTile("مشتریان", metrics.contacts, { onItemClick("crm/contacts") }, Modifier.weight(1f), ir.ellezo.mobile.R.drawable.v2_ic_contacts)
            MetricTile("املاک", metrics.properties, { onItemClick("crm/properties") }, Modifier.weight(1f), ir.ellezo.mobile.R.drawable.v2_ic_home)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            MetricTile("معاملات", metrics.deals, { onItemClick("crm/deals") }, Modifier.weight(1f), ir.ellezo.mobile.R.drawable.v2_ic_process)
            MetricTile("پیگیری‌های عقب‌افتاده", metrics.overdueFollowups, onContractsClick, Modifier.weight(1f), ir.ellezo.mobile.R.drawable.v2_ic_tasks)
        }
    }
}

/** The quick actions. */
@Composable
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
fun ComposeUi.renderTagList(onRequestsClick: () -> Unit, onVisitsClick: () -> Unit, onReportsClick: () -> Unit, onAddClick: () -> Unit) {
    androidx.compose.foundation.layout.FlowRow(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
        // InfoCard.b's buttons: the new contact in the primary style, the lists in the outlined one.
        app.ui.listing.InfoCard.b(Icons.Filled.Add, "مشتری جدید", onAddClick, null, app.dashboard2.ButtonStyle.Primary, 0L, 0f, 0f, currentComposer, 0)
        app.ui.listing.InfoCard.b(null, "درخواست‌ها", onRequestsClick, null, app.dashboard2.ButtonStyle.Secondary, 0L, 0f, 0f, currentComposer, 0)
        app.ui.listing.InfoCard.b(null, "بازدیدها", onVisitsClick, null, app.dashboard2.ButtonStyle.Secondary, 0L, 0f, 0f, currentComposer, 0)
        app.ui.listing.InfoCard.b(null, "معاملات", onReportsClick, null, app.dashboard2.ButtonStyle.Secondary, 0L, 0f, 0f, currentComposer, 0)
    }
}

/** Today's task progress. */
@Composable
fun ComposeUi.renderSectionHeader(uiState: State<DashboardUiState>) {
    val metrics = uiState.value.metrics
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Text("کارهای امروز: ${metrics.todayTasksDone} از ${metrics.todayTasksTotal} (${metrics.dailyProgressPercent}٪)", fontWeight = FontWeight.SemiBold)
        app.dashboard2.ConstrainedProgressBar(LocalDensity.current, (metrics.dailyProgressPercent / 100f).coerceIn(0f, 1f), 20f, LocalLayoutDirection.current == LayoutDirection.Rtl, 20f)
    }
}

/** Today's reminders; [expanded] shows them all. */
@Composable
fun ComposeUi.renderItemsList(onContractsClick: () -> Unit, expanded: State<*>, uiState: State<DashboardUiState>) {
    HomeCard("یادآورهای امروز", "مشاهده همه", onContractsClick, uiState.value.reminders.size) {
        // Each row is InfoCard.showBadge's agenda row (title, subtitle, its time).
        uiState.value.reminders.forEach { row ->
            app.ui.listing.InfoCard.showBadge(row.title, row.subtitle, row.time, null, null, null, 0L, 0L, 0L, app.dashboard2.Screen.Detail, false, null, currentComposer, 0, 0)
        }
    }
}

/** The latest notifications; a click opens its deep link. */
@Composable
fun ComposeUi.renderSections(onNotificationsClick: () -> Unit, expanded: State<*>, uiState: State<DashboardUiState>, onItemClick: (String) -> Unit) {
    HomeCard("اعلان‌ها", "مشاهده همه", onNotificationsClick, uiState.value.activities.size) {
        // Each notification is the first commit's NotificationCard: the title, then its time as the link row (UpdateChecker.ButtonRow).
        uiState.value.activities.forEach { item ->
            Box(Modifier.fillMaxWidth().clickable { item.deepLink?.let(onItemClick) }) {
                app.dashboard2.NotificationCard(item.title, true, item.timeAgo, { tag -> if (tag.isNotEmpty()) onItemClick(tag) }, item.deepLink ?: "", null, false, null, null)()
            }
        }
    }
}

/** The latest datasets; a click opens the dataset. */
@Composable
fun ComposeUi.renderFooter(onFooterItemClick: (String) -> Unit, onSearchClick: () -> Unit, uiState: State<DashboardUiState>) {
    // The first-commit app/home/FileList: the cards row (a click opens the data set), its loading placeholders, its empty card,
    // and «مشاهده همه فایل‌ها» (the search, as the card's old action).
    app.home.FileList(uiState.value.tasks, uiState.value.isLoading && uiState.value.tasks.isEmpty(), { task -> onFooterItemClick(task.id) }, onSearchClick)
}
