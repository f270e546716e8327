/*
 * Carries the password_challenge string for an OTP resend request, serialized by
 * ExportResendOtpRequestSerializer.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ExportResendOtpRequestSerializer::class)
data class ExportResendOtpRequest(
    @SerialName("password_challenge")
    val passwordChallenge: String,
)
