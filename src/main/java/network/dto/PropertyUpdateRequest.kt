/*
 * Holds a request body of 36 optional property fields, each nullable and null by default, so a
 * caller can fill in any subset. Encoding and decoding go through PropertyUpdateRequestSerializer
 * rather than a generated serializer. A secondary constructor rebuilds an instance from two
 * presence masks plus untyped values, in declaration order. The companion pairs collection-typed
 * fields with element serializers looked up by type.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Because every parameter defaults to null, an instance built with only title set carries null for
 * the other 35 fields, and no field is required.
 */
@Serializable(with = PropertyUpdateRequestSerializer::class)
data class PropertyUpdateRequest(
    val title: String? = null,
    val dealMode: String? = null,
    val transactionStatus: String? = null,
    val publishStatus: String? = null,
    val propertyType: String? = null,
    val city: String? = null,
    val district: String? = null,
    val neighborhood: String? = null,
    val salePrice: Long? = null,
    val rent: Long? = null,
    val deposit: Long? = null,
    val area: Double? = null,
    val rooms: String? = null,
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val notes: String? = null,
    val floor: Int? = null,
    val totalFloors: Int? = null,
    val buildYear: Int? = null,
    val hasParking: Boolean? = null,
    val hasStorage: Boolean? = null,
    val hasElevator: Boolean? = null,
    val isVacant: Boolean? = null,
    val tenantName: String? = null,
    val tenantPhone: String? = null,
    val vacancyDate: String? = null,
    val amenities: String? = null,
    val ownerName: String? = null,
    val ownerPhone: String? = null,
    val phone: String? = null,
    val link: String? = null,
    val token: String? = null,
    val businessType: String? = null,
    val images: List<String>? = null,
    val featureData: Map<String, String>? = null
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(bitMask0: Int, bitMask1: Int, title: Any?, dealMode: Any?, transactionStatus: Any?, publishStatus: Any?, propertyType: Any?, city: Any?, district: Any?, neighborhood: Any?, salePrice: Any?, rent: Any?, deposit: Any?, area: Any?, rooms: Any?, address: Any?, latitude: Any?, longitude: Any?, notes: Any?, floor: Any?, totalFloors: Any?, buildYear: Any?, hasParking: Any?, hasStorage: Any?, hasElevator: Any?, isVacant: Any?, tenantName: Any?, tenantPhone: Any?, vacancyDate: Any?, amenities: Any?, ownerName: Any?, ownerPhone: Any?, phone: Any?, link: Any?, token: Any?, businessType: Any?, images: Any?, featureData: Any?) : this(
        if ((bitMask0 and 0x1) == 0) null else title as String?,
        if ((bitMask0 and 0x2) == 0) null else dealMode as String?,
        if ((bitMask0 and 0x4) == 0) null else transactionStatus as String?,
        if ((bitMask0 and 0x8) == 0) null else publishStatus as String?,
        if ((bitMask0 and 0x10) == 0) null else propertyType as String?,
        if ((bitMask0 and 0x20) == 0) null else city as String?,
        if ((bitMask0 and 0x40) == 0) null else district as String?,
        if ((bitMask0 and 0x80) == 0) null else neighborhood as String?,
        if ((bitMask0 and 0x100) == 0) null else salePrice as Long?,
        if ((bitMask0 and 0x200) == 0) null else rent as Long?,
        if ((bitMask0 and 0x400) == 0) null else deposit as Long?,
        if ((bitMask0 and 0x800) == 0) null else area as Double?,
        if ((bitMask0 and 0x1000) == 0) null else rooms as String?,
        if ((bitMask0 and 0x2000) == 0) null else address as String?,
        if ((bitMask0 and 0x4000) == 0) null else latitude as Double?,
        if ((bitMask0 and 0x8000) == 0) null else longitude as Double?,
        if ((bitMask0 and 0x10000) == 0) null else notes as String?,
        if ((bitMask0 and 0x20000) == 0) null else floor as Int?,
        if ((bitMask0 and 0x40000) == 0) null else totalFloors as Int?,
        if ((bitMask0 and 0x80000) == 0) null else buildYear as Int?,
        if ((bitMask0 and 0x100000) == 0) null else hasParking as Boolean?,
        if ((bitMask0 and 0x200000) == 0) null else hasStorage as Boolean?,
        if ((bitMask0 and 0x400000) == 0) null else hasElevator as Boolean?,
        if ((bitMask0 and 0x800000) == 0) null else isVacant as Boolean?,
        if ((bitMask0 and 0x1000000) == 0) null else tenantName as String?,
        if ((bitMask0 and 0x2000000) == 0) null else tenantPhone as String?,
        if ((bitMask0 and 0x4000000) == 0) null else vacancyDate as String?,
        if ((bitMask0 and 0x8000000) == 0) null else amenities as String?,
        if ((bitMask0 and 0x10000000) == 0) null else ownerName as String?,
        if ((bitMask0 and 0x20000000) == 0) null else ownerPhone as String?,
        if ((bitMask0 and 0x40000000) == 0) null else phone as String?,
        if ((bitMask0 and Int.MIN_VALUE) == 0) null else link as String?,
        if ((bitMask1 and 0x1) == 0) null else token as String?,
        if ((bitMask1 and 0x2) == 0) null else businessType as String?,
        if ((bitMask1 and 0x4) == 0) null else images as List<String>?,
        if ((bitMask1 and 0x8) == 0) null else featureData as Map<String, String>?,
    )

    /**
     * Only images and featureData, the last two arguments in field order, get serializer<T>()
     * lookups; every earlier position is passed null. Both lookups use the reified nullable types
     * List<String>? and Map<String, String>? to match the declared fields. Inserting or reordering
     * a field would shift the position that each argument lines up with.
     */
    companion object {
        // Mask bits follow declaration order. Bits 0 through 31 of bitMask0 cover title through
        // link, with link on the sign bit, tested through Int.MIN_VALUE. Bits 0 through 3 of
        // bitMask1 cover token, businessType, images and featureData. A cleared bit gives null
        // whatever value was passed. A set bit casts the Any? argument to the field type, which
        // throws ClassCastException on a mismatch. The List and Map casts check only the outer
        // type at runtime, not the element types. Example: bitMask0 = 0x101 with bitMask1 = 0
        // keeps only title (bit 0) and salePrice (bit 8).
        val childSerializers = ChildSerializers(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, serializer<List<String>?>(), serializer<Map<String, String>?>())
    }
}
