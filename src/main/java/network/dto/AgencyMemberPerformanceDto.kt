package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every counter defaults to 0, so a missing key reads as zero. Only rank is nullable, so an absent
 * rank stays distinguishable from rank 0.
 */
@Serializable(with = AgencyMemberPerformanceDtoSerializer::class)
data class AgencyMemberPerformanceDto(
    val contacts: Int = 0,
    val calls: Int = 0,
    val visits: Int = 0,
    @SerialName("active_deals") val activeDeals: Int = 0,
    @SerialName("deals_closed") val dealsClosed: Int = 0,
    @SerialName("score_pct") val scorePct: Int = 0,
    val rank: Int? = null,
)
