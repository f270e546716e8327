package network.dto

import kotlinx.serialization.Serializable

/**
 * A missing announcement decodes as null.
 */
@Serializable(with = TeamAnnouncementDetailPayloadSerializer::class)
data class TeamAnnouncementDetailPayload(
    val announcement: TeamAnnouncementDto? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, announcement: Any?) : this(
        if ((seen0 and 0x1) == 0) null else announcement as TeamAnnouncementDto?,
    )
}
