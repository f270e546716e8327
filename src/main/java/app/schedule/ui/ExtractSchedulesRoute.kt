package app.schedule.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

/** The "extract/schedules" route: the schedules, each toggled, run now, deleted or its runs shown; new ones come from "extract". */
@Composable
fun ExtractSchedulesRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<ExtractSchedulesViewModel>()
    val state = viewModel.uiState.collectAsState()
    val ui = state.value
    val hostState = remember { SnackbarHostState() }
    LaunchedEffect(ui.successMessage, ui.error) { MessageNotifyJob(state, hostState, viewModel).run() }
    // The first-commit 5-second refresh, while a schedule's run is going (the server's last_status "running").
    val autoRefresh = ui.schedules.any { it.lastStatus == "running" }
    LaunchedEffect(autoRefresh) { PeriodicRefreshJob(autoRefresh, viewModel).run() }
    Surface(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
            item {
                Text("زمان‌بندی‌های استخراج", fontWeight = FontWeight.Bold)
                // The first-commit header of the schedules (app/ui/screens): active, stopped, and the runs of all of them.
                app.ui.screens.RunStatsHeader(ui.schedules.count { it.isEnabled }, ui.schedules.count { !it.isEnabled }, ui.schedules.sumOf { it.runCount })
                SnackbarHost(hostState)
                TextButton(onClick = { navController.navigate("extract") }) { Text("زمان‌بندی جدید") }
                if (!ui.isLoading && ui.schedules.isEmpty()) Text("زمان‌بندی‌ای ندارید")
            }
            items(ui.schedules, key = { it.id }) { schedule ->
                // One schedule through the first-commit card (app/ui/screens/RunControlPanel): the switch toggles (0), «اجرا الان»
                // runs (1), the history button opens or closes the runs (3), «حذف» deletes (2).
                Column(Modifier.padding(vertical = 6.dp)) {
                    app.ui.screens.RunControlPanel(schedule, app.ui.listing.KeyEventUtils.accentColor(), ui.expandedRuns.containsKey(schedule.id),
                        ScheduleAction(viewModel, schedule, 0), ScheduleAction(viewModel, schedule, 1), ScheduleAction(viewModel, schedule, 3),
                        ScheduleAction(viewModel, schedule, 2), (ui.expandedRuns[schedule.id] as? List<*>).orEmpty())
                }
            }
        }
    }
}
