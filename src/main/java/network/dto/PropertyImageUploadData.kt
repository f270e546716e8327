package network.dto

import kotlinx.serialization.Serializable

/** Built by PropertyImageUploadDataSerializer; the element names on the wire are its descriptor's. */
@Serializable(with = PropertyImageUploadDataSerializer::class)
data class PropertyImageUploadData(
    val url: String = "",
    val images: List<String> = emptyList(),
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen1: Int, url: Any?, images: Any?) : this(
        if ((seen1 and 0x1) == 0) "" else url as String,
        if ((seen1 and 0x2) == 0) emptyList() else images as List<String>,
    )
}
