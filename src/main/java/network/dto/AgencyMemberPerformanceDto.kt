/*
 * Holds one agency member's performance figures (contacts, calls, visits, active and closed deals,
 * score percentage, rank). Absent counts become 0 and an absent rank becomes null. The secondary
 * constructor takes a presence mask and untyped values, and applies those same defaults wherever a
 * mask bit is clear.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through the named serializer object; per the existing comment, it
 * builds instances with the presence-mask constructor below.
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
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen1: Int, contacts: Any?, calls: Any?, visits: Any?, activeDeals: Any?, dealsClosed: Any?, scorePct: Any?, rank: Any?) : this(
        if ((seen1 and 0x1) == 0) 0 else contacts as Int,
        if ((seen1 and 0x2) == 0) 0 else calls as Int,
        if ((seen1 and 0x4) == 0) 0 else visits as Int,
        if ((seen1 and 0x8) == 0) 0 else activeDeals as Int,
        if ((seen1 and 0x10) == 0) 0 else dealsClosed as Int,
        if ((seen1 and 0x20) == 0) 0 else scorePct as Int,
        if ((seen1 and 0x40) == 0) null else rank as Int?,
    )
}
