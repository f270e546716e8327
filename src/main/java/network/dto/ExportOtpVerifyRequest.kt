package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExportOtpVerifyRequest(
    @SerialName(value = "password_challenge") val passwordChallenge: String,
    val code: String,
)
