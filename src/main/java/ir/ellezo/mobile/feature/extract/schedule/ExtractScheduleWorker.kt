/*
 * Starts extraction runs for one schedule or for every schedule, then exports each run's search
 * results. Nothing happens without an access token. For each schedule id, the worker starts a run
 * on the repository, turns the run's stored filters into SearchParams with defaults for missing
 * values, and passes them to the export service along with a stop check. Failures are collected
 * across all ids, and if any occurred the whole job is retried.
 */
package ir.ellezo.mobile.feature.extract.schedule


import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.hilt.android.EntryPointAccessors
import app.di.AppComponent
import network.dto.ExtractionScheduleDto
import network.dto.ScheduleRunStartData
import app.api.Success
import app.api.ErrorDetails
import app.api.LicenseExportService
import app.api.ScheduleRepository
import schedule.ScheduleUiEntry
import search.SearchFilters
import search.SearchItem
import search.SearchParams
import sync.ActivityEntry

class ExtractScheduleWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val app = applicationContext
        val appComponent = EntryPointAccessors.fromApplication(app, ActivityEntry::class.java) as AppComponent
        if (!appComponent.sessionStoreProvider.get().hasAccessToken()) {
            return Result.success()
        }
        // A second entry point provides the schedule repository and export service.
        val entry = EntryPointAccessors.fromApplication(app, ScheduleUiEntry::class.java) as AppComponent
        val scheduleRepositoryProvider = entry.scheduleRepositoryProvider
        val repository: ScheduleRepository = scheduleRepositoryProvider.get()
        val exportService: LicenseExportService = entry.licenseExportServiceProvider.get()

        // A positive "schedule_id" input limits the run to that schedule; otherwise all schedules are processed.
        val value = inputData.getLong("schedule_id", -1L)
        val scheduleIds: List<Long>
        // Ids of zero or below, including the -1 used when the key is missing, count as absent and
        // select all schedules.
        if (value > 0) {
            scheduleIds = listOf(value)
        } else {
            val schedules = repository.fetchSchedules()
            // If fetching schedules fails, the job is retried before any run starts.
            if (schedules !is Success<*>) {
                if (schedules is ErrorDetails) {
                    return Result.retry()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            val items = (schedules as Success<List<ExtractionScheduleDto>>).data
            scheduleIds = items.map { it.id }
        }
        // An empty schedule list counts as success, since there is nothing to run.
        if (scheduleIds.isEmpty()) {
            return Result.success()
        }
        // Failures do not end the loop, so one bad schedule does not block the rest. A retry runs
        // doWork again and starts runs for every id, not only the ones that failed.
        var hasErrors = false
        for (atomicLong in scheduleIds) {
            val startRun = repository.startRun(atomicLong)
            // A run that could not be started has no run id, so the error is only counted and not
            // reported to the repository.
            if (startRun is ErrorDetails) {
                hasErrors = true
            } else {
                val startData = (startRun as Success<ScheduleRunStartData>).data
                val runId = startData.run.id
                val filters = startData.filters
                // A missing city falls back to a fixed default. The query is trimmed, and a blank
                // result becomes null; for example, "  flat " becomes "flat" and "   " becomes
                // null.
                val city = filters.city ?: "\u062a\u0647\u0631\u0627\u0646"
                val str = filters.query?.let { it.trim() }?.let { trimmed ->
                     if (!trimmed.isEmpty()) trimmed else null
                }
                val searchFilters = SearchFilters(
                    filters.filterPriceMin, filters.filterPriceMax, filters.filterAreaMin?.toInt(),
                    filters.filterAreaMax?.toInt(), filters.filterBuiltYearMin, filters.filterBuiltYearMax,
                    filters.filterRoomsMin, filters.filterRoomsMax, filters.filterFloorMin,
                    filters.filterFloorMax, filters.filterPostTypes, filters.filterJobFilter ?: "all"
                )
                // Missing values get defaults: category "apartment-sell", empty tags, and a page
                // limit of maxPages, then the schedule's maxItems, then 50.
                val searchParams = SearchParams(
                    str, filters.category ?: "apartment-sell", filters.tags ?: emptyList(), filters.district,
                    filters.keyword, filters.maxPages ?: startData.schedule?.maxItems ?: 50, filters.labels,
                    city, filters.street, filters.neighborhood, filters.sortBy,
                    filters.note, searchFilters
                )
                // The items need no handling as they arrive; the run stops when the work is stopped.
                val lazyItemLambdas: suspend (SearchParams, SearchItem) -> Unit = { _, _ -> }
                // Reads the worker's isStopped on each call, so the export can see when the work
                // is cancelled part-way through.
                val taskRunner = { isStopped }
                // The schedule id (atomicLong) is passed along with the run id.
                val exportResult = exportService.fetchExportWidgets(searchParams, lazyItemLambdas, taskRunner, runId, atomicLong)
                if (exportResult is Success<*>) {
                    continue
                }
                if (exportResult !is ErrorDetails) {
                    throw NoWhenBranchMatchedException()
                }
                val error = exportResult as ErrorDetails
                // A run that has already finished is not reported as an error.
                if (error.code != "RUN_ALREADY_FINISHED") {
                    // The message is recorded against this run, and hasErrors makes the job retry.
                    repository.reportRunError(error.message, runId)
                    hasErrors = true
                }
            }
        }
        return if (hasErrors) {
            Result.retry()
        } else {
            Result.success()
        }
    }
}
