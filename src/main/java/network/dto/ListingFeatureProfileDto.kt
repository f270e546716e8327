package network.dto

import kotlinx.serialization.Serializable

/**
 * Missing lists decode as empty and missing counts as false and zero, so callers never get null
 * here.
 */
@Serializable
data class ListingFeatureProfileDto(
    val core: List<ListingFeatureCoreDto> = emptyList(),
    val groups: List<ListingFeatureGroupDto> = emptyList(),
    val hasDetails: Boolean = false,
    val detailCount: Int = 0,
)
