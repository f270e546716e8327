/*
 * Holds the agency home payload. Every property has a default, so a missing or empty source still
 * yields a complete object: nested parts become empty DTOs, and only agency, membership and seats
 * stay null. Serialization goes through AgencyHomeDtoSerializer. The extra constructor rebuilds an
 * instance from untyped values plus a bit mask recording which elements were read.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = AgencyHomeDtoSerializer::class)
data class AgencyHomeDto(
    val hasAgency: Boolean = false,
    val agency: TeamAgencyDto? = null,
    val membership: TeamMembershipDto? = null,
    val permissions: TeamPermissionsDto = TeamPermissionsDto(),
    val unread: TeamUnreadDto = TeamUnreadDto(),
    val membersCount: Int = 0,
    val inboxLeadsCount: Int = 0,
    val kpis: AgencyKpisDto = AgencyKpisDto(),
    val attention: List<AgencyAttentionDto> = emptyList(),
    val seats: AgencySeatsSummaryDto? = null,
) {
    companion object {
        /**
         * Ten slots follow constructor order. Only slot 8, the attention list, holds a serializer,
         * built from the reified element type; the other slots are null.
         */
        val childSerializers = ChildSerializers(null, null, null, null, null, null, null, null, serializer<List<AgencyAttentionDto>>(), null)
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, hasAgency: Any?, agency: Any?, membership: Any?, permissions: Any?, unread: Any?, membersCount: Any?, inboxLeadsCount: Any?, kpis: Any?, attention: Any?, seats: Any?) : this(
        if ((seen0 and 0x1) == 0) false else hasAgency as Boolean,
        if ((seen0 and 0x2) == 0) null else agency as TeamAgencyDto?,
        if ((seen0 and 0x4) == 0) null else membership as TeamMembershipDto?,
        if ((seen0 and 0x8) == 0) TeamPermissionsDto() else permissions as TeamPermissionsDto,
        if ((seen0 and 0x10) == 0) TeamUnreadDto() else unread as TeamUnreadDto,
        if ((seen0 and 0x20) == 0) 0 else membersCount as Int,
        if ((seen0 and 0x40) == 0) 0 else inboxLeadsCount as Int,
        if ((seen0 and 0x80) == 0) AgencyKpisDto() else kpis as AgencyKpisDto,
        if ((seen0 and 0x100) == 0) emptyList() else attention as List<AgencyAttentionDto>,
        if ((seen0 and 0x200) == 0) null else seats as AgencySeatsSummaryDto?,
    )
}
