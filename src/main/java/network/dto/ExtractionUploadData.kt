package network.dto

import kotlinx.serialization.Serializable

/**
 * Only datasetId and ingestedCount are required; every other count falls back to zero and
 * datasetMerged to false when the key is absent.
 */
@Serializable
data class ExtractionUploadData(
    val datasetId: String,
    val datasetName: String? = null,
    val ingestedCount: Int,
    val skippedCount: Int = 0,
    val createdCount: Int = 0,
    val updatedCount: Int = 0,
    val duplicateCount: Int = 0,
    val genuinePersonalCount: Int = 0,
    val disguisedConsultantCount: Int = 0,
    val datasetMerged: Boolean = false,
    val totalInDataset: Int = 0,
)
