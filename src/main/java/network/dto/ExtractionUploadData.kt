/*
 * Carries the result of ingesting an upload into a dataset: the dataset id, an optional name,
 * counters for ingested, skipped, created, updated and duplicate rows plus further counters, and
 * whether the dataset was merged. A secondary constructor takes a presence mask and untyped
 * values. It fills absent optional values with 0, false or null, and fails when ingestedCount is
 * absent.
 */
package network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * Bit i of the mask passed to the secondary constructor stands for the i-th property in
 * declaration order. For example, 0x4 is ingestedCount and 0x400 is totalInDataset, so reordering
 * the properties means changing every mask with them.
 */
@Serializable(with = ExtractionUploadDataSerializer::class)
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
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, datasetId: Any?, datasetName: Any?, ingestedCount: Any?, skippedCount: Any?, createdCount: Any?, updatedCount: Any?, duplicateCount: Any?, genuinePersonalCount: Any?, disguisedConsultantCount: Any?, datasetMerged: Any?, totalInDataset: Any?) : this(
        datasetId as String,
        if ((seen0 and 0x2) == 0) null else datasetName as String?,
        if ((seen0 and 0x4) == 0) throw SerializationException("Field 'ingested_count' is required") else ingestedCount as Int,
        if ((seen0 and 0x8) == 0) 0 else skippedCount as Int,
        if ((seen0 and 0x10) == 0) 0 else createdCount as Int,
        if ((seen0 and 0x20) == 0) 0 else updatedCount as Int,
        if ((seen0 and 0x40) == 0) 0 else duplicateCount as Int,
        if ((seen0 and 0x80) == 0) 0 else genuinePersonalCount as Int,
        if ((seen0 and 0x100) == 0) 0 else disguisedConsultantCount as Int,
        if ((seen0 and 0x200) == 0) false else datasetMerged as Boolean,
        if ((seen0 and 0x400) == 0) 0 else totalInDataset as Int,
    )
}
