package network.dto

import kotlinx.serialization.Serializable

/**
 * Both fields are required; no defaults exist to fill a missing purpose.
 */
@Serializable
data class OtpRequestBody(
    val phone: String,
    val purpose: String,
)
