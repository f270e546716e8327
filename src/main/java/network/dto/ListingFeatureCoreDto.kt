/*
 * Carries one listing feature as four optional strings, each null when its key is absent.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = ListingFeatureCoreDtoSerializer::class)
data class ListingFeatureCoreDto(
    val key: String? = null,
    val label: String? = null,
    val value: String? = null,
    val state: String? = null,
)
