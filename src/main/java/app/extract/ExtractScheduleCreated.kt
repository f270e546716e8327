/*
 * Creates an extraction schedule from the given UI state and reports the outcome. On success it
 * makes sure the scheduler is set up, schedules extraction for the new schedule id, and builds a
 * Persian description of the location, next run date and item cap. It shows that description as a
 * notification and sets it as syncMessage; on error the message goes to syncError instead.
 */
package app.extract

import app.api.ErrorDetails
import app.api.Success
import app.dossier.share.TextFormatter
import app.util.ActionUtils
import kotlinx.coroutines.flow.update

internal class ExtractScheduleCreated(
    private val viewModel: DashboardViewModel,
    private val state: ExtractUiState,
) {
    suspend fun run() {
        when (val result = viewModel.scheduleRepository.createSchedule(viewModel.toSearchRequest(state), state.scheduleName, "", state.scheduleInterval)) {
            is Success -> {
                ActionUtils.ensureScheduler(viewModel.appContext)
                ActionUtils.scheduleExtraction(viewModel.appContext, result.data.id)
                val schedule = result.data
                val scheduleFilters = schedule.filters
                val names = schedule.title
                val sections = listOfNotNull(scheduleFilters.district, scheduleFilters.neighborhood).filter { !it.isBlank() }
                val cities = scheduleFilters.city?.let { it.trim().toString() } ?: ""
                // Location prefers the non-blank district and neighborhood, joined, plus the city:
                // district A, blank neighborhood and city B give "A، B". With none of these it
                // falls back to the title, then to a fixed label.
                val location = when {
                    sections.isNotEmpty() && !cities.isBlank() ->
                        sections.joinToString("، ") + "، " + cities
                    sections.isNotEmpty() -> sections.joinToString("، ")
                    cities.isBlank() -> names.trim().ifBlank { "فیلتر ذخیره\u200cشده" }
                    else -> cities
                }
                val cap = TextFormatter.toPersianDigits(schedule.maxItems.toString())
                // A null from formatDate becomes an empty string, which leaves the date slot
                // blank.
                val datePretty = TextFormatter.formatDate(schedule.nextRunAt).orEmpty()
                val description = "پایش خودکار استخراج برای $location — $datePretty، حداکثر $cap آگهی — از الان فعال است."
                // Notification ids for schedules are offset by 9100
                viewModel.notificationHelper.show(
                    id = 9100 + schedule.id.toInt(),
                    title = "زمان\u200cبندی فعال شد",
                    description = description,
                    deepLink = "ellezo://extract/schedules",
                    eventName = "extract_schedule_created",
                )
                viewModel.stateFlow.update { it.copy(syncMessage = description) }
            }
            is ErrorDetails -> {
                viewModel.stateFlow.update { it.copy(syncError = result.message) }
            }
        }
    }
}
