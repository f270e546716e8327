package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Only token is required, so decoding fails when it is absent while every other key may be
 * missing. Missing optional fields take their declared defaults: null for most, false for
 * isExpired, isVacant and isAddedToPersonal, and an empty list for images, listingHighlights,
 * featureFields and linkedContacts. An explicit JSON null sent for a non-nullable field such as
 * isExpired or images is not replaced by the default and fails decoding. Amenity flags like
 * hasParking stay nullable, so "unknown" remains distinct from false.
 */
@Serializable(with = ListingDetailDtoSerializer::class)
data class ListingDetailDto(
    val token: String,
    val title: String? = null,
    val description: String? = null,
    val price: Long? = null,
    val deposit: Long? = null,
    val rent: Long? = null,
    val area: Int? = null,
    val rooms: Int? = null,
    val district: String? = null,
    val city: String? = null,
    val address: String? = null,
    val neighborhood: String? = null,
    val region: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val images: List<String> = emptyList(),
    val thumbnailUrl: String? = null,
    val shareLink: String? = null,
    val link: String? = null,
    val advertiserType: String? = null,
    val advertiserSignal: String? = null,
    val advertiserSignalLabel: String? = null,
    val advertiserAnalysis: AdvertiserAnalysisDto? = null,
    val businessType: String? = null,
    val yearBuilt: String? = null,
    val floor: String? = null,
    val totalFloors: String? = null,
    val pricePerSqm: Long? = null,
    val scrapedAt: String? = null,
    val datasetId: String? = null,
    val isExpired: Boolean = false,
    val isVacant: Boolean = false,
    val ownerPhone: String? = null,
    val ownerName: String? = null,
    val tenantPhone: String? = null,
    val tenantName: String? = null,
    val vacancyDate: String? = null,
    val unitStatus: String? = null,
    val hasParking: Boolean? = null,
    val hasStorage: Boolean? = null,
    val hasElevator: Boolean? = null,
    val hasBalcony: Boolean? = null,
    val hasLobby: Boolean? = null,
    val hasPool: Boolean? = null,
    val hasRoofGarden: Boolean? = null,
    val hasJacuzzi: Boolean? = null,
    val hasGym: Boolean? = null,
    val publicShare: ListingPublicShareDto? = null,
    val featureProfile: ListingFeatureProfileDto? = null,
    val listingHighlights: List<String> = emptyList(),
    val featureFields: List<ListingFeatureFieldDto> = emptyList(),
    val publishedAt: String? = null,
    val expiresAt: String? = null,
    val transactionType: String? = null,
    val meta: ListingMetaDto? = null,
    val linkedContacts: List<ListingLinkedContactDto> = emptyList(),
    val market: ListingMarketBenchmarkDto? = null,
    val valueScore: Double? = null,
    val marketTier: String? = null,
    val verdict: String? = null,
    val isAddedToPersonal: Boolean = false,
    val personalPropertyId: Long? = null,
    val retention: ListingRetentionDto? = null
) {
    companion object {
        val childSerializers = ChildSerializers(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, serializer<List<String>>(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, serializer<List<String>>(), serializer<List<ListingFeatureFieldDto>>(), null, null, null, null, serializer<List<ListingLinkedContactDto>>(), null, null, null, null, null, null, null)
    }
}
