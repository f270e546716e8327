package app.schedule.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import network.dto.ExtractionRunDto

/** The "extract/schedules" route: the schedules, each toggled, run now, deleted or its runs shown; new ones come from "extract". */
@Composable
fun ExtractSchedulesRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<ExtractSchedulesViewModel>()
    val state = viewModel.uiState.collectAsState()
    val ui = state.value
    val hostState = remember { SnackbarHostState() }
    LaunchedEffect(ui.successMessage, ui.error) { MessageNotifyJob(state, hostState, viewModel).run() }
    Surface(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
            item {
                Text("زمان‌بندی‌های استخراج", fontWeight = FontWeight.Bold)
                SnackbarHost(hostState)
                TextButton(onClick = { navController.navigate("extract") }) { Text("زمان‌بندی جدید") }
                if (!ui.isLoading && ui.schedules.isEmpty()) Text("زمان‌بندی‌ای ندارید")
            }
            items(ui.schedules, key = { it.id }) { schedule ->
                Column(Modifier.padding(vertical = 6.dp)) {
                    Text(schedule.title, fontWeight = FontWeight.Bold)
                    Text((if (schedule.isEnabled) "فعال" else "متوقف") + " · هر " + schedule.intervalHours + " ساعت · " + schedule.runCount + " اجرا")
                    Row {
                        TextButton(onClick = ScheduleAction(viewModel, schedule, 0), enabled = !ui.isSubmitting) { Text(if (schedule.isEnabled) "توقف" else "فعال‌سازی") }
                        TextButton(onClick = ScheduleAction(viewModel, schedule, 1)) { Text("اجرا") }
                        TextButton(onClick = ScheduleAction(viewModel, schedule, 2)) { Text("حذف") }
                        TextButton(onClick = ScheduleAction(viewModel, schedule, 3)) { Text("اجراها") }
                    }
                    (ui.expandedRuns[schedule.id] as? List<*>)?.filterIsInstance<ExtractionRunDto>()?.forEach { run ->
                        Text("#" + run.id + " " + (run.status ?: "") + " · " + run.ingestedCount)
                    }
                }
            }
        }
    }
}
