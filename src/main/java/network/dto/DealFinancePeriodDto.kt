/*
 * Pairs a finance period id with its display label; both default empty.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = DealFinancePeriodDtoSerializer::class)
data class DealFinancePeriodDto(
val id: String = "",
val label: String = "",
)
