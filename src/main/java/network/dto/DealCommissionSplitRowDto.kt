/*
 * Carries one member's share of a deal commission. Only memberId lacks a default, and
 * DealCommissionSplitRowSerializer handles the wire form.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = DealCommissionSplitRowSerializer::class)
data class DealCommissionSplitRowDto(
    @SerialName("member_id") val memberId: Long,
    val name: String = "",
    val role: String = "",
    val percent: Double = 0.0,
    val amount: Long? = null,
)
