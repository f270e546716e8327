/*
 * Declares a dataset map payload: optional dataset and config objects, a marker list and four
 * counters, serialized with snake_case names through DatasetMapDataSerializer.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = DatasetMapDataSerializer::class)
data class DatasetMapData(
    val dataset: DatasetDto? = null,
    val markers: List<DatasetMapMarkerDto> = emptyList(),
    @SerialName("geo_count")
    val geoCount: Int = 0,
    @SerialName("markers_shown")
    val markersShown: Int = 0,
    @SerialName("consultant_count")
    val consultantCount: Int = 0,
    @SerialName("personal_count")
    val personalCount: Int = 0,
    val config: DatasetMapConfigDto? = null,
) {
    companion object {
        /**
         * Holds one serializer slot per element in declaration order; only markers, at index 1,
         * gets a list serializer, and the rest are null.
         */
        val childSerializers = ChildSerializers(null, serializer<List<DatasetMapMarkerDto>>(), null, null, null, null, null)
    }
}
