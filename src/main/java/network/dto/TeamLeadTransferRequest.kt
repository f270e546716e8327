package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable

@Serializable(with = TeamLeadTransferRequestSerializer::class)
public data class TeamLeadTransferRequest(
	@SerialName("member_id")
	public val memberId: Long,
	public val note: String? = null
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, memberId: Any?, note: Any?) : this(
        if ((seen0 and 0x1) == 0) throw SerializationException("Field 'member_id' is required but it was missing") else memberId as Long,
        if ((seen0 and 0x2) == 0) null else note as String?,
    )

	public companion object
}
