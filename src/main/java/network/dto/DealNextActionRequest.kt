/*
 * Declares a reminder-style action request whose four fields all default to null and whose
 * encoding and decoding go through DealNextActionRequestSerializer.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = DealNextActionRequestSerializer::class)
data class DealNextActionRequest(
    val type: String? = null,
    val at: String? = null,
    val note: String? = null,
    val clearNextAction: Boolean? = null,
)
