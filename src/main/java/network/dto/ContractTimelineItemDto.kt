package network.dto

import kotlinx.serialization.Serializable

/**
 * Only id is required; missing text fields decode as empty strings and createdAt as null.
 */
@Serializable(with = ContractTimelineItemSerializer::class)
data class ContractTimelineItemDto(
    val id: Long,
    val eventType: String = "",
    val label: String = "",
    val detail: String = "",
    val createdAt: String? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, id: Any?, eventType: Any?, label: Any?, detail: Any?, createdAt: Any?) : this(
        id as Long,
        if ((seen0 and 0x2) == 0) "" else eventType as String,
        if ((seen0 and 0x4) == 0) "" else label as String,
        if ((seen0 and 0x8) == 0) "" else detail as String,
        if ((seen0 and 0x10) == 0) null else createdAt as String?,
    )
}
