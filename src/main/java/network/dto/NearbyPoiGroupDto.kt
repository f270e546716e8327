package network.dto

import app.serial.SerialName
import app.serial.SerializableMarker

/**
 * Missing keys fall back to blank strings, zero and an empty list; found_count is the wire name.
 */
@SerializableMarker
data class NearbyPoiGroupDto(
    val key: String = "",
    val label: String = "",
    @SerialName("found_count") val foundCount: Int = 0,
    val items: List<NearbyPoiItem> = emptyList(),
)
