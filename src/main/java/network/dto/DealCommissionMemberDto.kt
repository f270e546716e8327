/*
 * Holds a member id with no default, so every caller must pass one, plus a name and role that
 * default to empty.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = DealCommissionMemberSerializer::class)
data class DealCommissionMemberDto(
    @SerialName("member_id")
    val memberId: Long,
    val name: String = "",
    val role: String = "",
)
