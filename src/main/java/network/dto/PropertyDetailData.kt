/*
 * Holds the property detail payload: one required property plus optional related lists, flags and
 * nested objects. It is read through PropertyDetailDataSerializer, and SerialName maps the
 * snake_case keys.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * property has no default, so it is the one value callers must always supply; canEdit is the only
 * flag here that defaults to true.
 */
@Serializable(with = PropertyDetailDataSerializer::class)
data class PropertyDetailData(
    val property: PropertyDto,
    val contacts: List<PropertyContactLinkDto> = emptyList(),
    val activities: List<ActivityDto> = emptyList(),
    /** Documents attached to this property. */
    val documents: List<CustomerDocumentDto> = emptyList(),
    @SerialName("feature_profile")
    val featureProfile: ListingFeatureProfileDto? = null,
    @SerialName("listing_highlights")
    val listingHighlights: List<String> = emptyList(),
    @SerialName("can_edit")
    val canEdit: Boolean = true,
    @SerialName("mask_sensitive")
    val maskSensitive: Boolean = false,
    @SerialName("contact_count")
    val contactCount: Int = 0,
    @SerialName("public_share")
    val publicShare: ListingPublicShareDto? = null,
    @SerialName("available_folders")
    val availableFolders: List<PropertyFolderDto> = emptyList(),
    @SerialName("map_navigation")
    val mapNavigation: MapNavigationDto? = null,
    @SerialName("nearby_pois_ctx")
    val nearbyPoisCtx: NearbyPoisContextDto? = null,
) {
    companion object {
        /**
         * There are thirteen slots, one per constructor property in declaration order. Only the
         * five list properties get a serializer resolved here and the rest hold null, so a slot
         * must move with any property that is reordered or inserted.
         */
        val childSerializers = ChildSerializers(null, serializer<List<PropertyContactLinkDto>>(), serializer<List<ActivityDto>>(), serializer<List<CustomerDocumentDto>>(), null, serializer<List<String>>(), null, null, null, null, serializer<List<PropertyFolderDto>>(), null, null)
    }
}
