package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/** Deal stage request (wire field `stage`). */
@Serializable(with = DealStageRequestSerializer::class)
data class DealStageRequest(
    val stage: String,
    @SerialName("lost_reason") val lostReason: String? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, stage: Any?, lostReason: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'stage' is required for type DealStageRequest, but it was missing") else stage as String,
        if ((seen0 and 0x2) == 0) null else lostReason as String?,
    )
}
