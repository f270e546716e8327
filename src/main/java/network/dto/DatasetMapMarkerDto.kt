/*
 * Carries one map marker from a dataset as a serializable record: coordinates, a raw price beside
 * preformatted price, deposit, rent, area and per-unit labels, location text, seller and market
 * signals, a value score with verdict, links to its property and dataset, and the card details
 * shown for it.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Values are read and written by DatasetMapMarkerDtoSerializer rather than a plugin-generated
 * serializer. Every field except isConsultant and isDisguised is nullable and defaults to null,
 * and those two flags default to false, so a marker can be built with no arguments at all, even
 * without lat and lng. Numeric fields such as price and area sit next to string labels, so display
 * text does not have to be formatted from the numbers.
 */
@Serializable(with = DatasetMapMarkerDtoSerializer::class)
data class DatasetMapMarkerDto(
    val lat: Double? = null,
    val lng: Double? = null,
    val token: String? = null,
    val title: String? = null,
    val price: Long? = null,
    @SerialName(value = "price_label")
    val priceLabel: String? = null,
    @SerialName(value = "deposit_label")
    val depositLabel: String? = null,
    @SerialName(value = "rent_label")
    val rentLabel: String? = null,
    val area: Double? = null,
    @SerialName(value = "area_label")
    val areaLabel: String? = null,
    val rooms: String? = null,
    @SerialName(value = "pps_label")
    val ppsLabel: String? = null,
    val neighborhood: String? = null,
    val city: String? = null,
    val thumb: String? = null,
    @SerialName(value = "is_consultant")
    val isConsultant: Boolean = false,
    @SerialName(value = "is_disguised")
    val isDisguised: Boolean = false,
    @SerialName(value = "seller_type")
    val sellerType: String? = null,
    @SerialName(value = "advertiser_signal")
    val advertiserSignal: String? = null,
    @SerialName(value = "market_tier")
    val marketTier: String? = null,
    val verdict: String? = null,
    @SerialName(value = "value_score")
    val valueScore: Double? = null,
    @SerialName(value = "filter_value")
    val filterValue: Long? = null,
    @SerialName(value = "location_label")
    val locationLabel: String? = null,
    @SerialName(value = "property_id")
    val propertyId: Long? = null,
    @SerialName(value = "transaction_status")
    val transactionStatus: String? = null,
    @SerialName(value = "dataset_id")
    val datasetId: String? = null,
    @SerialName(value = "dataset_name")
    val datasetName: String? = null,
    val color: String? = null,
    val quartile: Int? = null,
    // The marker card's year built, property type and note (MarkerCardContent).
    val year: String? = null,
    @SerialName(value = "property_type")
    val propertyType: String? = null,
    val note: String? = null,
)
