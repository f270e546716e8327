package network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
@Serializable(with = DealChecklistToggleRequestSerializer::class)
data class DealChecklistToggleRequest(
    val itemId: String,
    val done: Boolean? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, itemId: Any?, done: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'itemId' is required for type DealChecklistToggleRequest, but it was missing") else itemId as String,
        if ((seen0 and 0x2) == 0) null else done as Boolean?,
    )
}
