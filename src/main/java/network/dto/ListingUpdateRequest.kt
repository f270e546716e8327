/*
 * Holds the fields of a listing update, each nullable and null by default, so any subset of them
 * can be set. Besides the primary constructor, a mask constructor takes two Int masks and 36
 * untyped values in element order. It keeps a value only when its presence bit is set; otherwise
 * the field gets null, which equals its default. Element i of 0..31 is bit i of seen0, and element
 * 32 + j is bit j of seen1. For instance, reading only price (element 1) and gym (element 33)
 * gives seen0 = 0x2 and seen1 = 0x2, while roofGarden (element 31) uses the sign bit
 * Int.MIN_VALUE. A set bit whose value has the wrong type fails its cast with ClassCastException.
 */
package network.dto

import kotlinx.serialization.serializer

import kotlinx.serialization.KSerializer

import kotlinx.serialization.Serializable

/** Built by ListingUpdateRequestSerializer; the element names on the wire are its descriptor's. */
@Serializable(with = ListingUpdateRequestSerializer::class)
data class ListingUpdateRequest(
    val title: String? = null,
    val price: Long? = null,
    val deposit: Long? = null,
    val rent: Long? = null,
    val area: Double? = null,
    val rooms: String? = null,
    val floor: String? = null,
    val totalFloors: String? = null,
    val buildYear: String? = null,
    val neighborhood: String? = null,
    val city: String? = null,
    val district: String? = null,
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val businessType: String? = null,
    val description: String? = null,
    val link: String? = null,
    val isExpired: Boolean? = null,
    val isVacant: Boolean? = null,
    val ownerPhone: String? = null,
    val ownerName: String? = null,
    val tenantPhone: String? = null,
    val tenantName: String? = null,
    val vacancyDate: String? = null,
    val elevator: String? = null,
    val parking: String? = null,
    val storage: String? = null,
    val balcony: String? = null,
    val lobby: String? = null,
    val pool: String? = null,
    val roofGarden: String? = null,
    val jacuzzi: String? = null,
    val gym: String? = null,
    val images: List<String>? = null,
    val features: Map<String, String>? = null,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, seen1: Int, title: Any?, price: Any?, deposit: Any?, rent: Any?, area: Any?, rooms: Any?, floor: Any?, totalFloors: Any?, buildYear: Any?, neighborhood: Any?, city: Any?, district: Any?, address: Any?, latitude: Any?, longitude: Any?, businessType: Any?, description: Any?, link: Any?, isExpired: Any?, isVacant: Any?, ownerPhone: Any?, ownerName: Any?, tenantPhone: Any?, tenantName: Any?, vacancyDate: Any?, elevator: Any?, parking: Any?, storage: Any?, balcony: Any?, lobby: Any?, pool: Any?, roofGarden: Any?, jacuzzi: Any?, gym: Any?, images: Any?, features: Any?) : this(
        if ((seen0 and 0x1) == 0) null else title as String?,
        if ((seen0 and 0x2) == 0) null else price as Long?,
        if ((seen0 and 0x4) == 0) null else deposit as Long?,
        if ((seen0 and 0x8) == 0) null else rent as Long?,
        if ((seen0 and 0x10) == 0) null else area as Double?,
        if ((seen0 and 0x20) == 0) null else rooms as String?,
        if ((seen0 and 0x40) == 0) null else floor as String?,
        if ((seen0 and 0x80) == 0) null else totalFloors as String?,
        if ((seen0 and 0x100) == 0) null else buildYear as String?,
        if ((seen0 and 0x200) == 0) null else neighborhood as String?,
        if ((seen0 and 0x400) == 0) null else city as String?,
        if ((seen0 and 0x800) == 0) null else district as String?,
        if ((seen0 and 0x1000) == 0) null else address as String?,
        if ((seen0 and 0x2000) == 0) null else latitude as Double?,
        if ((seen0 and 0x4000) == 0) null else longitude as Double?,
        if ((seen0 and 0x8000) == 0) null else businessType as String?,
        if ((seen0 and 0x10000) == 0) null else description as String?,
        if ((seen0 and 0x20000) == 0) null else link as String?,
        if ((seen0 and 0x40000) == 0) null else isExpired as Boolean?,
        if ((seen0 and 0x80000) == 0) null else isVacant as Boolean?,
        if ((seen0 and 0x100000) == 0) null else ownerPhone as String?,
        if ((seen0 and 0x200000) == 0) null else ownerName as String?,
        if ((seen0 and 0x400000) == 0) null else tenantPhone as String?,
        if ((seen0 and 0x800000) == 0) null else tenantName as String?,
        if ((seen0 and 0x1000000) == 0) null else vacancyDate as String?,
        if ((seen0 and 0x2000000) == 0) null else elevator as String?,
        if ((seen0 and 0x4000000) == 0) null else parking as String?,
        if ((seen0 and 0x8000000) == 0) null else storage as String?,
        if ((seen0 and 0x10000000) == 0) null else balcony as String?,
        if ((seen0 and 0x20000000) == 0) null else lobby as String?,
        if ((seen0 and 0x40000000) == 0) null else pool as String?,
        if ((seen0 and Int.MIN_VALUE) == 0) null else roofGarden as String?,
        if ((seen1 and 0x1) == 0) null else jacuzzi as String?,
        if ((seen1 and 0x2) == 0) null else gym as String?,
        if ((seen1 and 0x4) == 0) null else images as List<String>?,
        if ((seen1 and 0x8) == 0) null else features as Map<String, String>?,
    )
    /**
     * Holds the element serializer table as shared state, built once when the companion is first
     * used.
     */
    companion object {
        // Slots 0..33 hold null. Only slot 34 (images) and slot 35 (features) carry serializers,
        // and these are nullable ones to match the nullable fields. Asking ChildSerializers.get
        // for any other slot fails, because it casts null to the non-null KSerializer type.
        val childSerializers = ChildSerializers(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, serializer<List<String>?>(), serializer<Map<String, String>?>())
    }

}
