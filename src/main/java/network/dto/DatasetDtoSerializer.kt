/*
 * Converts DatasetDto to and from a structured format by walking twenty elements in one fixed
 * index order, which the descriptor, childSerializers, deserialize and serialize all share.
 * deserialize takes elements in whatever order the decoder yields them. It stores each one in a
 * local and records its index as a bit in seenMask, then passes the mask and every value to
 * DatasetDto's mask-taking constructor. serialize always writes id and name. It writes each other
 * element only when the encoder asks for defaults or the value differs from the one compared on
 * its line. Each element's index must match in all four places, or values land in the wrong
 * fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
object DatasetDtoSerializer : GeneratedSerializer<DatasetDto> {
    /**
     * The position of each addElement call sets the index that element is read and written under.
     * The second argument is isOptional, so id and name are the only required elements and the
     * other eighteen may be absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DatasetDto", this, 20).apply {
        addElement("id", false)
        addElement("name", false)
        addElement("source", true)
        addElement("transaction_type", true)
        addElement("sub_category", true)
        addElement("category", true)
        addElement("city", true)
        addElement("district", true)
        addElement("item_count", true)
        addElement("thumbnail_url", true)
        addElement("thumbnail_urls", true)
        addElement("created_at", true)
        addElement("updated_at", true)
        addElement("last_opened_at", true)
        addElement("genuine_personal_count", true)
        addElement("disguised_consultant_count", true)
        addElement("consultant_count", true)
        addElement("personal_other_count", true)
        addElement("original_filename", true)
        addElement("file_format", true)
    }

    /**
     * Returns one serializer per descriptor index, in the same order. Nullable wrappers match the
     * String elements decoded with decodeNullableSerializableElement, and plain IntSerializer
     * matches the five counts at indices 8 and 14 to 17. Index 10 reuses the serializer kept in
     * DatasetDto.childSerializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable,
                StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
                StringSerializer.nullable, IntSerializer, StringSerializer.nullable,
                DatasetDto.childSerializers[10]!!, StringSerializer.nullable, StringSerializer.nullable,
                StringSerializer.nullable, IntSerializer, IntSerializer, IntSerializer,
                IntSerializer, StringSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): DatasetDto {
        val descriptor = descriptor
        val continueLoading = decoder.beginStructure(descriptor)
        // This is the companion's array, and deserialize uses only its index 10, for
        // thumbnailUrls.
        val serializers = DatasetDto.childSerializers
        // Nullable locals start at null and the Int counts start at 0. Only a field's bit in
        // seenMask records whether it was read, because input may also carry a null or a 0.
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
        // Element index i sets bit 1 shl i. For example, input with id, name and city gives 1 or 2
        // or 64 = 67, and index 19 sets 524288.
        var seenMask = 0
        var itemCount = 0
        var genuinePersonalCount = 0
        var disguisedConsultantCount = 0
        var consultantCount = 0
        var personalOtherCount = 0
        var reading = true
        // Loops until decodeElementIndex returns -1. Elements may arrive in any order, and a
        // repeated element overwrites the earlier value while its bit stays set.
        while (reading) {
            val idx = continueLoading.decodeElementIndex(descriptor)
            // Any index other than -1 and 0 to 19 throws UnknownFieldException carrying that
            // index.
            when (idx) {
                -1 -> reading = false
                0 -> { id = continueLoading.decodeStringElement(descriptor, 0); seenMask = seenMask or 1 }
                1 -> { name = continueLoading.decodeStringElement(descriptor, 1); seenMask = seenMask or 2 }
                // The current local is passed in as the previous value. Nullable decoding lets an
                // explicit null in the input set the local to null while still setting bit 4.
                2 -> { source = continueLoading.decodeNullableSerializableElement(descriptor, 2, StringSerializer, source) as String?; seenMask = seenMask or 4 }
                3 -> { transactionType = continueLoading.decodeNullableSerializableElement(descriptor, 3, StringSerializer, transactionType) as String?; seenMask = seenMask or 8 }
                4 -> { subcategory = continueLoading.decodeNullableSerializableElement(descriptor, 4, StringSerializer, subcategory) as String?; seenMask = seenMask or 16 }
                5 -> { category = continueLoading.decodeNullableSerializableElement(descriptor, 5, StringSerializer, category) as String?; seenMask = seenMask or 32 }
                6 -> { city = continueLoading.decodeNullableSerializableElement(descriptor, 6, StringSerializer, city) as String?; seenMask = seenMask or 64 }
                7 -> { district = continueLoading.decodeNullableSerializableElement(descriptor, 7, StringSerializer, district) as String?; seenMask = seenMask or 128 }
                // The five counts are read with decodeIntElement; a count never read keeps its
                // local 0 and its bit stays clear.
                8 -> { itemCount = continueLoading.decodeIntElement(descriptor, 8); seenMask = seenMask or 256 }
                9 -> { thumbnailUrl = continueLoading.decodeNullableSerializableElement(descriptor, 9, StringSerializer, thumbnailUrl) as String?; seenMask = seenMask or 512 }
                // thumbnailUrls is decoded as non-nullable with the companion's serializer at
                // index 10; the cast only restores the static type.
                10 -> { thumbnailUrls = continueLoading.decodeSerializableElement(descriptor, 10, serializers[10], thumbnailUrls) as List<String>?; seenMask = seenMask or 1024 }
                11 -> { createdAt = continueLoading.decodeNullableSerializableElement(descriptor, 11, StringSerializer, createdAt) as String?; seenMask = seenMask or 2048 }
                12 -> { updatedAt = continueLoading.decodeNullableSerializableElement(descriptor, 12, StringSerializer, updatedAt) as String?; seenMask = seenMask or 4096 }
                13 -> { lastOpenedAt = continueLoading.decodeNullableSerializableElement(descriptor, 13, StringSerializer, lastOpenedAt) as String?; seenMask = seenMask or 8192 }
                14 -> { genuinePersonalCount = continueLoading.decodeIntElement(descriptor, 14); seenMask = seenMask or 16384 }
                15 -> { disguisedConsultantCount = continueLoading.decodeIntElement(descriptor, 15); seenMask = seenMask or 32768 }
                16 -> { consultantCount = continueLoading.decodeIntElement(descriptor, 16); seenMask = seenMask or 65536 }
                17 -> { personalOtherCount = continueLoading.decodeIntElement(descriptor, 17); seenMask = seenMask or 131072 }
                18 -> { originalFilename = continueLoading.decodeNullableSerializableElement(descriptor, 18, StringSerializer, originalFilename) as String?; seenMask = seenMask or 262144 }
                19 -> { fileFormat = continueLoading.decodeNullableSerializableElement(descriptor, 19, StringSerializer, fileFormat) as String?; seenMask = seenMask or 524288 }
                else -> throw UnknownFieldException(idx)
            }
        }
        // The structure is closed after the loop has consumed every element and before the object
        // is built.
        continueLoading.endStructure(descriptor)
        // Arguments follow descriptor order with seenMask first; DatasetDto decides what to do
        // with the mask.
        return DatasetDto(seenMask, id, name, source, transactionType, subcategory, category, city, district, itemCount, thumbnailUrl, thumbnailUrls, createdAt, updatedAt, lastOpenedAt, genuinePersonalCount, disguisedConsultantCount, consultantCount, personalOtherCount, originalFilename, fileFormat)
    }

    override fun serialize(encoder: Encoder, value: DatasetDto) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // id and name are written every time, matching their required status in the descriptor.
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)
        // shouldEncodeElementDefault lets the format force defaults out. Otherwise a null source
        // is skipped, and the element is absent from the output instead of an explicit null.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.source != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.source)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.transactionType != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.transactionType)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.subcategory != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.subcategory)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.category != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.category)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.city != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.city)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.district != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.district)
        }
        // A count of 0 is skipped unless defaults are requested; for example, itemCount 0 writes
        // nothing and itemCount 3 writes 3.
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.itemCount != 0) {
            output.encodeIntElement(descriptor, 8, value.itemCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.thumbnailUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.thumbnailUrl)
        }
        // The comparison uses list equality, so any empty thumbnailUrls is skipped and a non-empty
        // one is written with the index 10 serializer.
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.thumbnailUrls != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 10, DatasetDto.childSerializers[10], value.thumbnailUrls)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.createdAt != null) {
            output.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.createdAt)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.updatedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.updatedAt)
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.lastOpenedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.lastOpenedAt)
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.genuinePersonalCount != 0) {
            output.encodeIntElement(descriptor, 14, value.genuinePersonalCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.disguisedConsultantCount != 0) {
            output.encodeIntElement(descriptor, 15, value.disguisedConsultantCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.consultantCount != 0) {
            output.encodeIntElement(descriptor, 16, value.consultantCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.personalOtherCount != 0) {
            output.encodeIntElement(descriptor, 17, value.personalOtherCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 18) || value.originalFilename != null) {
            output.encodeNullableSerializableElement(descriptor, 18, StringSerializer, value.originalFilename)
        }
        if (output.shouldEncodeElementDefault(descriptor, 19) || value.fileFormat != null) {
            output.encodeNullableSerializableElement(descriptor, 19, StringSerializer, value.fileFormat)
        }
        // Writes follow index order, although deserialize accepts elements in any order.
        output.endStructure(descriptor)
    }

    /**
     * DatasetDto has no type parameters, so the shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

}
