/*
 * Pairs a password challenge with its one-time code, encoded under the keys password_challenge and
 * code.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ExportOtpVerifyRequestSerializer::class)
data class ExportOtpVerifyRequest(
    @SerialName(value = "password_challenge") val passwordChallenge: String,
    val code: String,
)
