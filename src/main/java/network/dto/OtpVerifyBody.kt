package network.dto

import kotlinx.serialization.Serializable

/**
 * No defaults, so all three fields must be present to decode.
 */
@Serializable
data class OtpVerifyBody(
    val phone: String,
    val purpose: String,
    val code: String,
)
