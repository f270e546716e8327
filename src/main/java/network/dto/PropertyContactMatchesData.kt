package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty JSON object decodes to an ineligible, unforbidden result
 * with no matches.
 */
@Serializable
data class PropertyContactMatchesData(
    val eligible: Boolean = false,
    val forbidden: Boolean = false,
    val message: String? = null,
    val matches: List<PropertyContactMatchItemDto> = emptyList(),
    @SerialName("total_count") val totalCount: Int = 0,
)
