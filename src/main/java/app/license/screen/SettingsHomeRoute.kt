package app.license.screen

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation.TeamNavigationAction
import app.ui.listing.AppTopBar

/**
 * Route "settings/home": the first commit's settings home of [MainViewModel2] (ScaffoldContent -> app.sheet.HomeContent
 * mode 2 -> HomeListContent with ItemContent): the dashboard's freshness, the user, the counts (a tap opens the plans),
 * deep links and routes (shown as messages), the load history, the panels, restore (load again) and reset. Its
 * messages are shown by LoadLabelsCoroutine; ResultCollector refreshes the licence label once on entry.
 */
@Composable
fun SettingsHomeRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<MainViewModel2>()
    val state = viewModel.uiState.collectAsState()
    val snackbar = remember { SnackbarHostState() }
    val context = LocalContext.current
    LaunchedEffect(state.value.item, state.value.ranking) { LoadLabelsCoroutine(state, snackbar, viewModel).invoke(this) }
    LaunchedEffect(viewModel) { ResultCollector(viewModel).invoke(this) }
    Scaffold(
        topBar = { AppTopBar("تنظیمات برنامه", onBack = { navController.popBackStack() }) },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        ScaffoldContent(
            state,
            viewModel,
            context,
            onAction = viewModel::refreshAll,
            onOpenLicenses = { TeamNavigationAction(navController, 1).invoke() },
            firstAction = viewModel::showDeepLinks,
            secondAction = { viewModel.showRoutes(navController.graph.mapNotNull { it.route }) },
            thirdAction = viewModel::refreshAll,
            onReset = viewModel::resetSettings,
        ).invoke(padding, currentComposer, 0)
    }
}
