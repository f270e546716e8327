package app.dashboard

import app.extract.DashboardViewModel
import app.extract.ExtractScheduleCreated
import app.extract.ExtractUiState
import kotlinx.coroutines.CoroutineScope

/** The first-commit EditorActionRef kind 28: the search saved as a schedule (ExtractScheduleCreated). */
class ScheduleExtractionCoroutine(
    private val viewModel: DashboardViewModel,
    private val state: ExtractUiState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ExtractScheduleCreated(viewModel, state).run()
}
