/*
 * Draws the "more" hub: moreSections fixes the rows and their routes, and MoreRoute wires the hub
 * view model and the update manager into HubScreenContent. MoreRoute collects both state flows,
 * reloads the hub when it enters composition, turns navigation indices into click callbacks and
 * owns the sign-out confirmation. The showLogoutDialog state is shared: HubScreenContent receives
 * it, and this route reads it to decide whether the confirm dialog is composed.
 */
package app.privonix

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation.TeamNavigationAction
import app.ui.listing.SharedWidgets
import app.update.AppUpdateManager
import kotlinx.coroutines.CoroutineScope

/** The hub's rows, by section; each Navigate route is one that handleHubAction knows. */
internal val moreSections = listOf(
    PrivoNixSection(
        "مشتریان و معاملات",
        listOf(
            ActivityEntry("مشتریان", ActivityAction.Navigate("crm")),
            ActivityEntry("معاملات", ActivityAction.Navigate("deals")),
            ActivityEntry("املاک", ActivityAction.Navigate("properties")),
            ActivityEntry("قراردادها", ActivityAction.Navigate("contracts")),
            ActivityEntry("تقویم", ActivityAction.Navigate("calendar")),
        ),
    ),
    PrivoNixSection(
        "ابزارها",
        listOf(
            ActivityEntry("استخراج", ActivityAction.Navigate("extract")),
            ActivityEntry("استخراج ابری", ActivityAction.Navigate("cloud-extract")),
            ActivityEntry("جستجوی پرونده‌ها", ActivityAction.Navigate("filing-search")),
            ActivityEntry("قالب‌ها", ActivityAction.Navigate("templates")),
            ActivityEntry("ابزارها", ActivityAction.Navigate("tools")),
            ActivityEntry("دستیار هوشمند", ActivityAction.Navigate("ai")),
        ),
    ),
    PrivoNixSection(
        "حساب",
        listOf(
            ActivityEntry("تیم", ActivityAction.Navigate("team")),
            ActivityEntry("پلن‌ها و لایسنس", ActivityAction.Navigate("plans")),
            ActivityEntry("تنظیمات", ActivityAction.Navigate("settings")),
            ActivityEntry("اعلان‌ها", ActivityAction.Navigate("notifications")),
            ActivityEntry("پشتیبانی", ActivityAction.Navigate("support")),
            ActivityEntry("راهنمای نصب", ActivityAction.Navigate("install-help")),
            ActivityEntry("بررسی به‌روزرسانی", ActivityAction.CheckForUpdates),
            ActivityEntry("خروج از حساب", ActivityAction.Logout),
        ),
    ),
)

/**
 * Route "more": the hub of [PrivoNixViewModel] with the update state of [AppUpdateManager]; each
 * row goes through TeamNavigationAction's index for its route, sign-out asks first.
 */
@Composable
fun MoreRoute(navController: NavHostController) {
    // hiltViewModel scopes the instance to the current ViewModelStoreOwner, which under a NavHost
    // is the back stack entry, so the same view model comes back across recompositions while
    // "more" stays on the stack.
    val viewModel = hiltViewModel<PrivoNixViewModel>()
    val updateManager = hiltViewModel<AppUpdateManager>()
    // Reading .value of these State objects inside the content and the dialog is what makes them
    // recompose on each new flow value.
    val uiState = viewModel.uiState.collectAsState()
    val updateState = updateManager.state.collectAsState()
    // This uses plain remember, not rememberSaveable, so the flag returns to false when the route
    // leaves composition or the activity is recreated.
    val showLogoutDialog = remember { mutableStateOf(false) }
    // Each visit reloads the hub: the first commit's LaunchRefreshLambda launches the view model's refresh.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(viewModel, remember(viewModel) { LaunchRefreshLambda(viewModel, null) as suspend CoroutineScope.() -> Unit })
    // go is a factory: go(n) returns a new click callback that builds
    // TeamNavigationAction(navController, n) only when clicked and then invokes it. Keying
    // remember on navController keeps the factory itself stable. Indices may repeat: go(14) serves
    // both the settings click and the header click.
    val go = remember(navController) { { index: Int -> { TeamNavigationAction(navController, index).invoke(); Unit } } }
    // The Scaffold's inner padding is handed on so HubScreenContent can apply it.
    Scaffold { padding ->
        HubScreenContent(
            padding, viewModel, uiState,
            onOpenNotifications = go(15), onOpenSettings = go(14), onHeaderClick = go(14),
            updateState = updateState, updateManager = updateManager, context = LocalContext.current, sections = moreSections,
            onOpenTools = go(5), onOpenExtract = go(21), onOpenFilingSearch = go(6), onOpenTemplates = go(7),
            onOpenCalendar = go(8), onOpenAI = go(9), onOpenCloudExtract = go(10), onOpenTeam = go(11),
            onOpenSupport = go(12), onOpenInstallHelp = go(13), onOpenDeals = go(16), onOpenContracts = go(17),
            onOpenProperties = go(18), onOpenCrm = go(19), onOpenPlans = go(20),
            showLogoutDialog = showLogoutDialog,
        )
    }
    // The dialog exists only while the flag is true, and both confirm and dismiss clear it.
    if (showLogoutDialog.value) {
        // loading mirrors uiState.isLoggingOut from the collected state, so it follows the view
        // model's sign-out progress.
        SharedWidgets.ConfirmDialog(
            title = "خروج از حساب",
            message = "از حساب خارج می‌شوید؟",
            onConfirm = {
                showLogoutDialog.value = false
                // Signed out, the session gate shows the sign-in form; the graph goes back home.
                viewModel.logout(go(3))
            },
            onDismiss = { showLogoutDialog.value = false },
            confirmText = "خروج",
            danger = true,
            loading = uiState.value.isLoggingOut,
        )
    }
}
