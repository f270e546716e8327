package network.dto

import kotlinx.serialization.Serializable
@Serializable
data class ExtractionRunDto(
    val id: Long,
    val scheduleId: Long? = null,
    val status: String? = null,
    val trigger: String? = null,
    val filters: ExtractionFilters? = null,
    val datasetId: String? = null,
    val ingestedCount: Int = 0,
    val createdCount: Int = 0,
    val updatedCount: Int = 0,
    val skippedCount: Int = 0,
    val error: String? = null,
    val startedAt: String? = null,
    val finishedAt: String? = null,
)
