package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * share_mode falls back to confidential when it is absent; member_id is required.
 */
@Serializable(with = PropertyTeamShareGrantRequestSerializer::class)
data class PropertyTeamShareGrantRequest(
    @SerialName("member_id") val memberId: Long,
    @SerialName("share_mode") val shareMode: String = "confidential"
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(bitMask: Int, memberId: Any?, shareMode: Any?) : this(
        memberId as Long,
        if ((bitMask and 0x2) == 0) "confidential" else shareMode as String,
    )
}
