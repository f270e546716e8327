package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing is_chip decodes as false and missing chips as an empty list.
 */
@Serializable
data class ListingFeatureItemDto(
	val key: String? = null,
	val label: String? = null,
	val value: String? = null,
	val state: String? = null,
	@SerialName("is_chip")
	val isChip: Boolean = false,
	val chips: List<String> = emptyList(),
)
