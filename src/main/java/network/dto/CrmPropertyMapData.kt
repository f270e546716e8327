/*
 * Holds a map payload of markers, three counters and an optional config, with every field
 * defaulted so an instance can be built with no arguments. The named custom serializer handles its
 * encoding, and the secondary constructor builds an instance from raw values plus a presence mask.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CrmPropertyMapDataSerializer::class)
data class CrmPropertyMapData(
    val markers: List<DatasetMapMarkerDto> = emptyList(),
    @SerialName("geo_count")
    val geoCount: Int = 0,
    @SerialName("markers_shown")
    val markersShown: Int = 0,
    @SerialName("markers_truncated")
    val markersTruncated: Boolean = false,
    val config: DatasetMapConfigDto? = null,
) {
    companion object {
        /**
         * Slots follow field order: only markers has a serializer, and the four nulls stand in the
         * positions of the remaining fields.
         */
        val childSerializers = ChildSerializers(serializer<List<DatasetMapMarkerDto>>(), null, null, null, null)
    }

    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, markers: Any?, geoCount: Any?, markersShown: Any?, markersTruncated: Any?, config: Any?) : this(
        if ((seen0 and 0x1) == 0) emptyList() else markers as List<DatasetMapMarkerDto>,
        if ((seen0 and 0x2) == 0) 0 else geoCount as Int,
        if ((seen0 and 0x4) == 0) 0 else markersShown as Int,
        if ((seen0 and 0x8) == 0) false else markersTruncated as Boolean,
        if ((seen0 and 0x10) == 0) null else config as DatasetMapConfigDto?,
    )
}
