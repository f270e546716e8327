package network.dto

import kotlinx.serialization.Serializable

// Map view settings of a dataset; every field may be absent.
@Serializable(with = DatasetMapConfigDtoSerializer::class)
data class DatasetMapConfigDto(
    val datasetName: String? = null,
    val datasetCity: String? = null,
    val isRent: Boolean = false,
    val filterValueLabel: String? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen: Int, datasetName: Any?, datasetCity: Any?, isRent: Any?, filterValueLabel: Any?) : this(
        if ((seen and 0x1) == 0) null else datasetName as String?,
        if ((seen and 0x2) == 0) null else datasetCity as String?,
        if ((seen and 0x4) == 0) false else isRent as Boolean,
        if ((seen and 0x8) == 0) null else filterValueLabel as String?,
    )
}
