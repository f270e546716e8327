/*
 * Serializable clause summary whose title decodes to an empty string when the key is absent.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ContractClauseSummaryDto(
    val title: String = "",
)
