package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The three fields after raw fall back to null or an empty list when absent. Only token and raw
 * must be present in the input.
 */
@Serializable
data class ExtractionItemDto(
    val token: String,
    val raw: JsonElement,
    @SerialName("thumbnail_url")
    val thumbnailUrl: String? = null,
    @SerialName("image_urls")
    val imageUrls: List<String> = emptyList(),
)
