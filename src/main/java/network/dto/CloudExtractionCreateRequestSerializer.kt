/*
 * Maps CloudExtractionCreateRequest to a nine-element structure and back using
 * kotlinx.serialization. The init block registers the element names in index order, with city_id
 * and category marked as not optional and the other seven as optional. deserialize, serialize and
 * childSerializers all address elements by those same indices. Decoding reads elements in whatever
 * order the input gives, records each one in a bit mask, and passes the mask with the collected
 * values to the request's mask-taking constructor. Encoding always writes the two required
 * strings, and writes each optional element only when it differs from a fixed default or when the
 * format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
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

object CloudExtractionCreateRequestSerializer : GeneratedSerializer<CloudExtractionCreateRequest> {
    override val descriptor: SerialDescriptor
    override fun childSerializers(): Array<KSerializer<*>> {
        // Positions 2 and 8 reuse the list serializers kept in the request's companion
        // childSerializers, so the same instances serve both as descriptor children and in the
        // decode and encode calls below.
        return arrayOf(
            StringSerializer,
            StringSerializer,
            CloudExtractionCreateRequest.childSerializers[2],
            IntSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            CloudExtractionCreateRequest.childSerializers[8]
        )
    }

    override fun deserialize(decoder: Decoder): CloudExtractionCreateRequest {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var cityId: String? = null
        var category: String? = null
        var districtIds: List<String>? = null
        var advertiserFilter: String? = null
        var searchQuery: String? = null
        var cityName: String? = null
        var categoryLabel: String? = null
        // One bit per element index that was present in the input
        var mask: Int = 0
        // decoding is an Int used as a flag: 1 while elements remain, 0 once decodeElementIndex
        // reports -1.
        var decoding: Int = 1
        var districtNames: List<String>? = null
        // 0 is only a placeholder for an absent max_items; bit 8 of mask stays clear in that case,
        // so the constructor can tell it was not read.
        var maxItems: Int = 0
        while (decoding != 0) {
            when (val predecodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = 0
                }
                0 -> {
                    cityId = beginStructure.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    category = beginStructure.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    // The current list is passed as the previous value, which a format can use
                    // when the same key appears more than once.
                    districtIds = beginStructure.decodeSerializableElement(
                        descriptor,
                        2,
                        CloudExtractionCreateRequest.childSerializers[2],
                        districtIds
                    ) as List<String>
                    mask = mask or 4
                }
                3 -> {
                    maxItems = beginStructure.decodeIntElement(descriptor, 3)
                    mask = mask or 8
                }
                4 -> {
                    advertiserFilter = beginStructure.decodeStringElement(descriptor, 4)
                    mask = mask or 16
                }
                5 -> {
                    searchQuery =
                        beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer, searchQuery) as String?
                    mask = mask or 32
                }
                6 -> {
                    cityName =
                        beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer, cityName) as String?
                    mask = mask or 64
                }
                7 -> {
                    categoryLabel =
                        beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer, categoryLabel) as String?
                    mask = mask or 128
                }
                8 -> {
                    districtNames = beginStructure.decodeSerializableElement(
                        descriptor,
                        8,
                        CloudExtractionCreateRequest.childSerializers[8],
                        districtNames
                    ) as List<String>?
                    mask = mask or 256
                }
                else -> {
                    // Any index outside 0..8 is rejected rather than skipped.
                    throw UnknownFieldException(predecodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(descriptor)
        // Example: input with city_id, category and max_items sets bits 1, 2 and 8, so mask is 11
        // and the other locals stay null.
        return CloudExtractionCreateRequest(
            mask,
            cityId,
            category,
            districtIds,
            maxItems,
            advertiserFilter,
            searchQuery as String?,
            cityName as String?,
            categoryLabel as String?,
            districtNames as List<String>?
        )
    }

    override fun serialize(encoder: Encoder, value: CloudExtractionCreateRequest) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // Elements 0 and 1 have no default check, so they are written on every call.
        beginStructure.encodeStringElement(descriptor, 0, value.cityId)
        beginStructure.encodeStringElement(descriptor, 1, value.category)
        // A list with no entries equals emptyList(), so an empty districtIds is left out.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.districtIds != emptyList<String>()) {
            beginStructure.encodeSerializableElement(
                descriptor,
                2,
                CloudExtractionCreateRequest.childSerializers[2],
                value.districtIds
            )
        }
        // A maxItems of 200 is omitted and, for example, 150 is written; advertiserFilter below
        // follows the same rule with "all".
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || value.maxItems != 200) {
            beginStructure.encodeIntElement(descriptor, 3, value.maxItems)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || value.advertiserFilter != "all") {
            beginStructure.encodeStringElement(descriptor, 4, value.advertiserFilter)
        }
        // The three nullable strings are written only when non-null, so null values are left out
        // unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || value.searchQuery != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.searchQuery)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || value.cityName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.cityName)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || value.categoryLabel != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.categoryLabel)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || value.districtNames != emptyList<String>()) {
            beginStructure.encodeSerializableElement(
                descriptor,
                8,
                CloudExtractionCreateRequest.childSerializers[8],
                value.districtNames
            )
        }
        // endStructure must follow the last element so the encoder can close the structure it
        // opened in beginStructure.
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    /**
     * The descriptor is assigned here once, when the object is initialized; the third argument, 9,
     * is the element count and matches the nine addElement calls.
     */
    init {
        val pluginDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "ir.ellezo.mobile.core.network.CloudExtractionCreateRequest",
            this,
            9
        )
        pluginDescriptor.addElement("city_id", false)
        pluginDescriptor.addElement("category", false)
        pluginDescriptor.addElement("district_ids", true)
        pluginDescriptor.addElement("max_items", true)
        pluginDescriptor.addElement("advertiser_filter", true)
        pluginDescriptor.addElement("search_query", true)
        pluginDescriptor.addElement("city_name", true)
        pluginDescriptor.addElement("category_label", true)
        pluginDescriptor.addElement("district_names", true)
        descriptor = pluginDescriptor
    }
}
