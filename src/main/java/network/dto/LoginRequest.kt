/*
 * Carries login credentials, encoded through the custom LoginRequestSerializer.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = LoginRequestSerializer::class)
data class LoginRequest(val username: String, val password: String)
