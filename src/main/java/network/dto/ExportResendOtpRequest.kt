package network.dto

import serial.SerialName
import app.serial.SerializableMarker

/**
 * The field has no default, so password_challenge is always required.
 */
@SerializableMarker
data class ExportResendOtpRequest(
    @SerialName("password_challenge")
    val passwordChallenge: String,
)
