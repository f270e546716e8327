/*
 * Holds a listing's public share settings, with every field optional and defaulted, and uses
 * ListingPublicShareDtoSerializer for its wire form. A secondary constructor takes a presence mask
 * plus untyped values. For each of the sixteen properties, a clear bit selects the declared
 * default and a set bit casts the value to the property type. The defaults in the two places must
 * stay equal. Because isActive defaults to true and approximateLocationRadiusM to 500, an absent
 * key yields those values rather than false or zero.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Mask bits run from 0x1 for shareUrl to 0x8000 for welcomeIsCustom in declaration order, so
 * adding or moving a property shifts the bits of every later one. Example: seen0 = 0x2001 keeps
 * the given shareUrl and approximateLocationRadiusM and defaults everything else, so isActive is
 * true. A value of the wrong type at a set bit fails the cast with ClassCastException.
 */
@Serializable(with = ListingPublicShareDtoSerializer::class)
data class ListingPublicShareDto(
    @SerialName("share_url")
    val shareUrl: String = "",
    @SerialName("share_token")
    val shareToken: String = "",
    @SerialName("view_count")
    val viewCount: Int = 0,
    @SerialName("is_active")
    val isActive: Boolean = true,
    @SerialName("consultant_name")
    val consultantName: String = "",
    @SerialName("consultant_phone")
    val consultantPhone: String = "",
    @SerialName("welcome_message")
    val welcomeMessage: String = "",
    @SerialName("show_divar_link")
    val showDivarLink: Boolean = false,
    @SerialName("show_full_address")
    val showFullAddress: Boolean = false,
    @SerialName("show_internal_notes")
    val showInternalNotes: Boolean = false,
    @SerialName("default_share_message")
    val defaultShareMessage: String = "",
    @SerialName("share_message_rendered")
    val shareMessageRendered: String = "",
    @SerialName("approximate_location")
    val approximateLocation: Boolean = false,
    @SerialName("approximate_location_radius_m")
    val approximateLocationRadiusM: Int = 500,
    @SerialName("show_nearby_pois")
    val showNearbyPois: Boolean = false,
    @SerialName("welcome_is_custom")
    val welcomeIsCustom: Boolean = false,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, shareUrl: Any?, shareToken: Any?, viewCount: Any?, isActive: Any?, consultantName: Any?, consultantPhone: Any?, welcomeMessage: Any?, showDivarLink: Any?, showFullAddress: Any?, showInternalNotes: Any?, defaultShareMessage: Any?, shareMessageRendered: Any?, approximateLocation: Any?, approximateLocationRadiusM: Any?, showNearbyPois: Any?, welcomeIsCustom: Any?) : this(
        if ((seen0 and 0x1) == 0) "" else shareUrl as String,
        if ((seen0 and 0x2) == 0) "" else shareToken as String,
        if ((seen0 and 0x4) == 0) 0 else viewCount as Int,
        if ((seen0 and 0x8) == 0) true else isActive as Boolean,
        if ((seen0 and 0x10) == 0) "" else consultantName as String,
        if ((seen0 and 0x20) == 0) "" else consultantPhone as String,
        if ((seen0 and 0x40) == 0) "" else welcomeMessage as String,
        if ((seen0 and 0x80) == 0) false else showDivarLink as Boolean,
        if ((seen0 and 0x100) == 0) false else showFullAddress as Boolean,
        if ((seen0 and 0x200) == 0) false else showInternalNotes as Boolean,
        if ((seen0 and 0x400) == 0) "" else defaultShareMessage as String,
        if ((seen0 and 0x800) == 0) "" else shareMessageRendered as String,
        if ((seen0 and 0x1000) == 0) false else approximateLocation as Boolean,
        if ((seen0 and 0x2000) == 0) 500 else approximateLocationRadiusM as Int,
        if ((seen0 and 0x4000) == 0) false else showNearbyPois as Boolean,
        if ((seen0 and 0x8000) == 0) false else welcomeIsCustom as Boolean,
    )
}
