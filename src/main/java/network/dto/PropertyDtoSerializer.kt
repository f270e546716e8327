/*
 * Encodes and decodes PropertyDto as a 42-element structure for any kotlinx.serialization format:
 * a required long id and string title, then optional nullable scalars, booleans, a string map and
 * two string lists. The descriptor fixes each element's name and index, and serialize,
 * childSerializers and deserialize all address elements by those same indices. The map and the
 * lists take their serializers from PropertyDto.serializers at positions 34, 35 and 39. Writing
 * skips any optional element that still equals its default. Reading records which elements were
 * seen in two int masks and passes them to the constructor along with the values.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PropertyDtoSerializer: GeneratedSerializer<PropertyDto> {
    /**
     * The order of addElement calls sets each name's index, from 0 for id to 41 for created.
     * Inserting a name shifts every later index, so the encode calls, the childSerializers array,
     * the decode branches, the mask bits and the constructor arguments would all have to shift the
     * same way.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyDto", this, 42).apply {
        // Only id and title are marked required; every other element may be absent from the input.
        addElement("id", isOptional = false)
        addElement("title", isOptional = false)
        addElement("deal_mode", isOptional = true)
        addElement("transaction_status", isOptional = true)
        addElement("property_type", isOptional = true)
        addElement("publish_status", isOptional = true)
        addElement("city", isOptional = true)
        addElement("district", isOptional = true)
        addElement("neighborhood", isOptional = true)
        addElement("sale_price", isOptional = true)
        addElement("rent", isOptional = true)
        addElement("deposit", isOptional = true)
        addElement("area", isOptional = true)
        addElement("rooms", isOptional = true)
        addElement("floor", isOptional = true)
        addElement("total_floors", isOptional = true)
        addElement("build_year", isOptional = true)
        addElement("has_parking", isOptional = true)
        addElement("has_storage", isOptional = true)
        addElement("has_elevator", isOptional = true)
        addElement("is_vacant", isOptional = true)
        addElement("tenant_name", isOptional = true)
        addElement("tenant_phone", isOptional = true)
        addElement("vacancy_date", isOptional = true)
        addElement("amenities", isOptional = true)
        addElement("address", isOptional = true)
        addElement("notes", isOptional = true)
        addElement("token", isOptional = true)
        addElement("link", isOptional = true)
        addElement("phone", isOptional = true)
        addElement("owner_name", isOptional = true)
        addElement("business_type", isOptional = true)
        addElement("latitude", isOptional = true)
        addElement("longitude", isOptional = true)
        addElement("feature_data", isOptional = true)
        addElement("images", isOptional = true)
        addElement("thumbnail_url", isOptional = true)
        addElement("created_at", isOptional = true)
        addElement("updated_at", isOptional = true)
        addElement("folders", isOptional = true)
        addElement("already_added", isOptional = true)
        addElement("created", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: PropertyDto) {
        // Entries are looked up by element index 34, 35 and 39, so the positions in this array
        // have to line up with the descriptor.
        val serializers = PropertyDto.serializers
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor);
        // The two required elements are written unconditionally, with no default check.
        compositeOutput.encodeLongElement(descriptor, 0, value.propertyId)
        compositeOutput.encodeStringElement(descriptor, 1, value.title)

        // Each optional element is written when shouldEncodeElementDefault reports that the format
        // wants defaults, or when the value differs from its default. With a format that omits
        // defaults, a null dealMode produces no deal_mode key, and a non-null one is written
        // through the nullable String serializer.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.dealMode != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.dealMode)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.transactionStatus != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.transactionStatus)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.propertyType != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.propertyType)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || value.publishStatus != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.publishStatus)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 6) || value.city != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.city)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 7) || value.district != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.district)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 8) || value.neighborhood != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.neighborhood)
        }

        // Prices are nullable Longs, so only null counts as the default: a salePrice of 0 is still
        // written, and only null is skipped.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 9) || value.salePrice != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 9, Long.serializer(), value.salePrice)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 10) || value.rent != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 10, Long.serializer(), value.rent)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 11) || value.deposit != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 11, Long.serializer(), value.deposit)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 12) || value.area != null) {
            // area, latitude and longitude are nullable Doubles and follow the same rule: null is
            // skipped and 0.0 is written.
            compositeOutput.encodeNullableSerializableElement(descriptor, 12, Double.serializer(), value.area)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 13) || value.rooms != null) {
            // rooms is carried as a nullable string rather than a number, matching the String
            // entry at index 13 in childSerializers.
            compositeOutput.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.rooms)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 14) || value.floor != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 14, Int.serializer(), value.floor)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 15) || value.totalFloors != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 15, Int.serializer(), value.totalFloors)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 16) || value.buildYear != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 16, Int.serializer(), value.buildYear)
        }

        // The four flags compare against false, so a false flag is omitted unless defaults are
        // requested, and a true flag is always written with encodeBooleanElement.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 17) || value.hasParking != false) {
            compositeOutput.encodeBooleanElement(descriptor, 17, value.hasParking)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 18) || value.hasStorage != false) {
            compositeOutput.encodeBooleanElement(descriptor, 18, value.hasStorage)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 19) || value.hasElevator != false) {
            compositeOutput.encodeBooleanElement(descriptor, 19, value.hasElevator)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 20) || value.isVacant != false) {
            compositeOutput.encodeBooleanElement(descriptor, 20, value.isVacant)
        }

        // The tenant fields and the later string fields up to businessType all use the same
        // null-means-default check.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 21) || value.tenantName != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.tenantName)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 22) || value.tenantPhone != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 22, String.serializer(), value.tenantPhone)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 23) || value.vacancyDate != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 23, String.serializer(), value.vacancyDate)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 24) || value.amenities != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 24, String.serializer(), value.amenities)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 25) || value.address != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 25, String.serializer(), value.address)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 26) || value.notes != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 26, String.serializer(), value.notes)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 27) || value.token != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 27, String.serializer(), value.token)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 28) || value.link != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 28, String.serializer(), value.link)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 29) || value.phone != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 29, String.serializer(), value.phone)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 30) || value.ownerName != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 30, String.serializer(), value.ownerName)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 31) || value.businessType != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 31, String.serializer(), value.businessType)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 32) || value.latitude != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 32, Double.serializer(), value.latitude)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 33) || value.longitude != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 33, Double.serializer(), value.longitude)
        }

        // The comparison is structural, so any empty featureData map counts as the default and is
        // skipped; a map with even one entry is written through serializers[34].
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 34) || value.featureData != emptyMap<String, String?>()) {
            compositeOutput.encodeSerializableElement(descriptor, 34, serializers[34], value.featureData)
        }

        // images and folders compare against an empty list in the same way, so a list holding a
        // single null entry is non-empty and gets written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 35) || value.images != emptyList<String?>()) {
            compositeOutput.encodeSerializableElement(descriptor, 35, serializers[35], value.images)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 36) || value.thumbnailUrl != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 36, String.serializer(), value.thumbnailUrl)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 37) || value.createdAt != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 37, String.serializer(), value.createdAt)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 38) || value.updatedAt != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 38, String.serializer(), value.updatedAt)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 39) || value.folders != emptyList<String?>()) {
            compositeOutput.encodeSerializableElement(descriptor, 39, serializers[39], value.folders)
        }

        // alreadyAdded, like the other flags, is omitted when false.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 40) || value.alreadyAdded != false) {
            compositeOutput.encodeBooleanElement(descriptor, 40, value.alreadyAdded)
        }

        // For created the compared value is true, so it is written only when false or when
        // defaults are requested; created = true produces no key under a format that omits
        // defaults.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 41) || value.created != true) {
            compositeOutput.encodeBooleanElement(descriptor, 41, value.created)
        }

        // This closes the composite opened by beginStructure above, after every element has been
        // offered.
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Returns one serializer per element in descriptor index order. Nullable fields get nullable
     * wrappers; id, title and the booleans get plain serializers; and positions 34, 35 and 39
     * reuse the PropertyDto.serializers entries that serialize and deserialize also use.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = PropertyDto.serializers
        return arrayOf(
            Long.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Long.serializer().nullable,
            Long.serializer().nullable,
            Long.serializer().nullable,
            Double.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            serializers[34],
            serializers[35],
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            serializers[39],
            Boolean.serializer(),
            Boolean.serializer()
        )
    }

    /**
     * Reads elements in whatever order the format reports them, stores each in a typed local and
     * sets its presence bit, then builds the DTO from the masks and locals once the decoder
     * signals the end.
     */
    override fun deserialize(decoder: Decoder): PropertyDto {
        val compositeInput = decoder.beginStructure(descriptor)
        // This is the same serializer array serialize uses, indexed by element position.
        val serializers = PropertyDto.serializers
        val localDescriptor = descriptor
        // Bits of the elements that were present: elements 0..31 and 32..41
        var sparseMask0 = 0
        // sparseMask1 covers indices 32 to 41 as bits 0 to 9, because one Int holds only 32 bits.
        var sparseMask1 = 0
        // The locals follow element order. Each starts at null, 0 or false, so an absent element
        // leaves that value behind, and only the masks show whether it was actually read.
        var long0 = 0L
        var string0: String? = null
        var nullable0: String? = null
        var nullable1: String? = null
        var nullable2: String? = null
        var nullable3: String? = null
        var nullable4: String? = null
        var nullable5: String? = null
        var nullable6: String? = null
        var nullable7: Long? = null
        var nullable8: Long? = null
        var nullable9: Long? = null
        var double0: Double? = null
        var nullable10: String? = null
        var nullable11: Int? = null
        var nullable12: Int? = null
        var nullable13: Int? = null
        // The flags start false, matching the default that serialize compares against for indices
        // 17 to 20.
        var bool0 = false
        var bool1 = false
        var bool2 = false
        var bool3 = false
        var nullable14: String? = null
        var nullable15: String? = null
        var nullable16: String? = null
        var nullable17: String? = null
        var nullable18: String? = null
        var nullable19: String? = null
        var nullable20: String? = null
        var nullable21: String? = null
        var nullable22: String? = null
        var nullable23: String? = null
        var nullable24: String? = null
        var double1: Double? = null
        var double2: Double? = null
        // These locals are nullable even though serialize treats empty collections as the
        // defaults; here null only means the element was not decoded.
        var map0: Map<String, String?>? = null
        var list0: List<String?>? = null
        var nullable25: String? = null
        var nullable26: String? = null
        var nullable27: String? = null
        var list1: List<String?>? = null
        var alreadyAdded0 = false
        var created0 = false

        while (true) {
            // decodeElementIndex returns the index of the next element the format found, or -1
            // once the structure is exhausted.
            val index = compositeInput.decodeElementIndex(localDescriptor)
            when (index) {
                -1 -> {
                    // Breaking on -1 ends reading; any element never reported keeps its initial
                    // local value and an unset bit.
                    break
                }
                0 -> {
                    // Element n below 32 sets bit n of sparseMask0, that is 1 shl n: index 0 gives
                    // 1, index 5 gives 32 and index 17 gives 131072.
                    sparseMask0 = sparseMask0 or 1
                    long0 = compositeInput.decodeLongElement(localDescriptor, 0)
                }
                1 -> {
                    sparseMask0 = sparseMask0 or 2
                    string0 = compositeInput.decodeStringElement(localDescriptor, 1)
                }
                2 -> {
                    sparseMask0 = sparseMask0 or 4
                    // The current local is passed as the previous value. If a key repeats, it is
                    // decoded again and the result replaces the local, while OR-ing the same bit
                    // leaves the mask unchanged.
                    nullable0 = compositeInput.decodeNullableSerializableElement(localDescriptor, 2, String.serializer(), nullable0)
                }
                3 -> {
                    sparseMask0 = sparseMask0 or 8
                    nullable1 = compositeInput.decodeNullableSerializableElement(localDescriptor, 3, String.serializer(), nullable1)
                }
                4 -> {
                    sparseMask0 = sparseMask0 or 16
                    nullable2 = compositeInput.decodeNullableSerializableElement(localDescriptor, 4, String.serializer(), nullable2)
                }
                5 -> {
                    sparseMask0 = sparseMask0 or 32
                    nullable3 = compositeInput.decodeNullableSerializableElement(localDescriptor, 5, String.serializer(), nullable3)
                }
                6 -> {
                    sparseMask0 = sparseMask0 or 64
                    nullable4 = compositeInput.decodeNullableSerializableElement(localDescriptor, 6, String.serializer(), nullable4)
                }
                7 -> {
                    sparseMask0 = sparseMask0 or 128
                    nullable5 = compositeInput.decodeNullableSerializableElement(localDescriptor, 7, String.serializer(), nullable5)
                }
                8 -> {
                    sparseMask0 = sparseMask0 or 256
                    nullable6 = compositeInput.decodeNullableSerializableElement(localDescriptor, 8, String.serializer(), nullable6)
                }
                9 -> {
                    sparseMask0 = sparseMask0 or 512
                    nullable7 = compositeInput.decodeNullableSerializableElement(localDescriptor, 9, Long.serializer(), nullable7)
                }
                10 -> {
                    sparseMask0 = sparseMask0 or 1024
                    nullable8 = compositeInput.decodeNullableSerializableElement(localDescriptor, 10, Long.serializer(), nullable8)
                }
                11 -> {
                    sparseMask0 = sparseMask0 or 2048
                    nullable9 = compositeInput.decodeNullableSerializableElement(localDescriptor, 11, Long.serializer(), nullable9)
                }
                12 -> {
                    sparseMask0 = sparseMask0 or 4096
                    double0 = compositeInput.decodeNullableSerializableElement(localDescriptor, 12, Double.serializer(), double0)
                }
                13 -> {
                    sparseMask0 = sparseMask0 or 8192
                    nullable10 = compositeInput.decodeNullableSerializableElement(localDescriptor, 13, String.serializer(), nullable10)
                }
                14 -> {
                    sparseMask0 = sparseMask0 or 16384
                    nullable11 = compositeInput.decodeNullableSerializableElement(localDescriptor, 14, Int.serializer(), nullable11)
                }
                15 -> {
                    sparseMask0 = sparseMask0 or 32768
                    nullable12 = compositeInput.decodeNullableSerializableElement(localDescriptor, 15, Int.serializer(), nullable12)
                }
                16 -> {
                    sparseMask0 = sparseMask0 or 65536
                    nullable13 = compositeInput.decodeNullableSerializableElement(localDescriptor, 16, Int.serializer(), nullable13)
                }
                17 -> {
                    // Booleans are read with decodeBooleanElement directly, matching the
                    // non-nullable Boolean entries in childSerializers.
                    sparseMask0 = sparseMask0 or 131072
                    bool0 = compositeInput.decodeBooleanElement(localDescriptor, 17)
                }
                18 -> {
                    sparseMask0 = sparseMask0 or 262144
                    bool1 = compositeInput.decodeBooleanElement(localDescriptor, 18)
                }
                19 -> {
                    sparseMask0 = sparseMask0 or 524288
                    bool2 = compositeInput.decodeBooleanElement(localDescriptor, 19)
                }
                20 -> {
                    sparseMask0 = sparseMask0 or 1048576
                    bool3 = compositeInput.decodeBooleanElement(localDescriptor, 20)
                }
                21 -> {
                    sparseMask0 = sparseMask0 or 2097152
                    nullable14 = compositeInput.decodeNullableSerializableElement(localDescriptor, 21, String.serializer(), nullable14)
                }
                22 -> {
                    sparseMask0 = sparseMask0 or 4194304
                    nullable15 = compositeInput.decodeNullableSerializableElement(localDescriptor, 22, String.serializer(), nullable15)
                }
                23 -> {
                    sparseMask0 = sparseMask0 or 8388608
                    nullable16 = compositeInput.decodeNullableSerializableElement(localDescriptor, 23, String.serializer(), nullable16)
                }
                24 -> {
                    sparseMask0 = sparseMask0 or 16777216
                    nullable17 = compositeInput.decodeNullableSerializableElement(localDescriptor, 24, String.serializer(), nullable17)
                }
                25 -> {
                    sparseMask0 = sparseMask0 or 33554432
                    nullable18 = compositeInput.decodeNullableSerializableElement(localDescriptor, 25, String.serializer(), nullable18)
                }
                26 -> {
                    sparseMask0 = sparseMask0 or 67108864
                    nullable19 = compositeInput.decodeNullableSerializableElement(localDescriptor, 26, String.serializer(), nullable19)
                }
                27 -> {
                    sparseMask0 = sparseMask0 or 134217728
                    nullable20 = compositeInput.decodeNullableSerializableElement(localDescriptor, 27, String.serializer(), nullable20)
                }
                28 -> {
                    sparseMask0 = sparseMask0 or 268435456
                    nullable21 = compositeInput.decodeNullableSerializableElement(localDescriptor, 28, String.serializer(), nullable21)
                }
                29 -> {
                    sparseMask0 = sparseMask0 or 536870912
                    nullable22 = compositeInput.decodeNullableSerializableElement(localDescriptor, 29, String.serializer(), nullable22)
                }
                30 -> {
                    sparseMask0 = sparseMask0 or 1073741824
                    nullable23 = compositeInput.decodeNullableSerializableElement(localDescriptor, 30, String.serializer(), nullable23)
                }
                31 -> {
                    // Bit 31 is the Int sign bit: 1 shl 31 equals Integer.MIN_VALUE, so the mask
                    // turns negative once element 31 is seen, and bitwise OR still combines it
                    // correctly.
                    sparseMask0 = sparseMask0 or Integer.MIN_VALUE
                    nullable24 = compositeInput.decodeNullableSerializableElement(localDescriptor, 31, String.serializer(), nullable24)
                }
                32 -> {
                    // From index 32 on, the bit is 1 shl (index - 32): index 32 gives 1, index 39
                    // gives 128 and index 41 gives 512.
                    sparseMask1 = sparseMask1 or 1
                    double1 = compositeInput.decodeNullableSerializableElement(localDescriptor, 32, Double.serializer(), double1)
                }
                33 -> {
                    sparseMask1 = sparseMask1 or 2
                    double2 = compositeInput.decodeNullableSerializableElement(localDescriptor, 33, Double.serializer(), double2)
                }
                34 -> {
                    sparseMask1 = sparseMask1 or 4
                    // The decoded value is cast to the map type held by map0 before assignment,
                    // and the current map0 is passed as the previous value.
                    map0 = compositeInput.decodeSerializableElement(localDescriptor, 34, serializers[34], map0) as Map<String, String?>?
                }
                35 -> {
                    sparseMask1 = sparseMask1 or 8
                    list0 = compositeInput.decodeSerializableElement(localDescriptor, 35, serializers[35], list0) as List<String?>?
                }
                36 -> {
                    sparseMask1 = sparseMask1 or 16
                    nullable25 = compositeInput.decodeNullableSerializableElement(localDescriptor, 36, String.serializer(), nullable25)
                }
                37 -> {
                    sparseMask1 = sparseMask1 or 32
                    nullable26 = compositeInput.decodeNullableSerializableElement(localDescriptor, 37, String.serializer(), nullable26)
                }
                38 -> {
                    sparseMask1 = sparseMask1 or 64
                    nullable27 = compositeInput.decodeNullableSerializableElement(localDescriptor, 38, String.serializer(), nullable27)
                }
                39 -> {
                    sparseMask1 = sparseMask1 or 128
                    list1 = compositeInput.decodeSerializableElement(localDescriptor, 39, serializers[39], list1) as List<String?>?
                }
                40 -> {
                    sparseMask1 = sparseMask1 or 256
                    alreadyAdded0 = compositeInput.decodeBooleanElement(localDescriptor, 40)
                }
                41 -> {
                    sparseMask1 = sparseMask1 or 512
                    // created is the last element, index 41, and sets bit 9 of sparseMask1.
                    created0 = compositeInput.decodeBooleanElement(localDescriptor, 41)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // This closes the composite opened at the start of deserialize, and it runs only after the
        // loop has seen -1.
        compositeInput.endStructure(localDescriptor)
        // The masks come first, then the values in element order. The masks are the only record of
        // which elements were read; for example, input holding only id and title gives sparseMask0
        // = 3 and sparseMask1 = 0.
        return PropertyDto(sparseMask0, sparseMask1, long0, string0, nullable0, nullable1, nullable2, nullable3, nullable4, nullable5, nullable6, nullable7, nullable8, nullable9, double0, nullable10, nullable11, nullable12, nullable13, bool0, bool1, bool2, bool3, nullable14, nullable15, nullable16, nullable17, nullable18, nullable19, nullable20, nullable21, nullable22, nullable23, nullable24, double1, double2, map0, list0, nullable25, nullable26, nullable27, list1, alreadyAdded0, created0)
    }

    /**
     * PropertyDto takes no type parameters, so this returns an empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
