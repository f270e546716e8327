/*
 * Request body carrying filters, start and finish times, the extracted items and optional run and
 * schedule ids, all encoded by ExtractionUploadRequestSerializer.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The mask constructor casts its first four values without checking the mask, so a null there
 * fails the cast. runId (bit 0x10) and scheduleId (bit 0x20) become null when their bit is clear,
 * whatever value is passed.
 */
@Serializable(with = ExtractionUploadRequestSerializer::class)
data class ExtractionUploadRequest(
    val filters: ExtractionFilters,
    @SerialName("started_at")
    val startedAt: String,
    @SerialName("finished_at")
    val finishedAt: String,
    val items: List<ExtractionItemDto>,
    @SerialName("run_id")
    val runId: Long? = null,
    @SerialName("schedule_id")
    val scheduleId: Long? = null,
) {
    companion object {
        /**
         * Only position 3, the items list, carries a serializer; the other five entries are null.
         */
        val childSerializers = ChildSerializers(null, null, null, serializer<List<ExtractionItemDto>>(), null, null)
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, filters: Any?, startedAt: Any?, finishedAt: Any?, items: Any?, runId: Any?, scheduleId: Any?) : this(
        filters as ExtractionFilters,
        startedAt as String,
        finishedAt as String,
        items as List<ExtractionItemDto>,
        if ((seen0 and 0x10) == 0) null else runId as Long?,
        if ((seen0 and 0x20) == 0) null else scheduleId as Long?,
    )
}
