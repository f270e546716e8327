package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = FilingListingsMapDataSerializer::class)
data class FilingListingsMapData(
    val markers: List<DatasetMapMarkerDto> = emptyList(),
    @SerialName("geo_count") val geoCount: Int = 0,
    @SerialName("markers_shown") val markersShown: Int = 0,
    @SerialName("markers_truncated") val markersTruncated: Boolean = false,
    val config: DatasetMapConfigDto? = null
) {
    /**
     * Only markers needs an explicit element serializer; the remaining four slots are null and
     * resolved from their declared types, in the same order as the constructor properties.
     */
    companion object {
        @JvmField
        val childSerializers = ChildSerializers(
            ListSerializer(DatasetMapMarkerDtoSerializer),
            null,
            null,
            null,
            null
        )
    }
}
