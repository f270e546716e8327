package network.dto

import app.serial.SerializableMarker

/**
 * Both flags are nullable, so null can stand for a state that is not being set.
 */
@SerializableMarker
data class TeamThreadStateRequest(
    val isStarred: Boolean? = null,
    val isArchived: Boolean? = null,
)
