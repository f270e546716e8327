package app.extract

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import app.extraction.schedule.CounterTicker
import app.extraction.schedule.ExtractionStep
import app.extraction.schedule.FilterPanel
import app.extraction.schedule.ProgressCard
import app.extraction.schedule.ScheduleSettings

/**
 * The "extract" route: the search on the classifieds site set up (type, subcategory, district,
 * keywords, items per category), run on the device and uploaded under the licence and daily
 * limit, or saved as a schedule.
 */
@Composable
fun ExtractRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<DashboardViewModel>()
    val stateHolder = viewModel.uiState.collectAsState()
    val state by stateHolder
    Surface(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize()) {
        item { Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("استخراج آگهی", fontWeight = FontWeight.Bold)
            // The first-commit listing filters (app/sheet FormContentLambda kind 11): today's quota line, the filter panel (transaction
            // type, subcategory, sort, advertiser), the keywords and the count per category, locked while a run is going on.
            app.sheet.FormContentLambda(ExtractCatalog.transactionTypes.firstOrNull { it.label == state.category }?.subcategories.orEmpty(), true, viewModel,
                stateHolder as androidx.compose.runtime.MutableState<*>, 11).invoke(null, currentComposer, 0)
            // The first-commit summary of the chosen location (province and city when set, the district as region).
            app.extraction.schedule.SelectionInfoContent(0, state.selectedProvince, state.selectedCity, state.district).invoke(currentComposer, 0)
            OutlinedTextField(state.district, viewModel::onDistrictChange, Modifier.fillMaxWidth(), label = { Text("محله") })
        } }
        // The batch settings (kind 0) and the start button (kind 1), first-commit panel items.
        // The first-commit daily-limit notice once today's quota is used up.
        if (state.remainingQuota == 0) item(content = ExtractionItemContent.DAILY_LIMIT_ITEM)
        item(content = extractPanelContent(state.canExtractNow, viewModel, stateHolder, 0))
        item(content = extractPanelContent(state.canExtractNow, viewModel, stateHolder, 1))
        item { Column(Modifier.fillMaxWidth().padding(16.dp)) {
            if (state.isBusy) {
                // The first-commit progress card: the job of the batch, its listings, the elapsed time (CounterTicker) and the step.
                val elapsed = remember { mutableLongStateOf(0L) }
                LaunchedEffect(Unit) { CounterTicker(elapsed).run() }
                val pulse = rememberInfiniteTransition().animateFloat(1f, 1.08f, infiniteRepeatable(tween(700), RepeatMode.Reverse))
                val jobProgress = if (state.pageTotal > 0) state.pageProgress.toFloat() / state.pageTotal else 0f
                val progress = if (state.syncTotal > 0) ((state.syncProgress - 1).coerceAtLeast(0) + jobProgress) / state.syncTotal else 0f
                // The time left at the pace so far (none until something is done).
                val remaining = if (progress > 0f) (elapsed.longValue * (1 - progress) / progress).toLong() else 0L
                ProgressCard(
                    progress, state.pageTotal, state.pageProgress, remaining, state.syncTotal, state.syncRunningLabel, state.syncProgress,
                    state.category, elapsed, pulse, ExtractionStep.of(state.pageProgress, state.pageTotal),
                )
                TextButton(onClick = viewModel::cancelExtraction) { Text("لغو") }
            }
            OutlinedTextField(state.scheduleName, { name -> viewModel.updateState { copy(scheduleName = name) } }, Modifier.fillMaxWidth(), label = { Text("نام زمان‌بندی") })
            // The first-commit interval picker with its manage and save buttons (app/sheet FormContentLambda kind 12: ScheduleSettings,
            // locked while a run is going on).
            app.sheet.FormContentLambda(true, viewModel, { navController.navigate("extract/schedules") }, stateHolder as androidx.compose.runtime.MutableState<*>)
                .invoke(null, currentComposer, 0)
            listOfNotNull(state.tokenDeniedMessage, state.statusMessage, state.errorMessage, state.syncMessage, state.syncError).distinct().forEach { Text(it) }
            state.lastUpload?.let { Text("بارگذاری شد: " + it) }
        } }
        // The first-commit offer of the desktop extraction (high volume).
        item(content = ExtractionItemContent.EXIT_ITEM)
        }
    }
}
