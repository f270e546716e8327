/*
 * Decodes a contract clause summary, where a missing title key becomes an empty string.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "ir.ellezo.mobile.core.network.ContractClauseSummaryDto")
public data class ContractClauseSummaryDto(
    val title: String = ""
)
