package search

import kotlinx.serialization.json.JsonElement

/**
 * One listing found on the classifieds site: its token, the post as the site sent it, and its
 * pictures.
 */
data class SearchItem(
    val token: String,
    val raw: JsonElement,
    val thumbnailUrl: String?,
    val imageUrls: List<String>,
)
