package network.dto

import kotlinx.serialization.Serializable

/**
 * id and title may be absent; items falls back to an empty list.
 */
@Serializable
internal data class ListingFeatureGroupDto(
     val id: String? = null,
     val title: String? = null,
     val items: List<ListingFeatureItemDto> = emptyList(),
)
