package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException

/**
 * Serialized as a JSON object with a single cabinet_ids array.
 */
@kotlinx.serialization.Serializable(with = PropertyCabinetReorderRequestSerializer::class)
data class PropertyCabinetReorderRequest(
    @SerialName("cabinet_ids")
    val cabinetIds: List<Long>,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(bitField0: Int, cabinetIds: Any?) : this(
        if ((bitField0 and 1) == 0) throw SerializationException("Field 'cabinet_ids' is required, but it was missing")
        else cabinetIds as List<Long>,
    )
}
