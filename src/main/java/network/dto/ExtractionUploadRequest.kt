package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for an extraction upload; runId and scheduleId default to null.
 */
@Serializable
data class ExtractionUploadRequest(
    val filters: ExtractionFilters,
    @SerialName("started_at")
    val startedAt: String,
    @SerialName("finished_at")
    val finishedAt: String,
    val items: List<ExtractionItem>,
    @SerialName("run_id")
    val runId: Long? = null,
    @SerialName("schedule_id")
    val scheduleId: Long? = null,
)
