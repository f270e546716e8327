package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class RenewableLicenseDto(
	val licenseId: Long,
	val plan: String? = null,
	val expiresAt: String? = null,
	val isExpired: Boolean = false,
)
