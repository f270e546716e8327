/*
 * Holds team-sharing details for one property: its id, owner and can-share flags, current shares,
 * share modes and members, each with a zero, false or empty default. The seen0 constructor keeps a
 * read value only where its bit is set, so seen0 = 0x7 keeps the id and both flags and leaves all
 * three lists empty.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = PropertyTeamSharesDataSerializer::class)
data class PropertyTeamSharesData(
    @SerialName("property_id") val propertyId: Long = 0L,
    @SerialName("is_owner") val isOwner: Boolean = false,
    @SerialName("can_share") val canShare: Boolean = false,
    val shares: List<PropertyTeamShareRowDto> = emptyList(),
    @SerialName("share_modes") val shareModes: List<PropertyTeamShareModeDto> = emptyList(),
    val members: List<TeamMemberDto> = emptyList(),
) {
    companion object {
        /**
         * Entries follow constructor order, with list serializers only at positions 3, 4 and 5 and
         * null for the three scalar properties.
         */
        val childSerializers = ChildSerializers(null, null, null, serializer<List<PropertyTeamShareRowDto>>(), serializer<List<PropertyTeamShareModeDto>>(), serializer<List<TeamMemberDto>>())
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, propertyId: Any?, isOwner: Any?, canShare: Any?, shares: Any?, shareModes: Any?, members: Any?) : this(
        if ((seen0 and 0x1) == 0) 0L else propertyId as Long,
        if ((seen0 and 0x2) == 0) false else isOwner as Boolean,
        if ((seen0 and 0x4) == 0) false else canShare as Boolean,
        if ((seen0 and 0x8) == 0) emptyList() else shares as List<PropertyTeamShareRowDto>,
        if ((seen0 and 0x10) == 0) emptyList() else shareModes as List<PropertyTeamShareModeDto>,
        if ((seen0 and 0x20) == 0) emptyList() else members as List<TeamMemberDto>,
    )
}
