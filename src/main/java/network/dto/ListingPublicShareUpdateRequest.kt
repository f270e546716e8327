/*
 * Describes a request body of eleven optional settings for a listing's public share. Each is
 * nullable, defaults to null and is bound to a snake_case wire name through @SerialName. The named
 * serializer builds instances through the mask-taking constructor, which keeps a decoded value
 * only when its presence bit is set.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Presence bits follow declaration order, from 0x1 for consultant_name to 0x400 for
 * default_share_message. Any clear bit yields null, so an absent key and an explicit null decode
 * to the same object. Example: seen0 = 0x41 keeps consultantName and isActive and sets the other
 * nine to null.
 */
@Serializable(with = ListingPublicShareUpdateRequestSerializer::class)
data class ListingPublicShareUpdateRequest(
    @SerialName("consultant_name") val consultantName: String? = null,
    @SerialName("consultant_phone") val consultantPhone: String? = null,
    @SerialName("welcome_message") val welcomeMessage: String? = null,
    @SerialName("show_divar_link") val showDivarLink: Boolean? = null,
    @SerialName("show_full_address") val showFullAddress: Boolean? = null,
    @SerialName("show_internal_notes") val showInternalNotes: Boolean? = null,
    @SerialName("is_active") val isActive: Boolean? = null,
    @SerialName("approximate_location") val approximateLocation: Boolean? = null,
    @SerialName("approximate_location_radius_m") val approximateLocationRadiusM: Int? = null,
    @SerialName("show_nearby_pois") val showNearbyPois: Boolean? = null,
    @SerialName("default_share_message") val defaultShareMessage: String? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, consultantName: Any?, consultantPhone: Any?, welcomeMessage: Any?, showDivarLink: Any?, showFullAddress: Any?, showInternalNotes: Any?, isActive: Any?, approximateLocation: Any?, approximateLocationRadiusM: Any?, showNearbyPois: Any?, defaultShareMessage: Any?) : this(
        if ((seen0 and 0x1) == 0) null else consultantName as String?,
        if ((seen0 and 0x2) == 0) null else consultantPhone as String?,
        if ((seen0 and 0x4) == 0) null else welcomeMessage as String?,
        if ((seen0 and 0x8) == 0) null else showDivarLink as Boolean?,
        if ((seen0 and 0x10) == 0) null else showFullAddress as Boolean?,
        if ((seen0 and 0x20) == 0) null else showInternalNotes as Boolean?,
        if ((seen0 and 0x40) == 0) null else isActive as Boolean?,
        if ((seen0 and 0x80) == 0) null else approximateLocation as Boolean?,
        if ((seen0 and 0x100) == 0) null else approximateLocationRadiusM as Int?,
        if ((seen0 and 0x200) == 0) null else showNearbyPois as Boolean?,
        if ((seen0 and 0x400) == 0) null else defaultShareMessage as String?,
    )
}
