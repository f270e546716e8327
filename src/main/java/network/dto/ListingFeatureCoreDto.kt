package network.dto

import app.serial.SerializableMarker

/**
 * Every field is nullable, so a missing key decodes to null rather than failing.
 */
@SerializableMarker
data class ListingFeatureCoreDto(
    val key: String? = null,
    val label: String? = null,
    val value: String? = null,
    val state: String? = null,
)
