package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null so a caller can send only the settings it changes; whether null
 * fields reach the JSON depends on the Json instance's explicitNulls and encodeDefaults settings.
 */
@Serializable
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
)
