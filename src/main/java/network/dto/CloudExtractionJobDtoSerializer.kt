/*
 * Describes one cloud extraction job as a serializable record, with its status, item limit, ingest
 * progress, result dataset, error, timestamps and the filters it ran with.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id lacks a default, so decoding fails without it; status falls back to queued, counts to
 * zero and filters to an empty map, while timestamps stay as raw strings.
 */
@Serializable
@SerialName(value = "ir.ellezo.mobile.core.network.CloudExtractionJobDto")
data class CloudExtractionJobDto(
    @SerialName(value = "id")
    val id: Long,
    @SerialName(value = "status")
    val status: String = "queued",
    @SerialName(value = "max_items")
    val maxItems: Int = 0,
    @SerialName(value = "ingested_count")
    val ingestedCount: Int = 0,
    @SerialName(value = "dataset_id")
    val datasetId: String? = null,
    @SerialName(value = "error")
    val error: String? = null,
    @SerialName(value = "created_at")
    val createdAt: String? = null,
    @SerialName(value = "finished_at")
    val finishedAt: String? = null,
    @SerialName(value = "filters")
    val filters: Map<String, String> = emptyMap(),
)
