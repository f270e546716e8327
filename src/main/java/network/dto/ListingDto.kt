package network.dto

import kotlinx.serialization.SerialName

/**
 * Only token is required; a payload without it fails to decode, while every other key may be
 * absent or, for the nullable ones, null.
 */
@kotlinx.serialization.Serializable
data class ListingDto constructor(
    val token: String,
    val title: String? = null,
    val price: Long? = null,
    val deposit: Long? = null,
    val rent: Long? = null,
    val area: Int? = null,
    val rooms: Int? = null,
    val district: String? = null,
    val city: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    @SerialName("share_link")
    val shareLink: String? = null,
    @SerialName("advertiser_type")
    val advertiserType: String? = null,
    @SerialName("advertiser_signal")
    val advertiserSignal: String? = null,
    @SerialName("advertiser_signal_label")
    val advertiserSignalLabel: String? = null,
    @SerialName("business_type")
    val businessType: String? = null,
    @SerialName("thumbnail_url")
    val thumbnailUrl: String? = null,
    @SerialName("dataset_id")
    val datasetId: String? = null,
    @SerialName("dataset_name")
    val datasetName: String? = null,
    @SerialName("price_per_sqm")
    val pricePerSqm: Long? = null,
    @SerialName("year_built")
    val yearBuilt: String? = null,
    val floor: String? = null,
    @SerialName("transaction_type")
    val transactionType: String? = null,
    @SerialName("feature_highlights")
    val featureHighlights: List<String> = emptyList(),
    @SerialName("scraped_at")
    val scrapedAt: String? = null,
    @SerialName("unit_status")
    val unitStatus: String? = null,
    @SerialName("has_parking")
    val hasParking: Boolean? = null,
    @SerialName("has_storage")
    val hasStorage: Boolean? = null,
    @SerialName("has_elevator")
    val hasElevator: Boolean? = null,
    @SerialName("value_score")
    val valueScore: Double? = null,
    @SerialName("market_tier")
    val marketTier: String? = null,
    val verdict: String? = null,
    @SerialName("is_added_to_personal")
    val isAddedToPersonal: Boolean = false,
    @SerialName("personal_property_id")
    val personalPropertyId: Long? = null,
    val retention: ListingRetentionDto? = null,
) {
    /** Builds a listing with only the basic card fields set; the rest keep their defaults. */
    constructor(token: String, title: String?, price: Long?, area: Int?) : this(token = token, title = title, price = price, deposit = null, area = area)
}
