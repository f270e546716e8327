package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults, so a group with no items decodes to an empty list rather than failing.
 */
@Serializable
data class GlobalSearchGroupDto(
  @SerialName("key") val key: String = "",
  @SerialName("label") val label: String = "",
  @SerialName("items") val items: List<GlobalSearchItemDto> = emptyList(),
)
