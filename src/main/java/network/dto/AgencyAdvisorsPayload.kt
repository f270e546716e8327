package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Agency advisors together with pending invitations. */
@Serializable(with = AgencyAdvisorsPayloadSerializer::class)
data class AgencyAdvisorsPayload(
    val advisors: List<AgencyAdvisorDto> = emptyList(),
    val invitations: List<AgencyInvitationDto> = emptyList(),
    val count: Int = 0,
) {
    companion object {
        val childSerializers = ChildSerializers(serializer<List<AgencyAdvisorDto>>(), serializer<List<AgencyInvitationDto>>(), null)
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, advisors: Any?, invitations: Any?, count: Any?) : this(
        if ((seen0 and 0x1) == 0) emptyList() else advisors as List<AgencyAdvisorDto>,
        if ((seen0 and 0x2) == 0) emptyList() else invitations as List<AgencyInvitationDto>,
        if ((seen0 and 0x4) == 0) 0 else count as Int,
    )
}
