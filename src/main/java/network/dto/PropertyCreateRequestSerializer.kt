package network.dto

/**
 * Hand-written serializer for PropertyCreateRequest; the element indexes 0-36 used in encoding,
 * decoding and b() must stay aligned with the descriptor order below.
 */
object PropertyCreateRequestSerializer : U4.y_2 {
    /**
     * Only "title" is registered as non-optional, so every other element may be missing from the
     * input and is then filled from the constructor default.
     */
    private val descriptor: S4.g_2 =
        U4.V_2("ir.ellezo.mobile.core.network.PropertyCreateRequest", this, 37).apply {
            l("title", false)
            l("deal_mode", true)
            l("transaction_status", true)
            l("publish_status", true)
            l("property_type", true)
            l("city", true)
            l("district", true)
            l("neighborhood", true)
            l("address", true)
            l("latitude", true)
            l("longitude", true)
            l("sale_price", true)
            l("rent", true)
            l("deposit", true)
            l("area", true)
            l("rooms", true)
            l("floor", true)
            l("total_floors", true)
            l("build_year", true)
            l("has_parking", true)
            l("has_storage", true)
            l("has_elevator", true)
            l("is_vacant", true)
            l("tenant_name", true)
            l("tenant_phone", true)
            l("vacancy_date", true)
            l("amenities", true)
            l("phone", true)
            l("business_type", true)
            l("images", true)
            l("contact_id", true)
            l("token", true)
            l("link", true)
            l("owner_phone", true)
            l("owner_name", true)
            l("notes", true)
            l("feature_data", true)
        }
    /**
     * Writes title always; each other element is written only when the encoder asks for defaults
     * via b1 or the value differs from its default, so adding or changing a default here must
     * match the data class default.
     */
    override fun a(encoder: U1.x_2, instance: Any) {
        val value = instance as PropertyCreateRequest
        val output = encoder.X(descriptor)
        output.F0(descriptor, 0, value.title)
        // The literal compared here is the dealMode default; if the two drift apart, a value equal
        // to this literal would be dropped from output even when it is not the real default.
        if (output.b1(descriptor) || value.dealMode != "فروش") {
            output.F0(descriptor, 1, value.dealMode)
        }
        if (output.b1(descriptor) || value.transactionStatus != "فعال") {
            output.F0(descriptor, 2, value.transactionStatus)
        }
        // The literal contains a zero-width non-joiner, so a visually identical string typed
        // without it compares unequal and is always sent.
        if (output.b1(descriptor) || value.publishStatus != "پیش\u200cنویس") {
            output.F0(descriptor, 3, value.publishStatus)
        }
        if (output.b1(descriptor) || value.propertyType != "آپارتمان") {
            output.F0(descriptor, 4, value.propertyType)
        }
        // Empty string is treated as the default for the plain text fields, so an empty value is
        // omitted and the receiver sees the field as absent rather than empty.
        if (output.b1(descriptor) || value.city != "") {
            output.F0(descriptor, 5, value.city)
        }
        if (output.b1(descriptor) || value.district != "") {
            output.F0(descriptor, 6, value.district)
        }
        if (output.b1(descriptor) || value.neighborhood != "") {
            output.F0(descriptor, 7, value.neighborhood)
        }
        if (output.b1(descriptor) || value.address != "") {
            output.F0(descriptor, 8, value.address)
        }
        // Nullable fields use A0 with the element serializer so a null written under b1 is encoded
        // as an explicit null; when b1 is false a null is simply skipped.
        if (output.b1(descriptor) || value.latitude != null) {
            output.A0(descriptor, 9, U4.q_2.a, value.latitude)
        }
        if (output.b1(descriptor) || value.longitude != null) {
            output.A0(descriptor, 10, U4.q_2.a, value.longitude)
        }
        if (output.b1(descriptor) || value.salePrice != null) {
            output.A0(descriptor, 11, U4.J_2.a, value.salePrice)
        }
        if (output.b1(descriptor) || value.rent != null) {
            output.A0(descriptor, 12, U4.J_2.a, value.rent)
        }
        if (output.b1(descriptor) || value.deposit != null) {
            output.A0(descriptor, 13, U4.J_2.a, value.deposit)
        }
        if (output.b1(descriptor) || value.area != null) {
            output.A0(descriptor, 14, U4.q_2.a, value.area)
        }
        if (output.b1(descriptor) || value.rooms != "") {
            output.F0(descriptor, 15, value.rooms)
        }
        if (output.b1(descriptor) || value.floor != null) {
            output.A0(descriptor, 16, U4.D_2.a, value.floor)
        }
        if (output.b1(descriptor) || value.totalFloors != null) {
            output.A0(descriptor, 17, U4.D_2.a, value.totalFloors)
        }
        if (output.b1(descriptor) || value.buildYear != null) {
            output.A0(descriptor, 18, U4.D_2.a, value.buildYear)
        }
        if (output.b1(descriptor) || value.hasParking != null) {
            output.A0(descriptor, 19, U4.f_2.a, value.hasParking)
        }
        if (output.b1(descriptor) || value.hasStorage != null) {
            output.A0(descriptor, 20, U4.f_2.a, value.hasStorage)
        }
        if (output.b1(descriptor) || value.hasElevator != null) {
            output.A0(descriptor, 21, U4.f_2.a, value.hasElevator)
        }
        if (output.b1(descriptor) || value.isVacant != null) {
            output.A0(descriptor, 22, U4.f_2.a, value.isVacant)
        }
        if (output.b1(descriptor) || value.tenantName != null) {
            output.A0(descriptor, 23, U4.g0_2.a, value.tenantName)
        }
        if (output.b1(descriptor) || value.tenantPhone != null) {
            output.A0(descriptor, 24, U4.g0_2.a, value.tenantPhone)
        }
        if (output.b1(descriptor) || value.vacancyDate != null) {
            output.A0(descriptor, 25, U4.g0_2.a, value.vacancyDate)
        }
        if (output.b1(descriptor) || value.amenities != "") {
            output.F0(descriptor, 26, value.amenities)
        }
        if (output.b1(descriptor) || value.phone != "") {
            output.F0(descriptor, 27, value.phone)
        }
        if (output.b1(descriptor) || value.businessType != "") {
            output.F0(descriptor, 28, value.businessType)
        }
        // Structural equality is used, so any empty list is omitted, not only the shared empty
        // instance.
        if (output.b1(descriptor) || value.images != emptyList<String>()) {
            // List and map elements take their serializers from childSerializers at the same
            // index; reordering that array breaks indexes 29 and 36.
            output.B0(descriptor, 29, PropertyCreateRequest.childSerializers[29], value.images)
        }
        if (output.b1(descriptor) || value.contactId != null) {
            output.A0(descriptor, 30, U4.J_2.a, value.contactId)
        }
        if (output.b1(descriptor) || value.token != "") {
            output.F0(descriptor, 31, value.token)
        }
        if (output.b1(descriptor) || value.link != "") {
            output.F0(descriptor, 32, value.link)
        }
        if (output.b1(descriptor) || value.ownerPhone != "") {
            output.F0(descriptor, 33, value.ownerPhone)
        }
        if (output.b1(descriptor) || value.ownerName != "") {
            output.F0(descriptor, 34, value.ownerName)
        }
        if (output.b1(descriptor) || value.notes != "") {
            output.F0(descriptor, 35, value.notes)
        }
        if (output.b1(descriptor) || value.featureData != emptyMap<String, String>()) {
            output.B0(descriptor, 36, PropertyCreateRequest.childSerializers[36], value.featureData)
        }
        output.H0(descriptor)
    }
    /**
     * Element serializers in descriptor order; nullable fields are wrapped with m0 so the decoder
     * accepts null for them, while non-null strings reject null input.
     */
    override fun b(): Array<Q4.a_2> {
        val stringSerializer = U4.g0_2.a
        val doubleSerializer = U4.q_2.a
        val longSerializer = U4.J_2.a
        val intSerializer = U4.D_2.a
        val booleanSerializer = U4.f_2.a
        return arrayOf(
            stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, a.a_2.m0(doubleSerializer), a.a_2.m0(doubleSerializer), a.a_2.m0(longSerializer), a.a_2.m0(longSerializer), a.a_2.m0(longSerializer), a.a_2.m0(doubleSerializer), stringSerializer, a.a_2.m0(intSerializer),
            a.a_2.m0(intSerializer), a.a_2.m0(intSerializer), a.a_2.m0(booleanSerializer), a.a_2.m0(booleanSerializer), a.a_2.m0(booleanSerializer), a.a_2.m0(booleanSerializer), a.a_2.m0(stringSerializer), a.a_2.m0(stringSerializer), a.a_2.m0(stringSerializer), stringSerializer, stringSerializer, stringSerializer, PropertyCreateRequest.childSerializers[29], a.a_2.m0(longSerializer),
            stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, PropertyCreateRequest.childSerializers[36]
        )
    }
    override fun d(): Array<Q4.a_2> {
        return U4.T_2.b
    }
    /**
     * Reads elements in whatever order the input gives them; unknown indexes throw, and a repeated
     * key simply overwrites the earlier value.
     */
    override fun c(decoder: T4.b_2): Any {
        val input = decoder.k(descriptor)
        // Bits of the elements read (0-31 and 32-36); the constructor fills defaults and checks required ones
        var seen0 = 0
        var seen1 = 0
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
        while (true) {
            // Returns -1 once no more elements are left, ending the loop.
            when (val index = input.c(descriptor)) {
                -1 -> break
                0 -> { title = input.j(descriptor, 0); seen0 = seen0 or (1 shl 0) }
                1 -> { dealMode = input.j(descriptor, 1); seen0 = seen0 or (1 shl 1) }
                2 -> { transactionStatus = input.j(descriptor, 2); seen0 = seen0 or (1 shl 2) }
                3 -> { publishStatus = input.j(descriptor, 3); seen0 = seen0 or (1 shl 3) }
                4 -> { propertyType = input.j(descriptor, 4); seen0 = seen0 or (1 shl 4) }
                5 -> { city = input.j(descriptor, 5); seen0 = seen0 or (1 shl 5) }
                6 -> { district = input.j(descriptor, 6); seen0 = seen0 or (1 shl 6) }
                7 -> { neighborhood = input.j(descriptor, 7); seen0 = seen0 or (1 shl 7) }
                8 -> { address = input.j(descriptor, 8); seen0 = seen0 or (1 shl 8) }
                // The previous value is passed in so a repeated key can be merged or replaced by
                // the element serializer.
                9 -> { latitude = input.l(descriptor, 9, U4.q_2.a, latitude) as Double?; seen0 = seen0 or (1 shl 9) }
                10 -> { longitude = input.l(descriptor, 10, U4.q_2.a, longitude) as Double?; seen0 = seen0 or (1 shl 10) }
                11 -> { salePrice = input.l(descriptor, 11, U4.J_2.a, salePrice) as Long?; seen0 = seen0 or (1 shl 11) }
                12 -> { rent = input.l(descriptor, 12, U4.J_2.a, rent) as Long?; seen0 = seen0 or (1 shl 12) }
                13 -> { deposit = input.l(descriptor, 13, U4.J_2.a, deposit) as Long?; seen0 = seen0 or (1 shl 13) }
                14 -> { area = input.l(descriptor, 14, U4.q_2.a, area) as Double?; seen0 = seen0 or (1 shl 14) }
                15 -> { rooms = input.j(descriptor, 15); seen0 = seen0 or (1 shl 15) }
                16 -> { floor = input.l(descriptor, 16, U4.D_2.a, floor) as Int?; seen0 = seen0 or (1 shl 16) }
                17 -> { totalFloors = input.l(descriptor, 17, U4.D_2.a, totalFloors) as Int?; seen0 = seen0 or (1 shl 17) }
                18 -> { buildYear = input.l(descriptor, 18, U4.D_2.a, buildYear) as Int?; seen0 = seen0 or (1 shl 18) }
                19 -> { hasParking = input.l(descriptor, 19, U4.f_2.a, hasParking) as Boolean?; seen0 = seen0 or (1 shl 19) }
                20 -> { hasStorage = input.l(descriptor, 20, U4.f_2.a, hasStorage) as Boolean?; seen0 = seen0 or (1 shl 20) }
                21 -> { hasElevator = input.l(descriptor, 21, U4.f_2.a, hasElevator) as Boolean?; seen0 = seen0 or (1 shl 21) }
                22 -> { isVacant = input.l(descriptor, 22, U4.f_2.a, isVacant) as Boolean?; seen0 = seen0 or (1 shl 22) }
                23 -> { tenantName = input.l(descriptor, 23, U4.g0_2.a, tenantName) as String?; seen0 = seen0 or (1 shl 23) }
                24 -> { tenantPhone = input.l(descriptor, 24, U4.g0_2.a, tenantPhone) as String?; seen0 = seen0 or (1 shl 24) }
                25 -> { vacancyDate = input.l(descriptor, 25, U4.g0_2.a, vacancyDate) as String?; seen0 = seen0 or (1 shl 25) }
                26 -> { amenities = input.j(descriptor, 26); seen0 = seen0 or (1 shl 26) }
                27 -> { phone = input.j(descriptor, 27); seen0 = seen0 or (1 shl 27) }
                28 -> { businessType = input.j(descriptor, 28); seen0 = seen0 or (1 shl 28) }
                29 -> { images = input.A(descriptor, 29, PropertyCreateRequest.childSerializers[29], images) as List<String>?; seen0 = seen0 or (1 shl 29) }
                30 -> { contactId = input.l(descriptor, 30, U4.J_2.a, contactId) as Long?; seen0 = seen0 or (1 shl 30) }
                // Bit 31 is the sign bit of seen0; this is fine because it is only used as a flag.
                31 -> { token = input.j(descriptor, 31); seen0 = seen0 or (1 shl 31) }
                32 -> { link = input.j(descriptor, 32); seen1 = seen1 or (1 shl 0) }
                33 -> { ownerPhone = input.j(descriptor, 33); seen1 = seen1 or (1 shl 1) }
                34 -> { ownerName = input.j(descriptor, 34); seen1 = seen1 or (1 shl 2) }
                35 -> { notes = input.j(descriptor, 35); seen1 = seen1 or (1 shl 3) }
                36 -> { featureData = input.A(descriptor, 36, PropertyCreateRequest.childSerializers[36], featureData) as Map<String, String>?; seen1 = seen1 or (1 shl 4) }
                else -> throw Q4.h_2(index)
            }
        }
        // Ends the structure before building the object so the decoder can check the input was
        // consumed correctly.
        input.o(descriptor)
        // The masks tell the constructor which arguments were really read; a null argument with
        // its bit clear is replaced by the default, and a missing title is reported by the
        // constructor.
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
    override fun e(): S4.g_2 {
        return descriptor
    }
}
