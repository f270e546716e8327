/*
 * Holds one team member's activity counts, score and rank as a serializable record, with each
 * snake_case key mapped onto a Kotlin property.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any key still decodes: the two ids and rank
 * become null, name and role become empty, and every count and the score become zero.
 */
@Serializable
@SerialName(value = "ir.ellezo.mobile.core.network.AgencyPerformanceMemberDto")
data class AgencyPerformanceMemberDto(
    @SerialName(value = "member_id")
    val memberId: Long? = null,
    @SerialName(value = "user_id")
    val userId: Long? = null,
    @SerialName(value = "name")
    val name: String = "",
    @SerialName(value = "role")
    val role: String = "",
    @SerialName(value = "contacts")
    val contacts: Int = 0,
    @SerialName(value = "calls")
    val calls: Int = 0,
    @SerialName(value = "visits")
    val visits: Int = 0,
    @SerialName(value = "active_deals")
    val activeDeals: Int = 0,
    @SerialName(value = "deals_closed")
    val dealsClosed: Int = 0,
    @SerialName(value = "score_pct")
    val scorePct: Int = 0,
    @SerialName(value = "rank")
    val rank: Int? = null,
)
