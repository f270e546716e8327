/*
 * Holds neighborhood strings, defaulting to an empty list, encoded through
 * CrmNeighborhoodsDataSerializer.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = CrmNeighborhoodsDataSerializer::class)
data class CrmNeighborhoodsData(val neighborhoods: List<String> = emptyList())
