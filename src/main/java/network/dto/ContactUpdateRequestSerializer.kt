/*
 * Converts a ContactUpdateRequest to and from any kotlinx.serialization format as one structure of
 * 45 optional, nullable elements keyed by snake_case names. The descriptor fixes each element's
 * name and index, and childSerializers lists the element serializers in that same index order.
 * serialize and deserialize address every property by those indices, so all four lists must stay
 * aligned whenever a field is added, removed or moved. Writing skips null properties unless the
 * encoder asks for defaults. Reading fills locals in whatever order the decoder yields elements,
 * records which ones arrived in two bit masks, and hands masks and values to a
 * ContactUpdateRequest constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Holds no per-call state; the only member value is the descriptor, built once, so a single
 * instance serves every encode and decode.
 */
object ContactUpdateRequestSerializer : GeneratedSerializer<ContactUpdateRequest> {
    /**
     * Passing ContactUpdateRequestSerializer itself lets the descriptor take each element's own
     * descriptor from childSerializers, and the count of 45 must match the number of addElement
     * calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ContactUpdateRequest", ContactUpdateRequestSerializer, 45).apply {
            // Elements are indexed in call order, so full_name is index 0 and active_channels is
            // index 44. isOptional = true marks each one as allowed to be absent from the input,
            // which fits deserialize never demanding any field.
            addElement("full_name", isOptional = true)
            addElement("phone", isOptional = true)
            addElement("status", isOptional = true)
            addElement("customer_type", isOptional = true)
            addElement("priority", isOptional = true)
            addElement("notes", isOptional = true)
            // Indices 6 to 12, budget through rent_max, are the money elements handled with
            // LongSerializer everywhere below.
            addElement("budget", isOptional = true)
            addElement("budget_min", isOptional = true)
            addElement("budget_max", isOptional = true)
            addElement("deposit_min", isOptional = true)
            addElement("deposit_max", isOptional = true)
            addElement("rent_min", isOptional = true)
            addElement("rent_max", isOptional = true)
            addElement("property_type", isOptional = true)
            // min_area and max_area, indices 14 and 15, use IntSerializer, unlike the Long money
            // bounds next to them.
            addElement("min_area", isOptional = true)
            addElement("max_area", isOptional = true)
            addElement("rooms", isOptional = true)
            addElement("areas", isOptional = true)
            // Indices 18 to 23 form the builder_buy group, mixing String, Long and Int elements in
            // the same pattern as the fields above.
            addElement("builder_buy_property_types", isOptional = true)
            addElement("builder_buy_budget_min", isOptional = true)
            addElement("builder_buy_budget_max", isOptional = true)
            addElement("builder_buy_areas", isOptional = true)
            addElement("builder_buy_min_area", isOptional = true)
            addElement("builder_buy_max_area", isOptional = true)
            addElement("city", isOptional = true)
            addElement("district", isOptional = true)
            addElement("email", isOptional = true)
            addElement("job", isOptional = true)
            addElement("company_name", isOptional = true)
            addElement("national_id", isOptional = true)
            addElement("lease_deadline", isOptional = true)
            addElement("phone_alt", isOptional = true)
            // source is index 32, the first element whose read flag lives in mask1 rather than
            // mask0.
            addElement("source", isOptional = true)
            addElement("matching_tolerance_percent", isOptional = true)
            addElement("rooms_min", isOptional = true)
            addElement("rooms_max", isOptional = true)
            addElement("year_min", isOptional = true)
            addElement("year_max", isOptional = true)
            addElement("floor_min", isOptional = true)
            addElement("floor_max", isOptional = true)
            // Indices 40 to 42 are the only Boolean elements.
            addElement("want_parking", isOptional = true)
            addElement("want_storage", isOptional = true)
            addElement("want_elevator", isOptional = true)
            // social_links (43) and active_channels (44) are the only elements whose serializers
            // come from ContactUpdateRequest.serializers rather than a fixed primitive serializer.
            addElement("social_links", isOptional = true)
            addElement("active_channels", isOptional = true)
        }

    /**
     * Returns one nullable serializer per element in index order. Entry i must describe the same
     * type that serialize writes and deserialize reads at index i; for example, entry 6 is a
     * nullable LongSerializer to match budget. Entries 43 and 44 wrap the entries at the same
     * positions of ContactUpdateRequest.serializers with nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        LongSerializer.nullable,
        LongSerializer.nullable,
        LongSerializer.nullable,
        LongSerializer.nullable,
        LongSerializer.nullable,
        LongSerializer.nullable,
        LongSerializer.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        LongSerializer.nullable,
        LongSerializer.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable,
        IntSerializer.nullable,
        IntSerializer.nullable,
        IntSerializer.nullable,
        IntSerializer.nullable,
        IntSerializer.nullable,
        IntSerializer.nullable,
        BooleanSerializer.nullable,
        BooleanSerializer.nullable,
        BooleanSerializer.nullable,
        ContactUpdateRequest.serializers[43].nullable,
        ContactUpdateRequest.serializers[44].nullable,
    )

    /**
     * Opens one structure, offers each of the 45 properties in index order and closes it. In
     * formats that keep write order, such as JSON, this order is also the key order of the output.
     */
    override fun serialize(encoder: Encoder, value: ContactUpdateRequest) {
        // Every element goes through this composite encoder, which the endStructure call at the
        // bottom must close.
        val output = encoder.beginStructure(descriptor)
        // Only entries 43 and 44 of this array are used while encoding.
        val serializers = ContactUpdateRequest.serializers
        // Each line writes its element only when the value is non-null or when
        // shouldEncodeElementDefault asks for defaults (Json answers with its encodeDefaults
        // setting). With default Json settings, a request with only fullName set yields a single
        // full_name key; with encodeDefaults = true, all 45 keys appear and unset ones carry null.
        // encodeNullableSerializableElement handles null itself, so the non-nullable
        // StringSerializer is enough.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.fullName != null) output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.fullName)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.phone != null) output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.phone)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.status != null) output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.status)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.customerType != null) output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.customerType)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.priority != null) output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.priority)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.notes != null) output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.notes)
        // Only null is skipped, so a budget of 0 is non-null and is written as 0.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.budget != null) output.encodeNullableSerializableElement(descriptor, 6, LongSerializer, value.budget)
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.budgetMin != null) output.encodeNullableSerializableElement(descriptor, 7, LongSerializer, value.budgetMin)
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.budgetMax != null) output.encodeNullableSerializableElement(descriptor, 8, LongSerializer, value.budgetMax)
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.depositMin != null) output.encodeNullableSerializableElement(descriptor, 9, LongSerializer, value.depositMin)
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.depositMax != null) output.encodeNullableSerializableElement(descriptor, 10, LongSerializer, value.depositMax)
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.rentMin != null) output.encodeNullableSerializableElement(descriptor, 11, LongSerializer, value.rentMin)
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.rentMax != null) output.encodeNullableSerializableElement(descriptor, 12, LongSerializer, value.rentMax)
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.propertyType != null) output.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.propertyType)
        // Changing the type of an area property means changing this line, the matching
        // childSerializers entry and the matching deserialize branch and local together.
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.minArea != null) output.encodeNullableSerializableElement(descriptor, 14, IntSerializer, value.minArea)
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.maxArea != null) output.encodeNullableSerializableElement(descriptor, 15, IntSerializer, value.maxArea)
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.rooms != null) output.encodeNullableSerializableElement(descriptor, 16, StringSerializer, value.rooms)
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.areas != null) output.encodeNullableSerializableElement(descriptor, 17, StringSerializer, value.areas)
        if (output.shouldEncodeElementDefault(descriptor, 18) || value.builderBuyPropertyTypes != null) output.encodeNullableSerializableElement(descriptor, 18, StringSerializer, value.builderBuyPropertyTypes)
        if (output.shouldEncodeElementDefault(descriptor, 19) || value.builderBuyBudgetMin != null) output.encodeNullableSerializableElement(descriptor, 19, LongSerializer, value.builderBuyBudgetMin)
        if (output.shouldEncodeElementDefault(descriptor, 20) || value.builderBuyBudgetMax != null) output.encodeNullableSerializableElement(descriptor, 20, LongSerializer, value.builderBuyBudgetMax)
        if (output.shouldEncodeElementDefault(descriptor, 21) || value.builderBuyAreas != null) output.encodeNullableSerializableElement(descriptor, 21, StringSerializer, value.builderBuyAreas)
        if (output.shouldEncodeElementDefault(descriptor, 22) || value.builderBuyMinArea != null) output.encodeNullableSerializableElement(descriptor, 22, IntSerializer, value.builderBuyMinArea)
        if (output.shouldEncodeElementDefault(descriptor, 23) || value.builderBuyMaxArea != null) output.encodeNullableSerializableElement(descriptor, 23, IntSerializer, value.builderBuyMaxArea)
        if (output.shouldEncodeElementDefault(descriptor, 24) || value.city != null) output.encodeNullableSerializableElement(descriptor, 24, StringSerializer, value.city)
        if (output.shouldEncodeElementDefault(descriptor, 25) || value.district != null) output.encodeNullableSerializableElement(descriptor, 25, StringSerializer, value.district)
        if (output.shouldEncodeElementDefault(descriptor, 26) || value.email != null) output.encodeNullableSerializableElement(descriptor, 26, StringSerializer, value.email)
        if (output.shouldEncodeElementDefault(descriptor, 27) || value.job != null) output.encodeNullableSerializableElement(descriptor, 27, StringSerializer, value.job)
        if (output.shouldEncodeElementDefault(descriptor, 28) || value.companyName != null) output.encodeNullableSerializableElement(descriptor, 28, StringSerializer, value.companyName)
        if (output.shouldEncodeElementDefault(descriptor, 29) || value.nationalId != null) output.encodeNullableSerializableElement(descriptor, 29, StringSerializer, value.nationalId)
        if (output.shouldEncodeElementDefault(descriptor, 30) || value.leaseDeadline != null) output.encodeNullableSerializableElement(descriptor, 30, StringSerializer, value.leaseDeadline)
        if (output.shouldEncodeElementDefault(descriptor, 31) || value.phoneAlt != null) output.encodeNullableSerializableElement(descriptor, 31, StringSerializer, value.phoneAlt)
        if (output.shouldEncodeElementDefault(descriptor, 32) || value.source != null) output.encodeNullableSerializableElement(descriptor, 32, StringSerializer, value.source)
        if (output.shouldEncodeElementDefault(descriptor, 33) || value.matchingTolerancePercent != null) output.encodeNullableSerializableElement(descriptor, 33, IntSerializer, value.matchingTolerancePercent)
        if (output.shouldEncodeElementDefault(descriptor, 34) || value.roomsMin != null) output.encodeNullableSerializableElement(descriptor, 34, IntSerializer, value.roomsMin)
        if (output.shouldEncodeElementDefault(descriptor, 35) || value.roomsMax != null) output.encodeNullableSerializableElement(descriptor, 35, IntSerializer, value.roomsMax)
        if (output.shouldEncodeElementDefault(descriptor, 36) || value.yearMin != null) output.encodeNullableSerializableElement(descriptor, 36, IntSerializer, value.yearMin)
        if (output.shouldEncodeElementDefault(descriptor, 37) || value.yearMax != null) output.encodeNullableSerializableElement(descriptor, 37, IntSerializer, value.yearMax)
        if (output.shouldEncodeElementDefault(descriptor, 38) || value.floorMin != null) output.encodeNullableSerializableElement(descriptor, 38, IntSerializer, value.floorMin)
        if (output.shouldEncodeElementDefault(descriptor, 39) || value.floorMax != null) output.encodeNullableSerializableElement(descriptor, 39, IntSerializer, value.floorMax)
        // false is non-null and is written, so each want_ flag can carry true, false or be left
        // out.
        if (output.shouldEncodeElementDefault(descriptor, 40) || value.wantParking != null) output.encodeNullableSerializableElement(descriptor, 40, BooleanSerializer, value.wantParking)
        if (output.shouldEncodeElementDefault(descriptor, 41) || value.wantStorage != null) output.encodeNullableSerializableElement(descriptor, 41, BooleanSerializer, value.wantStorage)
        if (output.shouldEncodeElementDefault(descriptor, 42) || value.wantElevator != null) output.encodeNullableSerializableElement(descriptor, 42, BooleanSerializer, value.wantElevator)
        // The serializer is looked up at the same position as the element index, so the array slot
        // and descriptor index must agree.
        if (output.shouldEncodeElementDefault(descriptor, 43) || value.socialLinks != null) output.encodeNullableSerializableElement(descriptor, 43, serializers[43], value.socialLinks)
        if (output.shouldEncodeElementDefault(descriptor, 44) || value.activeChannels != null) output.encodeNullableSerializableElement(descriptor, 44, serializers[44], value.activeChannels)
        // Runs however many elements were written, so a request whose properties are all null
        // still yields an empty structure, such as {} in JSON with default settings.
        output.endStructure(descriptor)
    }

    /**
     * Empty because ContactUpdateRequest takes no type arguments that would need their own
     * serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Keeps each decoded value in a local until the structure ends and then builds one
     * ContactUpdateRequest. An element missing from the input stays null and leaves its read bit
     * clear.
     */
    override fun deserialize(decoder: Decoder): ContactUpdateRequest {
        val compositeInput = decoder.beginStructure(descriptor)
        // Needed only for the Map and List elements at indices 43 and 44.
        val serializers = ContactUpdateRequest.serializers
        // Bits of the fields that were read: mask0 holds fields 0-31, mask1 fields 32-44
        var mask0 = 0
        // Both masks start at zero, so an input with no elements yields masks 0 and 0 and all
        // values null.
        var mask1 = 0
        // One local per element, numbered by index and typed like its property; null is also the
        // value that an element absent from the input keeps.
        var prop0: String? = null
        var prop1: String? = null
        var prop2: String? = null
        var prop3: String? = null
        var prop4: String? = null
        var prop5: String? = null
        var prop6: Long? = null
        var prop7: Long? = null
        var prop8: Long? = null
        var prop9: Long? = null
        var prop10: Long? = null
        var prop11: Long? = null
        var prop12: Long? = null
        var prop13: String? = null
        var prop14: Int? = null
        var prop15: Int? = null
        var prop16: String? = null
        var prop17: String? = null
        var prop18: String? = null
        var prop19: Long? = null
        var prop20: Long? = null
        var prop21: String? = null
        var prop22: Int? = null
        var prop23: Int? = null
        var prop24: String? = null
        var prop25: String? = null
        var prop26: String? = null
        var prop27: String? = null
        var prop28: String? = null
        var prop29: String? = null
        var prop30: String? = null
        var prop31: String? = null
        var prop32: String? = null
        var prop33: Int? = null
        var prop34: Int? = null
        var prop35: Int? = null
        var prop36: Int? = null
        var prop37: Int? = null
        var prop38: Int? = null
        var prop39: Int? = null
        var prop40: Boolean? = null
        var prop41: Boolean? = null
        var prop42: Boolean? = null
        // The star-projected type means the cast after decoding checks only that the result is a
        // Map, not its key or value types.
        var prop43: Map<*, *>? = null
        // Likewise, only the List class is checked here, not the element type.
        var prop44: List<*>? = null
        // Cleared only when the decoder reports -1.
        var shouldContinue = true
        // Each pass handles one element. For indices 0 to 42, an index reported twice simply
        // overwrites the earlier value and sets the same bit again.
        while (shouldContinue) {
            // decodeElementIndex returns a position in the descriptor, so each key's index comes
            // from the addElement order above. -1 ends the loop, and any index outside 0 to 44
            // reaches the else branch and throws UnknownFieldException, so no object is built.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                // The current local goes in as the previous-value argument. Index i then sets bit
                // i of mask0; for example, index 0 ORs in 1 and index 5 ORs in 32, which is 1 shl
                // 5.
                0 -> { prop0 = compositeInput.decodeNullableSerializableElement(descriptor, 0, StringSerializer, prop0) as String?; mask0 = mask0 or 1 }
                1 -> { prop1 = compositeInput.decodeNullableSerializableElement(descriptor, 1, StringSerializer, prop1) as String?; mask0 = mask0 or 2 }
                2 -> { prop2 = compositeInput.decodeNullableSerializableElement(descriptor, 2, StringSerializer, prop2) as String?; mask0 = mask0 or 4 }
                3 -> { prop3 = compositeInput.decodeNullableSerializableElement(descriptor, 3, StringSerializer, prop3) as String?; mask0 = mask0 or 8 }
                4 -> { prop4 = compositeInput.decodeNullableSerializableElement(descriptor, 4, StringSerializer, prop4) as String?; mask0 = mask0 or 16 }
                5 -> { prop5 = compositeInput.decodeNullableSerializableElement(descriptor, 5, StringSerializer, prop5) as String?; mask0 = mask0 or 32 }
                6 -> { prop6 = compositeInput.decodeNullableSerializableElement(descriptor, 6, LongSerializer, prop6) as Long?; mask0 = mask0 or 64 }
                7 -> { prop7 = compositeInput.decodeNullableSerializableElement(descriptor, 7, LongSerializer, prop7) as Long?; mask0 = mask0 or 128 }
                8 -> { prop8 = compositeInput.decodeNullableSerializableElement(descriptor, 8, LongSerializer, prop8) as Long?; mask0 = mask0 or 256 }
                9 -> { prop9 = compositeInput.decodeNullableSerializableElement(descriptor, 9, LongSerializer, prop9) as Long?; mask0 = mask0 or 512 }
                10 -> { prop10 = compositeInput.decodeNullableSerializableElement(descriptor, 10, LongSerializer, prop10) as Long?; mask0 = mask0 or 1024 }
                11 -> { prop11 = compositeInput.decodeNullableSerializableElement(descriptor, 11, LongSerializer, prop11) as Long?; mask0 = mask0 or 2048 }
                12 -> { prop12 = compositeInput.decodeNullableSerializableElement(descriptor, 12, LongSerializer, prop12) as Long?; mask0 = mask0 or 4096 }
                // Each power of two here is 1 shl of the branch index; for example, 8192 is 1 shl
                // 13 for property_type.
                13 -> { prop13 = compositeInput.decodeNullableSerializableElement(descriptor, 13, StringSerializer, prop13) as String?; mask0 = mask0 or 8192 }
                14 -> { prop14 = compositeInput.decodeNullableSerializableElement(descriptor, 14, IntSerializer, prop14) as Int?; mask0 = mask0 or 16384 }
                15 -> { prop15 = compositeInput.decodeNullableSerializableElement(descriptor, 15, IntSerializer, prop15) as Int?; mask0 = mask0 or 32768 }
                16 -> { prop16 = compositeInput.decodeNullableSerializableElement(descriptor, 16, StringSerializer, prop16) as String?; mask0 = mask0 or 65536 }
                17 -> { prop17 = compositeInput.decodeNullableSerializableElement(descriptor, 17, StringSerializer, prop17) as String?; mask0 = mask0 or 131072 }
                18 -> { prop18 = compositeInput.decodeNullableSerializableElement(descriptor, 18, StringSerializer, prop18) as String?; mask0 = mask0 or 262144 }
                19 -> { prop19 = compositeInput.decodeNullableSerializableElement(descriptor, 19, LongSerializer, prop19) as Long?; mask0 = mask0 or 524288 }
                20 -> { prop20 = compositeInput.decodeNullableSerializableElement(descriptor, 20, LongSerializer, prop20) as Long?; mask0 = mask0 or 1048576 }
                21 -> { prop21 = compositeInput.decodeNullableSerializableElement(descriptor, 21, StringSerializer, prop21) as String?; mask0 = mask0 or 2097152 }
                22 -> { prop22 = compositeInput.decodeNullableSerializableElement(descriptor, 22, IntSerializer, prop22) as Int?; mask0 = mask0 or 4194304 }
                23 -> { prop23 = compositeInput.decodeNullableSerializableElement(descriptor, 23, IntSerializer, prop23) as Int?; mask0 = mask0 or 8388608 }
                24 -> { prop24 = compositeInput.decodeNullableSerializableElement(descriptor, 24, StringSerializer, prop24) as String?; mask0 = mask0 or 16777216 }
                25 -> { prop25 = compositeInput.decodeNullableSerializableElement(descriptor, 25, StringSerializer, prop25) as String?; mask0 = mask0 or 33554432 }
                26 -> { prop26 = compositeInput.decodeNullableSerializableElement(descriptor, 26, StringSerializer, prop26) as String?; mask0 = mask0 or 67108864 }
                27 -> { prop27 = compositeInput.decodeNullableSerializableElement(descriptor, 27, StringSerializer, prop27) as String?; mask0 = mask0 or 134217728 }
                28 -> { prop28 = compositeInput.decodeNullableSerializableElement(descriptor, 28, StringSerializer, prop28) as String?; mask0 = mask0 or 268435456 }
                29 -> { prop29 = compositeInput.decodeNullableSerializableElement(descriptor, 29, StringSerializer, prop29) as String?; mask0 = mask0 or 536870912 }
                30 -> { prop30 = compositeInput.decodeNullableSerializableElement(descriptor, 30, StringSerializer, prop30) as String?; mask0 = mask0 or 1073741824 }
                // Bit 31 is the sign bit, so Int.MIN_VALUE stands for 1 shl 31; after all of
                // indices 0 to 31 are read, mask0 equals -1.
                31 -> { prop31 = compositeInput.decodeNullableSerializableElement(descriptor, 31, StringSerializer, prop31) as String?; mask0 = mask0 or Int.MIN_VALUE }
                // From index 32, bits restart at 0 in mask1: index i sets 1 shl (i - 32). For
                // example, source at 32 sets 1 and active_channels at 44 sets 4096.
                32 -> { prop32 = compositeInput.decodeNullableSerializableElement(descriptor, 32, StringSerializer, prop32) as String?; mask1 = mask1 or 1 }
                33 -> { prop33 = compositeInput.decodeNullableSerializableElement(descriptor, 33, IntSerializer, prop33) as Int?; mask1 = mask1 or 2 }
                34 -> { prop34 = compositeInput.decodeNullableSerializableElement(descriptor, 34, IntSerializer, prop34) as Int?; mask1 = mask1 or 4 }
                35 -> { prop35 = compositeInput.decodeNullableSerializableElement(descriptor, 35, IntSerializer, prop35) as Int?; mask1 = mask1 or 8 }
                36 -> { prop36 = compositeInput.decodeNullableSerializableElement(descriptor, 36, IntSerializer, prop36) as Int?; mask1 = mask1 or 16 }
                37 -> { prop37 = compositeInput.decodeNullableSerializableElement(descriptor, 37, IntSerializer, prop37) as Int?; mask1 = mask1 or 32 }
                38 -> { prop38 = compositeInput.decodeNullableSerializableElement(descriptor, 38, IntSerializer, prop38) as Int?; mask1 = mask1 or 64 }
                39 -> { prop39 = compositeInput.decodeNullableSerializableElement(descriptor, 39, IntSerializer, prop39) as Int?; mask1 = mask1 or 128 }
                // The Boolean branches set bits 8 to 10 of mask1, which are indices 40 to 42 minus
                // 32.
                40 -> { prop40 = compositeInput.decodeNullableSerializableElement(descriptor, 40, BooleanSerializer, prop40) as Boolean?; mask1 = mask1 or 256 }
                41 -> { prop41 = compositeInput.decodeNullableSerializableElement(descriptor, 41, BooleanSerializer, prop41) as Boolean?; mask1 = mask1 or 512 }
                42 -> { prop42 = compositeInput.decodeNullableSerializableElement(descriptor, 42, BooleanSerializer, prop42) as Boolean?; mask1 = mask1 or 1024 }
                // The Map cast holds only if entry 43 of ContactUpdateRequest.serializers decodes
                // to a Map; any other result throws ClassCastException here.
                43 -> { prop43 = compositeInput.decodeNullableSerializableElement(descriptor, 43, serializers[43], prop43) as Map<*, *>?; mask1 = mask1 or 2048 }
                // Same pattern for the List element at index 44, which sets bit 12 of mask1.
                44 -> { prop44 = compositeInput.decodeNullableSerializableElement(descriptor, 44, serializers[44], prop44) as List<*>?; mask1 = mask1 or 4096 }
                else -> throw UnknownFieldException(index)
            }
        }
        // Must run after the loop and before construction so the decoder can finish the structure,
        // for example by consuming JSON's closing brace. If it throws, no request is built.
        compositeInput.endStructure(descriptor)
        // Arguments are passed as both masks followed by the 45 values in index order. This order
        // must match the constructor's parameter list, because a value placed in the wrong slot of
        // the same type would still compile.
        return ContactUpdateRequest(
            mask0,
            mask1,
            prop0,
            prop1,
            prop2,
            prop3,
            prop4,
            prop5,
            prop6,
            prop7,
            prop8,
            prop9,
            prop10,
            prop11,
            prop12,
            prop13,
            prop14,
            prop15,
            prop16,
            prop17,
            prop18,
            prop19,
            prop20,
            prop21,
            prop22,
            prop23,
            prop24,
            prop25,
            prop26,
            prop27,
            prop28,
            prop29,
            prop30,
            prop31,
            prop32,
            prop33,
            prop34,
            prop35,
            prop36,
            prop37,
            prop38,
            prop39,
            prop40,
            prop41,
            prop42,
            prop43,
            prop44
        )
    }
}
