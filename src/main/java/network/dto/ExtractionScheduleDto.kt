/*
 * Holds one extraction schedule: the id and title must be supplied, while the enabled flag,
 * interval, filters, item limit, run timestamps, status, error, counters and device id fall back
 * to the defaults given here. Conversion goes through ExtractionScheduleSerializer, so the
 * @SerialName keys and defaults take effect only as far as that serializer applies them.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id and title have no default, so every instance must set them.
 */
@Serializable(with = ExtractionScheduleSerializer::class)
data class ExtractionScheduleDto(
  val id: Long,
  val title: String,
  @SerialName("is_enabled") val isEnabled: Boolean = true,
  @SerialName("interval_hours") val intervalHours: Double = 6.0,
  val filters: ExtractionFilters = ExtractionFilters("1", null, null, "apartment-rent", null, 50),
  @SerialName("max_items") val maxItems: Int = 50,
  @SerialName("next_run_at") val nextRunAt: String? = null,
  @SerialName("last_run_at") val lastRunAt: String? = null,
  @SerialName("last_status") val lastStatus: String? = null,
  @SerialName("last_error") val lastError: String? = null,
  @SerialName("last_dataset_id") val lastDatasetId: String? = null,
  @SerialName("run_count") val runCount: Int = 0,
  @SerialName("consecutive_failures") val consecutiveFailures: Int = 0,
  @SerialName("primary_device_id") val primaryDeviceId: String? = null,
  @SerialName("created_at") val createdAt: String? = null,
  @SerialName("updated_at") val updatedAt: String? = null,
)
