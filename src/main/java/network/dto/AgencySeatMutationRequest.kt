package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = AgencySeatMutationRequestSerializer::class)
public data class AgencySeatMutationRequest(
	public val action: String = "assign",
	@SerialName("license_id")
	public val licenseId: Long,
	@SerialName("member_user_id")
	public val memberUserId: Long? = null
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, action: Any?, licenseId: Any?, memberUserId: Any?) : this(
        if ((seen0 and 0x1) == 0) "assign" else action as String,
        licenseId as Long,
        if ((seen0 and 0x4) == 0) null else memberUserId as Long?,
    )

	public companion object
}
