/*
 * Converts PropertyCreateRequest to and from kotlinx.serialization formats as a structure of 37
 * named elements, from title to feature_data, whose indices are fixed by the descriptor. serialize
 * always writes title. It writes each other element only when it differs from its default or the
 * format asks for defaults. deserialize accepts elements in whatever order the input gives, tracks
 * the indices seen in two Int bit masks, and hands the masks and values to the class's
 * constructor. childSerializers must list one serializer per index in descriptor order, and
 * elements 29 and 36 borrow serializers held by PropertyCreateRequest itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
object PropertyCreateRequestSerializer : GeneratedSerializer<PropertyCreateRequest> {
    /**
     * The third argument, 37, is the element count and must equal the number of addElement calls;
     * every index used below comes from this order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyCreateRequest", this, 37).apply {
            // This is the only element added with optional false, so serialize writes title
            // unconditionally and has no default to compare it against.
            addElement("title", false)
            // Wire names are snake_case while properties are camelCase: deal_mode at index 1 holds
            // dealMode, and renaming an element here changes the key that formats read and write.
            addElement("deal_mode", true)
            addElement("transaction_status", true)
            addElement("publish_status", true)
            addElement("property_type", true)
            addElement("city", true)
            addElement("district", true)
            addElement("neighborhood", true)
            addElement("address", true)
            addElement("latitude", true)
            addElement("longitude", true)
            addElement("sale_price", true)
            addElement("rent", true)
            addElement("deposit", true)
            addElement("area", true)
            addElement("rooms", true)
            addElement("floor", true)
            addElement("total_floors", true)
            addElement("build_year", true)
            addElement("has_parking", true)
            addElement("has_storage", true)
            addElement("has_elevator", true)
            addElement("is_vacant", true)
            addElement("tenant_name", true)
            addElement("tenant_phone", true)
            addElement("vacancy_date", true)
            addElement("amenities", true)
            addElement("phone", true)
            addElement("business_type", true)
            addElement("images", true)
            addElement("contact_id", true)
            addElement("token", true)
            addElement("link", true)
            addElement("owner_phone", true)
            addElement("owner_name", true)
            addElement("notes", true)
            addElement("feature_data", true)
        }
    override fun serialize(encoder: Encoder, instance: PropertyCreateRequest) {
        val value = instance as PropertyCreateRequest
        val output = encoder.beginStructure(descriptor)
        // Title goes first and without any condition, so even an empty title is written.
        output.encodeStringElement(descriptor, 0, value.title)
        // The first four strings default to fixed non-empty literals; a value equal to its literal
        // is left out unless the format encodes defaults, so the output then carries no key for
        // it.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.dealMode != "فروش") {
            output.encodeStringElement(descriptor, 1, value.dealMode)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.transactionStatus != "فعال") {
            output.encodeStringElement(descriptor, 2, value.transactionStatus)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.publishStatus != "پیش\u200cنویس") {
            output.encodeStringElement(descriptor, 3, value.publishStatus)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.propertyType != "آپارتمان") {
            output.encodeStringElement(descriptor, 4, value.propertyType)
        }
        // Elements 5 to 8 default to the empty string: city = "" is omitted, while a city of a
        // single space is written.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.city != "") {
            output.encodeStringElement(descriptor, 5, value.city)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.district != "") {
            output.encodeStringElement(descriptor, 6, value.district)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.neighborhood != "") {
            output.encodeStringElement(descriptor, 7, value.neighborhood)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.address != "") {
            output.encodeStringElement(descriptor, 8, value.address)
        }
        // Nullable elements default to null, so only null is skipped: latitude = null is omitted,
        // but latitude = 0.0 is written.
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.latitude != null) {
            // The plain DoubleSerializer suffices because encodeNullableSerializableElement writes
            // a null itself, which happens here only when the format encodes defaults.
            output.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer, value.latitude)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.longitude != null) {
            output.encodeNullableSerializableElement(descriptor, 10, DoubleSerializer, value.longitude)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.salePrice != null) {
            // Prices are Long and are checked against null only, so a sale price of 0 is still
            // sent.
            output.encodeNullableSerializableElement(descriptor, 11, LongSerializer, value.salePrice)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.rent != null) {
            output.encodeNullableSerializableElement(descriptor, 12, LongSerializer, value.rent)
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.deposit != null) {
            output.encodeNullableSerializableElement(descriptor, 13, LongSerializer, value.deposit)
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.area != null) {
            output.encodeNullableSerializableElement(descriptor, 14, DoubleSerializer, value.area)
        }
        // rooms is a String with an empty default, not a nullable number like floor, so it uses
        // encodeStringElement.
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.rooms != "") {
            output.encodeStringElement(descriptor, 15, value.rooms)
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.floor != null) {
            output.encodeNullableSerializableElement(descriptor, 16, IntSerializer, value.floor)
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.totalFloors != null) {
            output.encodeNullableSerializableElement(descriptor, 17, IntSerializer, value.totalFloors)
        }
        if (output.shouldEncodeElementDefault(descriptor, 18) || value.buildYear != null) {
            output.encodeNullableSerializableElement(descriptor, 18, IntSerializer, value.buildYear)
        }
        // The four flags are nullable Booleans: false is written just like true, and only null is
        // treated as unset.
        if (output.shouldEncodeElementDefault(descriptor, 19) || value.hasParking != null) {
            output.encodeNullableSerializableElement(descriptor, 19, BooleanSerializer, value.hasParking)
        }
        if (output.shouldEncodeElementDefault(descriptor, 20) || value.hasStorage != null) {
            output.encodeNullableSerializableElement(descriptor, 20, BooleanSerializer, value.hasStorage)
        }
        if (output.shouldEncodeElementDefault(descriptor, 21) || value.hasElevator != null) {
            output.encodeNullableSerializableElement(descriptor, 21, BooleanSerializer, value.hasElevator)
        }
        if (output.shouldEncodeElementDefault(descriptor, 22) || value.isVacant != null) {
            output.encodeNullableSerializableElement(descriptor, 22, BooleanSerializer, value.isVacant)
        }
        if (output.shouldEncodeElementDefault(descriptor, 23) || value.tenantName != null) {
            output.encodeNullableSerializableElement(descriptor, 23, StringSerializer, value.tenantName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 24) || value.tenantPhone != null) {
            output.encodeNullableSerializableElement(descriptor, 24, StringSerializer, value.tenantPhone)
        }
        // vacancyDate is kept as a plain nullable String, so no date format is checked here.
        if (output.shouldEncodeElementDefault(descriptor, 25) || value.vacancyDate != null) {
            output.encodeNullableSerializableElement(descriptor, 25, StringSerializer, value.vacancyDate)
        }
        // amenities is a single String rather than a list, and an empty one is left out.
        if (output.shouldEncodeElementDefault(descriptor, 26) || value.amenities != "") {
            output.encodeStringElement(descriptor, 26, value.amenities)
        }
        if (output.shouldEncodeElementDefault(descriptor, 27) || value.phone != "") {
            output.encodeStringElement(descriptor, 27, value.phone)
        }
        if (output.shouldEncodeElementDefault(descriptor, 28) || value.businessType != "") {
            output.encodeStringElement(descriptor, 28, value.businessType)
        }
        // List equality ignores the list's class, so any empty images list is omitted. The element
        // serializer is the class's own entry 29, the same one childSerializers returns.
        if (output.shouldEncodeElementDefault(descriptor, 29) || value.images != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 29, PropertyCreateRequest.childSerializers[29], value.images)
        }
        // contactId is the only nullable Long after index 13: a value of 0 is written, but null is
        // not.
        if (output.shouldEncodeElementDefault(descriptor, 30) || value.contactId != null) {
            output.encodeNullableSerializableElement(descriptor, 30, LongSerializer, value.contactId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 31) || value.token != "") {
            output.encodeStringElement(descriptor, 31, value.token)
        }
        if (output.shouldEncodeElementDefault(descriptor, 32) || value.link != "") {
            output.encodeStringElement(descriptor, 32, value.link)
        }
        if (output.shouldEncodeElementDefault(descriptor, 33) || value.ownerPhone != "") {
            output.encodeStringElement(descriptor, 33, value.ownerPhone)
        }
        if (output.shouldEncodeElementDefault(descriptor, 34) || value.ownerName != "") {
            output.encodeStringElement(descriptor, 34, value.ownerName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 35) || value.notes != "") {
            output.encodeStringElement(descriptor, 35, value.notes)
        }
        // An empty featureData map is omitted by map equality, whatever its concrete type.
        if (output.shouldEncodeElementDefault(descriptor, 36) || value.featureData != emptyMap<String, String>()) {
            output.encodeSerializableElement(descriptor, 36, PropertyCreateRequest.childSerializers[36], value.featureData)
        }
        // Closes the structure opened by beginStructure, so it must run after the last element has
        // been written.
        output.endStructure(descriptor)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // These locals only shorten the array below; each refers to the same serializer object.
        val stringSerializer = StringSerializer
        val doubleSerializer = DoubleSerializer
        val longSerializer = LongSerializer
        val intSerializer = IntSerializer
        val booleanSerializer = BooleanSerializer
        // There is one entry per descriptor index, in the same order: 9 is a nullable Double for
        // latitude, 15 a plain String for rooms, and 29 and 36 come from PropertyCreateRequest
        // itself. A shifted entry would pair an element with the wrong type.
        return arrayOf(
            stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, doubleSerializer.nullable, doubleSerializer.nullable, longSerializer.nullable, longSerializer.nullable, longSerializer.nullable, doubleSerializer.nullable, stringSerializer, intSerializer.nullable,
            intSerializer.nullable, intSerializer.nullable, booleanSerializer.nullable, booleanSerializer.nullable, booleanSerializer.nullable, booleanSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer, stringSerializer, stringSerializer, PropertyCreateRequest.childSerializers[29], longSerializer.nullable,
            stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, PropertyCreateRequest.childSerializers[36]
        )
    }
    /**
     * Empty because PropertyCreateRequest declares no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
    override fun deserialize(decoder: Decoder): PropertyCreateRequest {
        val input = decoder.beginStructure(descriptor)
        // Bits of the elements read (0-31 and 32-36); the constructor fills defaults and checks required ones
        var seen0 = 0
        // A second mask is needed because 37 flags do not fit in one 32-bit Int; element 32 maps
        // to bit 0 of seen1.
        var seen1 = 0
        // Every local starts at null. A bit left clear in the masks is what marks an element as
        // absent, since nullable elements such as latitude can also be read as an explicit null.
        var title: String? = null
        var dealMode: String? = null
        var transactionStatus: String? = null
        var publishStatus: String? = null
        var propertyType: String? = null
        var city: String? = null
        var district: String? = null
        var neighborhood: String? = null
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var salePrice: Long? = null
        var rent: Long? = null
        var deposit: Long? = null
        var area: Double? = null
        var rooms: String? = null
        var floor: Int? = null
        var totalFloors: Int? = null
        var buildYear: Int? = null
        var hasParking: Boolean? = null
        var hasStorage: Boolean? = null
        var hasElevator: Boolean? = null
        var isVacant: Boolean? = null
        var tenantName: String? = null
        var tenantPhone: String? = null
        var vacancyDate: String? = null
        var amenities: String? = null
        var phone: String? = null
        var businessType: String? = null
        var images: List<String>? = null
        var contactId: Long? = null
        var token: String? = null
        var link: String? = null
        var ownerPhone: String? = null
        var ownerName: String? = null
        var notes: String? = null
        var featureData: Map<String, String>? = null
        // Elements may arrive in any order, and the loop runs until the decoder reports the end
        // with -1.
        while (true) {
            // Any index that is neither -1 nor 0 to 36 ends decoding with UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                // Non-null strings use decodeStringElement; if the same key appears twice, the
                // later value replaces the earlier one and the bit is simply set again.
                0 -> { title = input.decodeStringElement(descriptor, 0); seen0 = seen0 or (1 shl 0) }
                1 -> { dealMode = input.decodeStringElement(descriptor, 1); seen0 = seen0 or (1 shl 1) }
                2 -> { transactionStatus = input.decodeStringElement(descriptor, 2); seen0 = seen0 or (1 shl 2) }
                3 -> { publishStatus = input.decodeStringElement(descriptor, 3); seen0 = seen0 or (1 shl 3) }
                4 -> { propertyType = input.decodeStringElement(descriptor, 4); seen0 = seen0 or (1 shl 4) }
                5 -> { city = input.decodeStringElement(descriptor, 5); seen0 = seen0 or (1 shl 5) }
                6 -> { district = input.decodeStringElement(descriptor, 6); seen0 = seen0 or (1 shl 6) }
                7 -> { neighborhood = input.decodeStringElement(descriptor, 7); seen0 = seen0 or (1 shl 7) }
                8 -> { address = input.decodeStringElement(descriptor, 8); seen0 = seen0 or (1 shl 8) }
                // The current value is handed to the decoder as the previous value in case the key
                // repeats.
                9 -> { latitude = input.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer, latitude) as Double?; seen0 = seen0 or (1 shl 9) }
                10 -> { longitude = input.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer, longitude) as Double?; seen0 = seen0 or (1 shl 10) }
                11 -> { salePrice = input.decodeNullableSerializableElement(descriptor, 11, LongSerializer, salePrice) as Long?; seen0 = seen0 or (1 shl 11) }
                12 -> { rent = input.decodeNullableSerializableElement(descriptor, 12, LongSerializer, rent) as Long?; seen0 = seen0 or (1 shl 12) }
                13 -> { deposit = input.decodeNullableSerializableElement(descriptor, 13, LongSerializer, deposit) as Long?; seen0 = seen0 or (1 shl 13) }
                14 -> { area = input.decodeNullableSerializableElement(descriptor, 14, DoubleSerializer, area) as Double?; seen0 = seen0 or (1 shl 14) }
                15 -> { rooms = input.decodeStringElement(descriptor, 15); seen0 = seen0 or (1 shl 15) }
                16 -> { floor = input.decodeNullableSerializableElement(descriptor, 16, IntSerializer, floor) as Int?; seen0 = seen0 or (1 shl 16) }
                17 -> { totalFloors = input.decodeNullableSerializableElement(descriptor, 17, IntSerializer, totalFloors) as Int?; seen0 = seen0 or (1 shl 17) }
                18 -> { buildYear = input.decodeNullableSerializableElement(descriptor, 18, IntSerializer, buildYear) as Int?; seen0 = seen0 or (1 shl 18) }
                19 -> { hasParking = input.decodeNullableSerializableElement(descriptor, 19, BooleanSerializer, hasParking) as Boolean?; seen0 = seen0 or (1 shl 19) }
                20 -> { hasStorage = input.decodeNullableSerializableElement(descriptor, 20, BooleanSerializer, hasStorage) as Boolean?; seen0 = seen0 or (1 shl 20) }
                21 -> { hasElevator = input.decodeNullableSerializableElement(descriptor, 21, BooleanSerializer, hasElevator) as Boolean?; seen0 = seen0 or (1 shl 21) }
                22 -> { isVacant = input.decodeNullableSerializableElement(descriptor, 22, BooleanSerializer, isVacant) as Boolean?; seen0 = seen0 or (1 shl 22) }
                23 -> { tenantName = input.decodeNullableSerializableElement(descriptor, 23, StringSerializer, tenantName) as String?; seen0 = seen0 or (1 shl 23) }
                24 -> { tenantPhone = input.decodeNullableSerializableElement(descriptor, 24, StringSerializer, tenantPhone) as String?; seen0 = seen0 or (1 shl 24) }
                25 -> { vacancyDate = input.decodeNullableSerializableElement(descriptor, 25, StringSerializer, vacancyDate) as String?; seen0 = seen0 or (1 shl 25) }
                26 -> { amenities = input.decodeStringElement(descriptor, 26); seen0 = seen0 or (1 shl 26) }
                27 -> { phone = input.decodeStringElement(descriptor, 27); seen0 = seen0 or (1 shl 27) }
                28 -> { businessType = input.decodeStringElement(descriptor, 28); seen0 = seen0 or (1 shl 28) }
                // The cast to List<String>? is unchecked; the element type of the value comes from
                // serializer 29.
                29 -> { images = input.decodeSerializableElement(descriptor, 29, PropertyCreateRequest.childSerializers[29], images) as List<String>?; seen0 = seen0 or (1 shl 29) }
                30 -> { contactId = input.decodeNullableSerializableElement(descriptor, 30, LongSerializer, contactId) as Long?; seen0 = seen0 or (1 shl 30) }
                // 1 shl 31 is Int.MIN_VALUE, so once token is read seen0 turns negative; only the
                // bit pattern matters, not the sign.
                31 -> { token = input.decodeStringElement(descriptor, 31); seen0 = seen0 or (1 shl 31) }
                // Indices 32 to 36 set bits 0 to 4 of seen1, so reading link and notes gives seen1
                // = 1 or 8 = 9.
                32 -> { link = input.decodeStringElement(descriptor, 32); seen1 = seen1 or (1 shl 0) }
                33 -> { ownerPhone = input.decodeStringElement(descriptor, 33); seen1 = seen1 or (1 shl 1) }
                34 -> { ownerName = input.decodeStringElement(descriptor, 34); seen1 = seen1 or (1 shl 2) }
                35 -> { notes = input.decodeStringElement(descriptor, 35); seen1 = seen1 or (1 shl 3) }
                36 -> { featureData = input.decodeSerializableElement(descriptor, 36, PropertyCreateRequest.childSerializers[36], featureData) as Map<String, String>?; seen1 = seen1 or (1 shl 4) }
                else -> throw UnknownFieldException(index)
            }
        }
        // Pairs with beginStructure above and runs only once the loop has seen the end marker.
        input.endStructure(descriptor)
        // Arguments go masks first, then values in descriptor order. Input holding only title
        // gives seen0 = 1 and seen1 = 0, and every other value is passed as null.
        return PropertyCreateRequest(
            seen0,
            seen1,
            title,
            dealMode,
            transactionStatus,
            publishStatus,
            propertyType,
            city,
            district,
            neighborhood,
            address,
            latitude,
            longitude,
            salePrice,
            rent,
            deposit,
            area,
            rooms,
            floor,
            totalFloors,
            buildYear,
            hasParking,
            hasStorage,
            hasElevator,
            isVacant,
            tenantName,
            tenantPhone,
            vacancyDate,
            amenities,
            phone,
            businessType,
            images,
            contactId,
            token,
            link,
            ownerPhone,
            ownerName,
            notes,
            featureData,
        )
    }
}
