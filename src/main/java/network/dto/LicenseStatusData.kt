package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only valid is required; a payload without it fails to decode, while every other field falls back
 * to null or false.
 */
@Serializable(with = LicenseStatusDataSerializer::class)
data class LicenseStatusData(
    val valid: Boolean,
    val plan: String? = null,
    val features: LicenseFeaturesDto? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("days_remaining") val daysRemaining: Int? = null,
    @SerialName("expiring_soon") val expiringSoon: Boolean = false,
    @SerialName("license_id") val licenseId: Long? = null,
    val status: String? = null,
    @SerialName("can_renew") val canRenew: Boolean = false,
    @SerialName("started_at") val startedAt: String? = null,
    @SerialName("purchased_at") val purchasedAt: String? = null,
)
