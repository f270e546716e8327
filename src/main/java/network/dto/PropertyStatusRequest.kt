/*
 * Request body carrying one required transaction status string, encoded by
 * PropertyStatusRequestSerializer.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = PropertyStatusRequestSerializer::class)
data class PropertyStatusRequest(
    val transactionStatus: String,
)
