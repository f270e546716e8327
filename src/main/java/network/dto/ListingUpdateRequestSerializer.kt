/*
 * Converts a listing edit request of 36 optional, nullable fields to and from any
 * kotlinx.serialization format. The descriptor fixes each field's wire key and its index.
 * childSerializers, the decoding branches, the constructor's argument order and the encoding steps
 * all follow those same indices, so a field added or moved must change in all four places
 * together. Decoding records which keys appeared in two Int masks and passes them, with the
 * values, to the request's constructor. Encoding writes only non-null fields unless the format
 * asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ListingUpdateRequestSerializer : GeneratedSerializer<ListingUpdateRequest> {
    /**
     * Wire keys are snake_case while the properties read in serialize are camelCase; for example,
     * element 7 "total_floors" is value.totalFloors. The count of 36 matches the addElement calls
     * below, and each call's position is its index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ListingUpdateRequest", this, 36).apply {
        // Every true marks the element optional. A body with any subset of these keys, even none
        // at all, therefore decodes without a missing-field error.
        addElement("title", true)
        addElement("price", true)
        addElement("deposit", true)
        addElement("rent", true)
        addElement("area", true)
        addElement("rooms", true)
        addElement("floor", true)
        addElement("total_floors", true)
        addElement("build_year", true)
        addElement("neighborhood", true)
        addElement("city", true)
        addElement("district", true)
        addElement("address", true)
        addElement("latitude", true)
        addElement("longitude", true)
        addElement("business_type", true)
        addElement("description", true)
        addElement("link", true)
        addElement("is_expired", true)
        addElement("is_vacant", true)
        addElement("owner_phone", true)
        addElement("owner_name", true)
        addElement("tenant_phone", true)
        addElement("tenant_name", true)
        addElement("vacancy_date", true)
        // Elements 25–33, the keys from elevator to gym, are nullable String rather than Boolean
        // in every method here.
        addElement("elevator", true)
        addElement("parking", true)
        addElement("storage", true)
        addElement("balcony", true)
        addElement("lobby", true)
        addElement("pool", true)
        addElement("roof_garden", true)
        addElement("jacuzzi", true)
        addElement("gym", true)
        // images and features, at 34 and 35, are the only elements whose serializers come from
        // ListingUpdateRequest.childSerializers rather than from built-in serializers.
        addElement("images", true)
        addElement("features", true)
    }
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // The companion's array supplies the serializers for images and features; only entries 34
        // and 35 are read from it.
        val listingUpdateRequestSerializers = ListingUpdateRequest.childSerializers
        val stringSerializer = String.serializer()
        val longSerializer = Long.serializer()
        val doubleSerializer = Double.serializer()
        val booleanSerializer = Boolean.serializer()
        // Position i pairs with element i. Indices 1–3 (price, deposit, rent) are Long; 4, 13 and
        // 14 (area, latitude, longitude) are Double; 18 and 19 (is_expired, is_vacant) are
        // Boolean; 34 and 35 come from the companion; all the rest are String. Every entry is
        // nullable, so an explicit null in the input decodes without error.
        return arrayOf(stringSerializer.nullable, longSerializer.nullable, longSerializer.nullable, longSerializer.nullable, doubleSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, doubleSerializer.nullable, doubleSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, booleanSerializer.nullable, booleanSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, (listingUpdateRequestSerializers[34] as KSerializer<Any>).nullable, (listingUpdateRequestSerializers[35] as KSerializer<Any>).nullable)
    }
    /**
     * Reads each key the decoder reports into a typed local and sets that field's bit in a mask.
     * When the input ends, the masks and all 36 values go to the request's constructor.
     */
    override fun deserialize(decoder: Decoder): ListingUpdateRequest {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        // dummy is the same companion array, and only the images and features branches use it.
        val dummy = ListingUpdateRequest.childSerializers
        // One bit per field that was present in the input: fields 0-31 in bitMask0, 32-35 in bitMask1
        var bitMask0 = 0
        // An Int holds 32 bits, so fields 32–35 spill into this second mask. For an index i of 32
        // or more, the bit is 1 shl (i − 32); for example, features at 35 sets 0x8.
        var bitMask1 = 0
        // Every local starts as null, so a key that never appears reaches the constructor as null
        // with its mask bit clear.
        var local0: String? = null
        // The local types follow childSerializers: Long for price, deposit and rent, so a
        // fractional number in those keys fails to decode.
        var local1: Long? = null
        var local2: Long? = null
        var local3: Long? = null
        var local4: Double? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10: String? = null
        var local11: String? = null
        var local12: String? = null
        var local13: Double? = null
        var local14: Double? = null
        var local15: String? = null
        var local16: String? = null
        var local17: String? = null
        var local18: Boolean? = null
        var local19: Boolean? = null
        var local20: String? = null
        var local21: String? = null
        var local22: String? = null
        var local23: String? = null
        var local24: String? = null
        var local25: String? = null
        var local26: String? = null
        var local27: String? = null
        var local28: String? = null
        var local29: String? = null
        var local30: String? = null
        var local31: String? = null
        var local32: String? = null
        var local33: String? = null
        var local34: List<*>? = null
        var local35: Map<*, *>? = null
        var loop = true
        // Keys arrive in input order. An index of -1 ends the loop, and any index past 35 throws
        // UnknownFieldException.
        while (loop) {
            val index = dec.decodeElementIndex(desc)
            when (index) {
                -1 -> loop = false
                0 -> {
                    // Bit i of bitMask0 marks field i as seen. OR-ing it again for a repeated key
                    // leaves the mask unchanged.
                    bitMask0 = bitMask0 or 0x1
                    // The current local is passed as the previous value; for a String, the newly
                    // decoded value replaces it.
                    local0 = dec.decodeNullableSerializableElement(desc, 0, String.serializer(), local0)
                }
                1 -> {
                    bitMask0 = bitMask0 or 0x2
                    local1 = dec.decodeNullableSerializableElement(desc, 1, Long.serializer(), local1)
                }
                2 -> {
                    bitMask0 = bitMask0 or 0x4
                    local2 = dec.decodeNullableSerializableElement(desc, 2, Long.serializer(), local2)
                }
                3 -> {
                    bitMask0 = bitMask0 or 0x8
                    local3 = dec.decodeNullableSerializableElement(desc, 3, Long.serializer(), local3)
                }
                4 -> {
                    // The bit doubles with each index: area at index 4 sets 1 shl 4 = 0x10, and
                    // longitude at 14 sets 0x4000.
                    bitMask0 = bitMask0 or 0x10
                    local4 = dec.decodeNullableSerializableElement(desc, 4, Double.serializer(), local4)
                }
                5 -> {
                    bitMask0 = bitMask0 or 0x20
                    local5 = dec.decodeNullableSerializableElement(desc, 5, String.serializer(), local5)
                }
                6 -> {
                    bitMask0 = bitMask0 or 0x40
                    local6 = dec.decodeNullableSerializableElement(desc, 6, String.serializer(), local6)
                }
                7 -> {
                    bitMask0 = bitMask0 or 0x80
                    local7 = dec.decodeNullableSerializableElement(desc, 7, String.serializer(), local7)
                }
                8 -> {
                    bitMask0 = bitMask0 or 0x100
                    local8 = dec.decodeNullableSerializableElement(desc, 8, String.serializer(), local8)
                }
                9 -> {
                    bitMask0 = bitMask0 or 0x200
                    local9 = dec.decodeNullableSerializableElement(desc, 9, String.serializer(), local9)
                }
                10 -> {
                    bitMask0 = bitMask0 or 0x400
                    local10 = dec.decodeNullableSerializableElement(desc, 10, String.serializer(), local10)
                }
                11 -> {
                    bitMask0 = bitMask0 or 0x800
                    local11 = dec.decodeNullableSerializableElement(desc, 11, String.serializer(), local11)
                }
                12 -> {
                    bitMask0 = bitMask0 or 0x1000
                    local12 = dec.decodeNullableSerializableElement(desc, 12, String.serializer(), local12)
                }
                13 -> {
                    bitMask0 = bitMask0 or 0x2000
                    local13 = dec.decodeNullableSerializableElement(desc, 13, Double.serializer(), local13)
                }
                14 -> {
                    bitMask0 = bitMask0 or 0x4000
                    local14 = dec.decodeNullableSerializableElement(desc, 14, Double.serializer(), local14)
                }
                15 -> {
                    bitMask0 = bitMask0 or 0x8000
                    local15 = dec.decodeNullableSerializableElement(desc, 15, String.serializer(), local15)
                }
                16 -> {
                    bitMask0 = bitMask0 or 0x10000
                    local16 = dec.decodeNullableSerializableElement(desc, 16, String.serializer(), local16)
                }
                17 -> {
                    bitMask0 = bitMask0 or 0x20000
                    local17 = dec.decodeNullableSerializableElement(desc, 17, String.serializer(), local17)
                }
                18 -> {
                    bitMask0 = bitMask0 or 0x40000
                    // is_expired and is_vacant are the only Boolean elements, so they expect true,
                    // false or null in the input.
                    local18 = dec.decodeNullableSerializableElement(desc, 18, Boolean.serializer(), local18)
                }
                19 -> {
                    bitMask0 = bitMask0 or 0x80000
                    local19 = dec.decodeNullableSerializableElement(desc, 19, Boolean.serializer(), local19)
                }
                20 -> {
                    bitMask0 = bitMask0 or 0x100000
                    local20 = dec.decodeNullableSerializableElement(desc, 20, String.serializer(), local20)
                }
                21 -> {
                    bitMask0 = bitMask0 or 0x200000
                    local21 = dec.decodeNullableSerializableElement(desc, 21, String.serializer(), local21)
                }
                22 -> {
                    bitMask0 = bitMask0 or 0x400000
                    local22 = dec.decodeNullableSerializableElement(desc, 22, String.serializer(), local22)
                }
                23 -> {
                    bitMask0 = bitMask0 or 0x800000
                    local23 = dec.decodeNullableSerializableElement(desc, 23, String.serializer(), local23)
                }
                24 -> {
                    bitMask0 = bitMask0 or 0x1000000
                    local24 = dec.decodeNullableSerializableElement(desc, 24, String.serializer(), local24)
                }
                25 -> {
                    bitMask0 = bitMask0 or 0x2000000
                    local25 = dec.decodeNullableSerializableElement(desc, 25, String.serializer(), local25)
                }
                26 -> {
                    bitMask0 = bitMask0 or 0x4000000
                    local26 = dec.decodeNullableSerializableElement(desc, 26, String.serializer(), local26)
                }
                27 -> {
                    bitMask0 = bitMask0 or 0x8000000
                    local27 = dec.decodeNullableSerializableElement(desc, 27, String.serializer(), local27)
                }
                28 -> {
                    bitMask0 = bitMask0 or 0x10000000
                    local28 = dec.decodeNullableSerializableElement(desc, 28, String.serializer(), local28)
                }
                29 -> {
                    bitMask0 = bitMask0 or 0x20000000
                    local29 = dec.decodeNullableSerializableElement(desc, 29, String.serializer(), local29)
                }
                30 -> {
                    bitMask0 = bitMask0 or 0x40000000
                    local30 = dec.decodeNullableSerializableElement(desc, 30, String.serializer(), local30)
                }
                31 -> {
                    // Bit 31 is the Int sign bit. 0x80000000 does not fit an Int literal, but
                    // Int.MIN_VALUE has exactly that bit set. If all of fields 0–31 are seen,
                    // bitMask0 equals -1.
                    bitMask0 = bitMask0 or Int.MIN_VALUE
                    local31 = dec.decodeNullableSerializableElement(desc, 31, String.serializer(), local31)
                }
                32 -> {
                    // jacuzzi is the first field past the 32-bit limit, so it takes bit 0 of
                    // bitMask1 rather than a bit of bitMask0.
                    bitMask1 = bitMask1 or 0x1
                    local32 = dec.decodeNullableSerializableElement(desc, 32, String.serializer(), local32)
                }
                33 -> {
                    bitMask1 = bitMask1 or 0x2
                    local33 = dec.decodeNullableSerializableElement(desc, 33, String.serializer(), local33)
                }
                34 -> {
                    bitMask1 = bitMask1 or 0x4
                    // The companion serializer returns an untyped value, so it is cast to the
                    // List<*>? type the constructor parameter expects.
                    local34 = dec.decodeNullableSerializableElement(desc, 34, dummy[34], local34) as List<*>?
                }
                35 -> {
                    bitMask1 = bitMask1 or 0x8
                    // Same pattern as images, with the result narrowed to Map<*, *>? for features.
                    local35 = dec.decodeNullableSerializableElement(desc, 35, dummy[35], local35) as Map<*, *>?
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes the structure opened by beginStructure and must come after the loop
        // has seen -1.
        dec.endStructure(desc)
        // The masks come first, then the values in index order. A body with only title and images
        // gives bitMask0 = 0x1 and bitMask1 = 0x4, with every other value null.
        val result = ListingUpdateRequest(bitMask0, bitMask1, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10, local11, local12, local13, local14, local15, local16, local17, local18, local19, local20, local21, local22, local23, local24, local25, local26, local27, local28, local29, local30, local31, local32, local33, local34, local35)
        return result
    }
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ListingUpdateRequest) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val selfObj = ListingUpdateRequest
        // The companion's serializer array, used only for images and features at 34 and 35.
        val dummy = ListingUpdateRequest.childSerializers
        // With title set to a string and every other field null, default Json settings write a
        // body with just the title key.
        if (output.shouldEncodeElementDefault(desc, 0) || value.title != null) {
            output.encodeNullableSerializableElement(desc, 0, String.serializer(), value.title)
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.price != null) {
            output.encodeNullableSerializableElement(desc, 1, Long.serializer(), value.price)
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.deposit != null) {
            output.encodeNullableSerializableElement(desc, 2, Long.serializer(), value.deposit)
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.rent != null) {
            output.encodeNullableSerializableElement(desc, 3, Long.serializer(), value.rent)
        }
        if (output.shouldEncodeElementDefault(desc, 4) || value.area != null) {
            // area goes out through the Double serializer, while price, deposit and rent above use
            // Long.
            output.encodeNullableSerializableElement(desc, 4, Double.serializer(), value.area)
        }
        if (output.shouldEncodeElementDefault(desc, 5) || value.rooms != null) {
            output.encodeNullableSerializableElement(desc, 5, String.serializer(), value.rooms)
        }
        if (output.shouldEncodeElementDefault(desc, 6) || value.floor != null) {
            output.encodeNullableSerializableElement(desc, 6, String.serializer(), value.floor)
        }
        // The key written is the one the descriptor holds at index 7, "total_floors", not the
        // property name.
        if (output.shouldEncodeElementDefault(desc, 7) || value.totalFloors != null) {
            output.encodeNullableSerializableElement(desc, 7, String.serializer(), value.totalFloors)
        }
        if (output.shouldEncodeElementDefault(desc, 8) || value.buildYear != null) {
            output.encodeNullableSerializableElement(desc, 8, String.serializer(), value.buildYear)
        }
        if (output.shouldEncodeElementDefault(desc, 9) || value.neighborhood != null) {
            output.encodeNullableSerializableElement(desc, 9, String.serializer(), value.neighborhood)
        }
        if (output.shouldEncodeElementDefault(desc, 10) || value.city != null) {
            output.encodeNullableSerializableElement(desc, 10, String.serializer(), value.city)
        }
        if (output.shouldEncodeElementDefault(desc, 11) || value.district != null) {
            output.encodeNullableSerializableElement(desc, 11, String.serializer(), value.district)
        }
        if (output.shouldEncodeElementDefault(desc, 12) || value.address != null) {
            output.encodeNullableSerializableElement(desc, 12, String.serializer(), value.address)
        }
        if (output.shouldEncodeElementDefault(desc, 13) || value.latitude != null) {
            // latitude and longitude at 13 and 14 are written as Double, matching their entries in
            // childSerializers.
            output.encodeNullableSerializableElement(desc, 13, Double.serializer(), value.latitude)
        }
        if (output.shouldEncodeElementDefault(desc, 14) || value.longitude != null) {
            output.encodeNullableSerializableElement(desc, 14, Double.serializer(), value.longitude)
        }
        if (output.shouldEncodeElementDefault(desc, 15) || value.businessType != null) {
            output.encodeNullableSerializableElement(desc, 15, String.serializer(), value.businessType)
        }
        if (output.shouldEncodeElementDefault(desc, 16) || value.description != null) {
            output.encodeNullableSerializableElement(desc, 16, String.serializer(), value.description)
        }
        if (output.shouldEncodeElementDefault(desc, 17) || value.link != null) {
            output.encodeNullableSerializableElement(desc, 17, String.serializer(), value.link)
        }
        // A false isExpired is not null, so it is always written; only null is left out.
        if (output.shouldEncodeElementDefault(desc, 18) || value.isExpired != null) {
            output.encodeNullableSerializableElement(desc, 18, Boolean.serializer(), value.isExpired)
        }
        if (output.shouldEncodeElementDefault(desc, 19) || value.isVacant != null) {
            output.encodeNullableSerializableElement(desc, 19, Boolean.serializer(), value.isVacant)
        }
        if (output.shouldEncodeElementDefault(desc, 20) || value.ownerPhone != null) {
            output.encodeNullableSerializableElement(desc, 20, String.serializer(), value.ownerPhone)
        }
        if (output.shouldEncodeElementDefault(desc, 21) || value.ownerName != null) {
            output.encodeNullableSerializableElement(desc, 21, String.serializer(), value.ownerName)
        }
        if (output.shouldEncodeElementDefault(desc, 22) || value.tenantPhone != null) {
            output.encodeNullableSerializableElement(desc, 22, String.serializer(), value.tenantPhone)
        }
        if (output.shouldEncodeElementDefault(desc, 23) || value.tenantName != null) {
            output.encodeNullableSerializableElement(desc, 23, String.serializer(), value.tenantName)
        }
        if (output.shouldEncodeElementDefault(desc, 24) || value.vacancyDate != null) {
            output.encodeNullableSerializableElement(desc, 24, String.serializer(), value.vacancyDate)
        }
        // The features from elevator to gym are written as strings, to match the String
        // serializers listed for indices 25–33.
        if (output.shouldEncodeElementDefault(desc, 25) || value.elevator != null) {
            output.encodeNullableSerializableElement(desc, 25, String.serializer(), value.elevator)
        }
        if (output.shouldEncodeElementDefault(desc, 26) || value.parking != null) {
            output.encodeNullableSerializableElement(desc, 26, String.serializer(), value.parking)
        }
        if (output.shouldEncodeElementDefault(desc, 27) || value.storage != null) {
            output.encodeNullableSerializableElement(desc, 27, String.serializer(), value.storage)
        }
        if (output.shouldEncodeElementDefault(desc, 28) || value.balcony != null) {
            output.encodeNullableSerializableElement(desc, 28, String.serializer(), value.balcony)
        }
        if (output.shouldEncodeElementDefault(desc, 29) || value.lobby != null) {
            output.encodeNullableSerializableElement(desc, 29, String.serializer(), value.lobby)
        }
        if (output.shouldEncodeElementDefault(desc, 30) || value.pool != null) {
            output.encodeNullableSerializableElement(desc, 30, String.serializer(), value.pool)
        }
        if (output.shouldEncodeElementDefault(desc, 31) || value.roofGarden != null) {
            output.encodeNullableSerializableElement(desc, 31, String.serializer(), value.roofGarden)
        }
        // Indices 32 and 33 carry on in the same structure. The split into two masks matters only
        // when decoding.
        if (output.shouldEncodeElementDefault(desc, 32) || value.jacuzzi != null) {
            output.encodeNullableSerializableElement(desc, 32, String.serializer(), value.jacuzzi)
        }
        if (output.shouldEncodeElementDefault(desc, 33) || value.gym != null) {
            output.encodeNullableSerializableElement(desc, 33, String.serializer(), value.gym)
        }
        if (output.shouldEncodeElementDefault(desc, 34) || value.images != null) {
            // The wildcard entry is cast to KSerializer<Any> so that it accepts the images value.
            output.encodeNullableSerializableElement(desc, 34, dummy[34] as KSerializer<Any>, value.images)
        }
        if (output.shouldEncodeElementDefault(desc, 35) || value.features != null) {
            // features uses companion entry 35, the same serializer that decodes it back into a
            // Map<*, *>.
            output.encodeNullableSerializableElement(desc, 35, dummy[35] as KSerializer<Any>, value.features)
        }
        // Closes the structure; without this call, formats such as Json would leave the object
        // unclosed.
        output.endStructure(desc)
    }
    /**
     * ListingUpdateRequest takes no type parameters, so the interface default is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
