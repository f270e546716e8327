package network.dto

import kotlinx.serialization.Serializable

/** Built by PropertyImageUploadDataSerializer; the element names on the wire are its descriptor's. */
@Serializable(with = PropertyImageUploadDataSerializer::class)
data class PropertyImageUploadData(
    val url: String = "",
    val images: List<String> = emptyList(),
)
