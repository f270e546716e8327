package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class TeamLeadTransferRequest(
	@SerialName("member_id")
	public val memberId: Long,
	public val note: String? = null
) {
	public companion object
}
