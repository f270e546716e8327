package network.dto

/**
 * Serializer for DatasetDto; field indices 0–19 follow the descriptor order below, and the read
 * loop, the write order and the bit masks all depend on that order.
 */
object DatasetDtoSerializer : U4.y_2<DatasetDto> {
    /**
     * The count 20 must match the number of l(...) calls; the second argument marks a field
     * optional (only id and name are required).
     */
    private val descriptor: S4.g_2 = U4.V_2("ir.ellezo.mobile.core.network.DatasetDto", this, 20).apply {
        l("id", false)
        l("name", false)
        l("source", true)
        l("transaction_type", true)
        l("subcategory", true)
        l("category", true)
        l("city", true)
        l("district", true)
        l("item_count", true)
        l("thumbnail_url", true)
        l("thumbnail_urls", true)
        l("created_at", true)
        l("updated_at", true)
        l("last_opened_at", true)
        l("genuine_personal_count", true)
        l("disguised_consultant_count", true)
        l("consultant_count", true)
        l("personal_other_count", true)
        l("original_filename", true)
        l("file_format", true)
    }

    /**
     * Element serializers in descriptor order; nullable wrappers (m0) are used for optional
     * strings, plain int serializers for the counts, and the shared list serializer for
     * thumbnail_urls at index 10.
     */
    override fun b(): Array<Q4.a_2<*>> {
        return arrayOf(U4.g0_2.a, U4.g0_2.a, a.a_2.m0(U4.g0_2.a), a.a_2.m0(U4.g0_2.a),
                a.a_2.m0(U4.g0_2.a), a.a_2.m0(U4.g0_2.a), a.a_2.m0(U4.g0_2.a),
                a.a_2.m0(U4.g0_2.a), U4.D_2.a, a.a_2.m0(U4.g0_2.a),
                DatasetDto.childSerializers[10]!!, a.a_2.m0(U4.g0_2.a), a.a_2.m0(U4.g0_2.a),
                a.a_2.m0(U4.g0_2.a), U4.D_2.a, U4.D_2.a, U4.D_2.a,
                U4.D_2.a, a.a_2.m0(U4.g0_2.a), a.a_2.m0(U4.g0_2.a))
    }

    override fun c(decoder: T4.b_2): DatasetDto {
        val descriptor = descriptor
        val continueLoading = decoder.k(descriptor)
        val serializers = DatasetDto.childSerializers
        var id: String? = null
        var name: String? = null
        var source: String? = null
        var transactionType: String? = null
        var subcategory: String? = null
        var category: String? = null
        var city: String? = null
        var district: String? = null
        var thumbnailUrl: String? = null
        var thumbnailUrls: List<String>? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var lastOpenedAt: String? = null
        var originalFilename: String? = null
        var fileFormat: String? = null
        // Bit n is set when element n was read, e.g. reading id, name and item_count gives 1 + 2 +
        // 256 = 259; the DatasetDto constructor uses it to decide which fields fall back to
        // defaults.
        var seenMask = 0
        // Count fields start at 0, so a count absent from the input reaches the constructor as 0.
        var itemCount = 0
        var genuinePersonalCount = 0
        var disguisedConsultantCount = 0
        var consultantCount = 0
        var personalOtherCount = 0
        var reading = true
        while (reading) {
            // Returns the next element index in input order, which need not be ascending; -1 means
            // the object is finished.
            val idx = continueLoading.c(descriptor)
            when (idx) {
                -1 -> reading = false
                0 -> { id = continueLoading.j(descriptor, 0); seenMask = seenMask or 1 }
                1 -> { name = continueLoading.j(descriptor, 1); seenMask = seenMask or 2 }
                // The previous value is passed in so a repeated key decodes against the last value
                // seen; the bit is set again harmlessly.
                2 -> { source = continueLoading.l(descriptor, 2, U4.g0_2.a, source) as String?; seenMask = seenMask or 4 }
                3 -> { transactionType = continueLoading.l(descriptor, 3, U4.g0_2.a, transactionType) as String?; seenMask = seenMask or 8 }
                4 -> { subcategory = continueLoading.l(descriptor, 4, U4.g0_2.a, subcategory) as String?; seenMask = seenMask or 16 }
                5 -> { category = continueLoading.l(descriptor, 5, U4.g0_2.a, category) as String?; seenMask = seenMask or 32 }
                6 -> { city = continueLoading.l(descriptor, 6, U4.g0_2.a, city) as String?; seenMask = seenMask or 64 }
                7 -> { district = continueLoading.l(descriptor, 7, U4.g0_2.a, district) as String?; seenMask = seenMask or 128 }
                // Counts are plain ints, so a JSON null here is not accepted the way it is for the
                // nullable strings.
                8 -> { itemCount = continueLoading.p(descriptor, 8); seenMask = seenMask or 256 }
                9 -> { thumbnailUrl = continueLoading.l(descriptor, 9, U4.g0_2.a, thumbnailUrl) as String?; seenMask = seenMask or 512 }
                // Uses DatasetDto's shared list serializer so reading and writing of
                // thumbnail_urls stay consistent.
                10 -> { thumbnailUrls = continueLoading.A(descriptor, 10, serializers[10], thumbnailUrls) as List<String>?; seenMask = seenMask or 1024 }
                11 -> { createdAt = continueLoading.l(descriptor, 11, U4.g0_2.a, createdAt) as String?; seenMask = seenMask or 2048 }
                12 -> { updatedAt = continueLoading.l(descriptor, 12, U4.g0_2.a, updatedAt) as String?; seenMask = seenMask or 4096 }
                13 -> { lastOpenedAt = continueLoading.l(descriptor, 13, U4.g0_2.a, lastOpenedAt) as String?; seenMask = seenMask or 8192 }
                14 -> { genuinePersonalCount = continueLoading.p(descriptor, 14); seenMask = seenMask or 16384 }
                15 -> { disguisedConsultantCount = continueLoading.p(descriptor, 15); seenMask = seenMask or 32768 }
                16 -> { consultantCount = continueLoading.p(descriptor, 16); seenMask = seenMask or 65536 }
                17 -> { personalOtherCount = continueLoading.p(descriptor, 17); seenMask = seenMask or 131072 }
                18 -> { originalFilename = continueLoading.l(descriptor, 18, U4.g0_2.a, originalFilename) as String?; seenMask = seenMask or 262144 }
                19 -> { fileFormat = continueLoading.l(descriptor, 19, U4.g0_2.a, fileFormat) as String?; seenMask = seenMask or 524288 }
                else -> throw Q4.h_2(idx)
            }
        }
        // Must be called after the loop so the decoder can check the structure closed properly.
        continueLoading.o(descriptor)
        return DatasetDto(seenMask, id, name, source, transactionType, subcategory, category, city, district, itemCount, thumbnailUrl, thumbnailUrls, createdAt, updatedAt, lastOpenedAt, genuinePersonalCount, disguisedConsultantCount, consultantCount, personalOtherCount, originalFilename, fileFormat)
    }

    override fun a(encoder: U1.x_2, value: DatasetDto) {
        val descriptor = descriptor
        val output = encoder.X(descriptor)
        // id and name are always written; every later field is skipped when it equals its default
        // unless the format asks for defaults to be encoded.
        output.F0(descriptor, 0, value.datasetId)
        output.F0(descriptor, 1, value.datasetName)
        if (output.b1(descriptor) || value.source != null) {
            output.A0(descriptor, 2, U4.g0_2.a, value.source)
        }
        if (output.b1(descriptor) || value.transactionType != null) {
            output.A0(descriptor, 3, U4.g0_2.a, value.transactionType)
        }
        if (output.b1(descriptor) || value.subcategory != null) {
            output.A0(descriptor, 4, U4.g0_2.a, value.subcategory)
        }
        if (output.b1(descriptor) || value.category != null) {
            output.A0(descriptor, 5, U4.g0_2.a, value.category)
        }
        if (output.b1(descriptor) || value.city != null) {
            output.A0(descriptor, 6, U4.g0_2.a, value.city)
        }
        if (output.b1(descriptor) || value.district != null) {
            output.A0(descriptor, 7, U4.g0_2.a, value.district)
        }
        // Counts are omitted at 0, mirroring the decoder's 0 default, so a round trip keeps the
        // value.
        if (output.b1(descriptor) || value.itemCount != 0) {
            output.w0(8, value.itemCount, descriptor)
        }
        if (output.b1(descriptor) || value.thumbnailUrl != null) {
            output.A0(descriptor, 9, U4.g0_2.a, value.thumbnailUrl)
        }
        // Compared against the shared empty-list default by inequality, so any non-default list is
        // written.
        if (output.b1(descriptor) || value.thumbnailUrls != kotlin.collections.emptyList()) {
            output.B0(descriptor, 10, DatasetDto.childSerializers[10], value.thumbnailUrls)
        }
        if (output.b1(descriptor) || value.createdAt != null) {
            output.A0(descriptor, 11, U4.g0_2.a, value.createdAt)
        }
        if (output.b1(descriptor) || value.updatedAt != null) {
            output.A0(descriptor, 12, U4.g0_2.a, value.updatedAt)
        }
        if (output.b1(descriptor) || value.lastOpenedAt != null) {
            output.A0(descriptor, 13, U4.g0_2.a, value.lastOpenedAt)
        }
        if (output.b1(descriptor) || value.genuinePersonalCount != 0) {
            output.w0(14, value.genuinePersonalCount, descriptor)
        }
        if (output.b1(descriptor) || value.disguisedConsultantCount != 0) {
            output.w0(15, value.disguisedConsultantCount, descriptor)
        }
        if (output.b1(descriptor) || value.consultantCount != 0) {
            output.w0(16, value.consultantCount, descriptor)
        }
        if (output.b1(descriptor) || value.personalOtherCount != 0) {
            output.w0(17, value.personalOtherCount, descriptor)
        }
        if (output.b1(descriptor) || value.originalFilename != null) {
            output.A0(descriptor, 18, U4.g0_2.a, value.originalFilename)
        }
        if (output.b1(descriptor) || value.fileFormat != null) {
            output.A0(descriptor, 19, U4.g0_2.a, value.fileFormat)
        }
        // Closes the structure; must follow all field writes.
        output.H0(descriptor)
    }

    override fun d(): Array<Q4.a_2<*>> {
        return U4.T_2.b
    }

    override fun e(): S4.g_2 {
        return descriptor
    }
}
