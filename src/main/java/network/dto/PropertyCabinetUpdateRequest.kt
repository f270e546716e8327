package network.dto

import app.serial.SerialName
import app.serial.SerializableMarker

/**
 * Nulls mark fields left unset in the update; is_pinned is the wire name.
 */
@SerializableMarker
data class PropertyCabinetUpdateRequest(
    val name: String? = null,
    val description: String? = null,
    val color: String? = null,
    val icon: String? = null,
    @SerialName("is_pinned") val isPinned: Boolean? = null,
)
