package network.dto

import kotlinx.serialization.Serializable

@Serializable(with = RenewableLicenseDtoSerializer::class)
data class RenewableLicenseDto(
	val licenseId: Long,
	val plan: String? = null,
	val expiresAt: String? = null,
	val isExpired: Boolean = false,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, licenseId: Any?, plan: Any?, expiresAt: Any?, isExpired: Any?) : this(
        licenseId as Long,
        if ((seen0 and 0x2) == 0) null else plan as String?,
        if ((seen0 and 0x4) == 0) null else expiresAt as String?,
        if ((seen0 and 0x8) == 0) false else isExpired as Boolean,
    )
}
