/*
 * Screen state: fetched schedules, loaded run details keyed by id, three progress flags and
 * pending messages.
 */
package app.schedule.ui

import network.dto.ExtractionScheduleDto

data class ExtractSchedulesUiState(
  val schedules: List<ExtractionScheduleDto>,
  val expandedRuns: Map<Long, Any>,
  val isLoading: Boolean,
  val isRefreshing: Boolean,
  val isSubmitting: Boolean,
  val error: String?,
  val successMessage: String?,
)
