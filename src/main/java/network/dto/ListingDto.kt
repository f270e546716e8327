/*
 * Describes one listing as a serializable data class bound to ListingDtoSerializer, with a
 * required token and mostly nullable details. @SerialName sets the JSON key wherever it differs
 * from the property name. The presence-mask constructor turns a decoder's raw values into a
 * ListingDto: each optional property takes its read value only when its bit is set, and otherwise
 * its default of null, an empty list or false. The four-argument constructor builds a card-sized
 * listing and leaves every other field at its default.
 */
package network.dto

import kotlinx.serialization.SerialName

/**
 * In the mask constructor, property k for k from 1 to 31 uses bit k of bitField0, so verdict,
 * property 31, tests the sign bit through Int.MIN_VALUE. The three properties after it use bits 0
 * to 2 of bitField1: isAddedToPersonal is 0x1 and retention is 0x4. A cleared bit discards
 * whatever value was passed in that slot. Example: bitField0 = 0x22 with bitField1 = 0 keeps title
 * (0x2) and area (0x20), sets featureHighlights to an empty list and isAddedToPersonal to false,
 * and leaves every other optional field null.
 */
@kotlinx.serialization.Serializable(with = ListingDtoSerializer::class)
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
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(bitField0: Int, bitField1: Int, token: Any?, title: Any?, price: Any?, deposit: Any?, rent: Any?, area: Any?, rooms: Any?, district: Any?, city: Any?, latitude: Any?, longitude: Any?, shareLink: Any?, advertiserType: Any?, advertiserSignal: Any?, advertiserSignalLabel: Any?, businessType: Any?, thumbnailUrl: Any?, datasetId: Any?, datasetName: Any?, pricePerSqm: Any?, yearBuilt: Any?, floor: Any?, transactionType: Any?, featureHighlights: Any?, scrapedAt: Any?, unitStatus: Any?, hasParking: Any?, hasStorage: Any?, hasElevator: Any?, valueScore: Any?, marketTier: Any?, verdict: Any?, isAddedToPersonal: Any?, personalPropertyId: Any?, retention: Any?) : this(
        token as String,
        if ((bitField0 and 0x2) == 0) null else title as String?,
        if ((bitField0 and 0x4) == 0) null else price as Long?,
        if ((bitField0 and 0x8) == 0) null else deposit as Long?,
        if ((bitField0 and 0x10) == 0) null else rent as Long?,
        if ((bitField0 and 0x20) == 0) null else area as Int?,
        if ((bitField0 and 0x40) == 0) null else rooms as Int?,
        if ((bitField0 and 0x80) == 0) null else district as String?,
        if ((bitField0 and 0x100) == 0) null else city as String?,
        if ((bitField0 and 0x200) == 0) null else latitude as Double?,
        if ((bitField0 and 0x400) == 0) null else longitude as Double?,
        if ((bitField0 and 0x800) == 0) null else shareLink as String?,
        if ((bitField0 and 0x1000) == 0) null else advertiserType as String?,
        if ((bitField0 and 0x2000) == 0) null else advertiserSignal as String?,
        if ((bitField0 and 0x4000) == 0) null else advertiserSignalLabel as String?,
        if ((bitField0 and 0x8000) == 0) null else businessType as String?,
        if ((bitField0 and 0x10000) == 0) null else thumbnailUrl as String?,
        if ((bitField0 and 0x20000) == 0) null else datasetId as String?,
        if ((bitField0 and 0x40000) == 0) null else datasetName as String?,
        if ((bitField0 and 0x80000) == 0) null else pricePerSqm as Long?,
        if ((bitField0 and 0x100000) == 0) null else yearBuilt as String?,
        if ((bitField0 and 0x200000) == 0) null else floor as String?,
        if ((bitField0 and 0x400000) == 0) null else transactionType as String?,
        if ((bitField0 and 0x800000) == 0) emptyList() else featureHighlights as List<String>,
        if ((bitField0 and 0x1000000) == 0) null else scrapedAt as String?,
        if ((bitField0 and 0x2000000) == 0) null else unitStatus as String?,
        if ((bitField0 and 0x4000000) == 0) null else hasParking as Boolean?,
        if ((bitField0 and 0x8000000) == 0) null else hasStorage as Boolean?,
        if ((bitField0 and 0x10000000) == 0) null else hasElevator as Boolean?,
        if ((bitField0 and 0x20000000) == 0) null else valueScore as Double?,
        if ((bitField0 and 0x40000000) == 0) null else marketTier as String?,
        if ((bitField0 and Int.MIN_VALUE) == 0) null else verdict as String?,
        if ((bitField1 and 0x1) == 0) false else isAddedToPersonal as Boolean,
        if ((bitField1 and 0x2) == 0) null else personalPropertyId as Long?,
        if ((bitField1 and 0x4) == 0) null else retention as ListingRetentionDto?,
    )

    /** Builds a listing with only the basic card fields set; the rest keep their defaults. */
    constructor(token: String, title: String?, price: Long?, area: Int?) : this(token = token, title = title, price = price, deposit = null, area = area)
}
