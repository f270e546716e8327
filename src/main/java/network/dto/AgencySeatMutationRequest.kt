package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AgencySeatMutationRequest(
	public val action: String = "assign",
	@SerialName("license_id")
	public val licenseId: Long,
	@SerialName("member_user_id")
	public val memberUserId: Long? = null
) {
	public companion object
}
