/*
 * Holds a property record of 42 fields. propertyId and title are required; the rest default to
 * null, to false, to empty collections, or to true in the case of created. A mask constructor
 * takes two Int masks and 42 untyped values in element order: element i of 0..31 is bit i of
 * seen0, and element 32 + j is bit j of seen1. An unset bit yields the field's own default.
 * propertyId and title are cast with no mask check, so bits 0x1 and 0x2 are never consulted, and a
 * null in either fails the cast. For example, seen0 = 0x3 and seen1 = 0 give null optional fields,
 * false for hasParking, hasStorage, hasElevator, isVacant and alreadyAdded, empty featureData,
 * images and folders, and true for created.
 */
package network.dto

import kotlinx.serialization.serializer

import kotlinx.serialization.KSerializer

import kotlinx.serialization.Serializable

/** Built by PropertyDtoSerializer; the element names on the wire are its descriptor's. */
@Serializable(with = PropertyDtoSerializer::class)
data class PropertyDto(
    val propertyId: Long,
    val title: String,
    val dealMode: String? = null,
    val transactionStatus: String? = null,
    val propertyType: String? = null,
    val publishStatus: String? = null,
    val city: String? = null,
    val district: String? = null,
    val neighborhood: String? = null,
    val salePrice: Long? = null,
    val rent: Long? = null,
    val deposit: Long? = null,
    val area: Double? = null,
    val rooms: String? = null,
    val floor: Int? = null,
    val totalFloors: Int? = null,
    val buildYear: Int? = null,
    val hasParking: Boolean = false,
    val hasStorage: Boolean = false,
    val hasElevator: Boolean = false,
    val isVacant: Boolean = false,
    val tenantName: String? = null,
    val tenantPhone: String? = null,
    val vacancyDate: String? = null,
    val amenities: String? = null,
    val address: String? = null,
    val notes: String? = null,
    val token: String? = null,
    val link: String? = null,
    val phone: String? = null,
    val ownerName: String? = null,
    val businessType: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val featureData: Map<String, String?> = emptyMap(),
    val images: List<String?> = emptyList(),
    val thumbnailUrl: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val folders: List<String?> = emptyList(),
    val alreadyAdded: Boolean = false,
    val created: Boolean = true,
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, seen1: Int, propertyId: Any?, title: Any?, dealMode: Any?, transactionStatus: Any?, propertyType: Any?, publishStatus: Any?, city: Any?, district: Any?, neighborhood: Any?, salePrice: Any?, rent: Any?, deposit: Any?, area: Any?, rooms: Any?, floor: Any?, totalFloors: Any?, buildYear: Any?, hasParking: Any?, hasStorage: Any?, hasElevator: Any?, isVacant: Any?, tenantName: Any?, tenantPhone: Any?, vacancyDate: Any?, amenities: Any?, address: Any?, notes: Any?, token: Any?, link: Any?, phone: Any?, ownerName: Any?, businessType: Any?, latitude: Any?, longitude: Any?, featureData: Any?, images: Any?, thumbnailUrl: Any?, createdAt: Any?, updatedAt: Any?, folders: Any?, alreadyAdded: Any?, created: Any?) : this(
        propertyId as Long,
        title as String,
        if ((seen0 and 0x4) == 0) null else dealMode as String?,
        if ((seen0 and 0x8) == 0) null else transactionStatus as String?,
        if ((seen0 and 0x10) == 0) null else propertyType as String?,
        if ((seen0 and 0x20) == 0) null else publishStatus as String?,
        if ((seen0 and 0x40) == 0) null else city as String?,
        if ((seen0 and 0x80) == 0) null else district as String?,
        if ((seen0 and 0x100) == 0) null else neighborhood as String?,
        if ((seen0 and 0x200) == 0) null else salePrice as Long?,
        if ((seen0 and 0x400) == 0) null else rent as Long?,
        if ((seen0 and 0x800) == 0) null else deposit as Long?,
        if ((seen0 and 0x1000) == 0) null else area as Double?,
        if ((seen0 and 0x2000) == 0) null else rooms as String?,
        if ((seen0 and 0x4000) == 0) null else floor as Int?,
        if ((seen0 and 0x8000) == 0) null else totalFloors as Int?,
        if ((seen0 and 0x10000) == 0) null else buildYear as Int?,
        if ((seen0 and 0x20000) == 0) false else hasParking as Boolean,
        if ((seen0 and 0x40000) == 0) false else hasStorage as Boolean,
        if ((seen0 and 0x80000) == 0) false else hasElevator as Boolean,
        if ((seen0 and 0x100000) == 0) false else isVacant as Boolean,
        if ((seen0 and 0x200000) == 0) null else tenantName as String?,
        if ((seen0 and 0x400000) == 0) null else tenantPhone as String?,
        if ((seen0 and 0x800000) == 0) null else vacancyDate as String?,
        if ((seen0 and 0x1000000) == 0) null else amenities as String?,
        if ((seen0 and 0x2000000) == 0) null else address as String?,
        if ((seen0 and 0x4000000) == 0) null else notes as String?,
        if ((seen0 and 0x8000000) == 0) null else token as String?,
        if ((seen0 and 0x10000000) == 0) null else link as String?,
        if ((seen0 and 0x20000000) == 0) null else phone as String?,
        if ((seen0 and 0x40000000) == 0) null else ownerName as String?,
        if ((seen0 and Int.MIN_VALUE) == 0) null else businessType as String?,
        if ((seen1 and 0x1) == 0) null else latitude as Double?,
        if ((seen1 and 0x2) == 0) null else longitude as Double?,
        if ((seen1 and 0x4) == 0) emptyMap() else featureData as Map<String, String?>,
        if ((seen1 and 0x8) == 0) emptyList() else images as List<String?>,
        if ((seen1 and 0x10) == 0) null else thumbnailUrl as String?,
        if ((seen1 and 0x20) == 0) null else createdAt as String?,
        if ((seen1 and 0x40) == 0) null else updatedAt as String?,
        if ((seen1 and 0x80) == 0) emptyList() else folders as List<String?>,
        if ((seen1 and 0x100) == 0) false else alreadyAdded as Boolean,
        if ((seen1 and 0x200) == 0) true else created as Boolean,
    )
    // One table per class, created once on first use of the companion and then shared by every
    // caller that reads it.
    companion object {
        // Only the collection elements carry serializers: slot 34 for featureData (a map with
        // nullable values), and slots 35 (images) and 39 (folders), both lists of nullable
        // strings. All other slots are null. Asking ChildSerializers.get for a null slot fails,
        // because it casts null to the non-null KSerializer type. The three entries are non-null
        // serializers because those fields are non-null and fall back to empty collections when
        // their bits are clear.
        val serializers = ChildSerializers(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, serializer<Map<String, String?>>(), serializer<List<String?>>(), null, null, null, serializer<List<String?>>(), null, null)
    }

}
