/*
 * Holds the fields of one extraction run, and only id has no default. The other ids, the text
 * fields and filters default to null, and the four counts default to 0. The secondary constructor
 * rebuilds an instance from a presence mask. It throws SerializationException when bit 0x1 for id
 * is clear, and uses null or 0 for any other element that was not read. For example, seen0 = 0x41
 * keeps id and ingestedCount and leaves every other field at its default.
 */
package network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
/**
 * Serialization goes through ExtractionRunDtoSerializer instead of a serializer generated from the
 * class.
 */
@Serializable(with = ExtractionRunDtoSerializer::class)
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
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, scheduleId: Any?, status: Any?, trigger: Any?, filters: Any?, datasetId: Any?, ingestedCount: Any?, createdCount: Any?, updatedCount: Any?, skippedCount: Any?, error: Any?, startedAt: Any?, finishedAt: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'id' is required for type ExtractionRunDto, but it was missing") else id as Long,
        if ((seen0 and 0x2) == 0) null else scheduleId as Long?,
        if ((seen0 and 0x4) == 0) null else status as String?,
        if ((seen0 and 0x8) == 0) null else trigger as String?,
        if ((seen0 and 0x10) == 0) null else filters as ExtractionFilters?,
        if ((seen0 and 0x20) == 0) null else datasetId as String?,
        if ((seen0 and 0x40) == 0) 0 else ingestedCount as Int,
        if ((seen0 and 0x80) == 0) 0 else createdCount as Int,
        if ((seen0 and 0x100) == 0) 0 else updatedCount as Int,
        if ((seen0 and 0x200) == 0) 0 else skippedCount as Int,
        if ((seen0 and 0x400) == 0) null else error as String?,
        if ((seen0 and 0x800) == 0) null else startedAt as String?,
        if ((seen0 and 0x1000) == 0) null else finishedAt as String?,
    )
}
