package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object decodes to no markers, zero counts and no config.
 */
@Serializable
data class CrmPropertyMapData(
    val markers: List<DatasetMapMarkerDto> = emptyList(),
    @SerialName("geo_count")
    val geoCount: Int = 0,
    @SerialName("markers_shown")
    val markersShown: Int = 0,
    @SerialName("markers_truncated")
    val markersTruncated: Boolean = false,
    val config: DatasetMapConfigDto? = null,
)
