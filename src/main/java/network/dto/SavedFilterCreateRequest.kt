package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only name, scope and params must be sent; is_pinned is false when left out.
 */
@Serializable
data class SavedFilterCreateRequest(
    val name: String,
    val scope: String,
    val params: Map<String, String>,
    @SerialName("is_pinned") val isPinned: Boolean = false,
)
