package network.dto

import kotlinx.serialization.Serializable

/**
 * Both flags are nullable, so null can stand for a state that is not being set.
 */
@Serializable
data class TeamThreadStateRequest(
    val isStarred: Boolean? = null,
    val isArchived: Boolean? = null,
)
