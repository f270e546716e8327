package network.dto

import kotlinx.serialization.Serializable

/**
 * Every field is optional and defaults to null, so an empty JSON object decodes to an instance
 * with all four fields null.
 */
@Serializable(with = DealLastFollowUpDtoSerializer::class)
data class DealLastFollowUpDto(val type: String? = null, val label: String? = null, val note: String? = null, val at: String? = null) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, type: Any?, label: Any?, note: Any?, at: Any?) : this(
        if ((seen0 and 0x1) == 0) null else type as String?,
        if ((seen0 and 0x2) == 0) null else label as String?,
        if ((seen0 and 0x4) == 0) null else note as String?,
        if ((seen0 and 0x8) == 0) null else at as String?,
    )
}
