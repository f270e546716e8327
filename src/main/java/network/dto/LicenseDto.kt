/*
 * Holds license state with a default for every property, so any subset of keys can be decoded;
 * LicenseDtoSerializer does the conversion.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = LicenseDtoSerializer::class)
data class LicenseDto(
    val valid: Boolean = false,
    val plan: String? = null,
    val mobileExtractEnabled: Boolean = false,
    val expiresAt: String? = null,
    val features: LicenseFeaturesDto? = null,
) {
    companion object {
    }
}
