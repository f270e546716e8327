/*
 * Holds the optional challenge details phone_display, expires_in, resend_in, password_challenge
 * and debug_code, all nullable and defaulting to null, with ExportSecurityChallengeDataSerializer
 * doing the encoding.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ExportSecurityChallengeDataSerializer::class)
data class ExportSecurityChallengeData(
    @SerialName("phone_display")
    val phoneDisplay: String? = null,
    @SerialName("expires_in")
    val expiresIn: Int? = null,
    @SerialName("resend_in")
    val resendIn: Int? = null,
    @SerialName("password_challenge")
    val passwordChallenge: String? = null,
    @SerialName("debug_code")
    val debugCode: String? = null,
)
