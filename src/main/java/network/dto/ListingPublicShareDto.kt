package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to defaults; isActive defaults to true and approximateLocationRadiusM to
 * 500 metres.
 */
@Serializable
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
)
