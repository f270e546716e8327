package network.dto

import kotlinx.serialization.Serializable

/**
 * A missing announcement decodes as null.
 */
@Serializable
data class TeamAnnouncementDetailPayload(
    val announcement: TeamAnnouncementDto? = null,
)
