/*
 * Carries a license status payload in which only valid is required; every other property becomes
 * null or a false flag when absent. The mask constructor casts valid unconditionally and, for each
 * later property, tests its bit in declaration order, from 0x2 for plan up to 0x400 for
 * purchasedAt. When the bit is clear it uses the default. A mask of 0x21, for instance, yields the
 * decoded valid and expiringSoon, with every other property null or false.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen: Int, valid: Any?, plan: Any?, features: Any?, expiresAt: Any?, daysRemaining: Any?, expiringSoon: Any?, licenseId: Any?, status: Any?, canRenew: Any?, startedAt: Any?, purchasedAt: Any?) : this(
        valid as Boolean,
        if ((seen and 0x2) == 0) null else plan as String?,
        if ((seen and 0x4) == 0) null else features as LicenseFeaturesDto?,
        if ((seen and 0x8) == 0) null else expiresAt as String?,
        if ((seen and 0x10) == 0) null else daysRemaining as Int?,
        if ((seen and 0x20) == 0) false else expiringSoon as Boolean,
        if ((seen and 0x40) == 0) null else licenseId as Long?,
        if ((seen and 0x80) == 0) null else status as String?,
        if ((seen and 0x100) == 0) false else canRenew as Boolean,
        if ((seen and 0x200) == 0) null else startedAt as String?,
        if ((seen and 0x400) == 0) null else purchasedAt as String?,
    )
}
