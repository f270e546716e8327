package network.dto

import kotlinx.serialization.Serializable

// Map view settings of a dataset; every field may be absent.
@Serializable(with = DatasetMapConfigDtoSerializer::class)
data class DatasetMapConfigDto(
    val datasetName: String? = null,
    val datasetCity: String? = null,
    val isRent: Boolean = false,
    val filterValueLabel: String? = null,
)
