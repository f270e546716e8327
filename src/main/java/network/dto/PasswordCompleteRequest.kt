/*
 * Request body pairing a phone and challenge token with a new password and its confirmation.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = PasswordCompleteRequestSerializer::class)
data class PasswordCompleteRequest(
    val phone: String,
    @SerialName("challenge_token") val challengeToken: String,
    val password: String,
    @SerialName("password_confirm") val passwordConfirm: String,
)
