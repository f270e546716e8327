package network.dto

import kotlinx.serialization.Serializable
@Serializable(with = DealChecklistToggleRequestSerializer::class)
data class DealChecklistToggleRequest(
    val itemId: String,
    val done: Boolean? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, itemId: Any?, done: Any?) : this(
        itemId as String,
        if ((seen0 and 0x2) == 0) null else done as Boolean?,
    )
}
