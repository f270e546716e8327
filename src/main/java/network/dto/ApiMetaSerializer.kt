/*
 * Converts ApiMeta to and from six optional elements: nullable ints for page, total and page_size,
 * a neighborhoods list, a nullable sort string, and nullable stats handled by
 * SupportTicketStatsSerializer. deserialize loops over the element indices the decoder yields,
 * stores each decoded value and sets its bit in a mask. That mask goes to the ApiMeta constructor
 * together with the values. serialize writes an element only when it differs from null (or, for
 * neighborhoods, from an empty list), or when the format asks for defaults. The neighborhoods list
 * serializer is read from ApiMeta.childSerializers at index 3 in each of the three places that
 * need it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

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
import kotlinx.serialization.builtins.nullable
object ApiMetaSerializer : GeneratedSerializer<ApiMeta> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ApiMeta",
                ApiMetaSerializer, 6).apply {
                addElement("page", true)
                addElement("total", true)
                addElement("page_size", true)
                addElement("neighborhoods", true)
                addElement("sort", true)
                addElement("stats", true)
            }

    override
    fun childSerializers(): Array<KSerializer<*>> {
        // Nullable wrappers let a null value reach the int, string and stats slots. Index 3 is
        // used exactly as stored in ApiMeta.childSerializers, without .nullable.
        return arrayOf(
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            ApiMeta.childSerializers[3],
            StringSerializer.nullable,
            SupportTicketStatsSerializer.nullable
        )
    }

    override
    fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override
    fun deserialize(decoder: Decoder): ApiMeta {
        val descriptor : SerialDescriptor = this.descriptor
        var page_1: Int? = null
        var total_1: Int? = null
        var pageSize_1: Int? = null
        var neighborhoods_1: List<String>? = null
        var sort_1: String? = null
        var stats_1: SupportTicketStatsDto? = null
        var reading = 1
        // Bits 1, 2, 4, 8, 16 and 32 mark page, total, page_size, neighborhoods, sort and stats in
        // that order. A response carrying only page and stats yields 1 or 32 = 33.
        var descriptor_change_index = 0
        val  composite : CompositeDecoder = decoder.beginStructure(descriptor)
        while(reading  != 0){
            var index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    // A present but null page still sets bit 1. The mask therefore tells an
                    // explicit null apart from an absent key, even though both leave page_1 null.
                    page_1 = composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer, page_1)
                    descriptor_change_index = descriptor_change_index or 1
                }
                1 -> {
                    total_1 = composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer, total_1)
                    descriptor_change_index = descriptor_change_index or 2
                }
                2 -> {
                    pageSize_1 = composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer, pageSize_1)
                    descriptor_change_index = descriptor_change_index or 4
                }
                3 -> {
                    // The cast to List<String>? is not checked at runtime for the element type. It
                    // relies on the serializer stored at ApiMeta.childSerializers[3] producing
                    // that list.
                    neighborhoods_1 = composite.decodeSerializableElement(descriptor, 3, ApiMeta.childSerializers[3], neighborhoods_1) as List<String>?
                    descriptor_change_index = descriptor_change_index or 8
                }
                4 -> {
                    sort_1 = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, sort_1)
                    descriptor_change_index = descriptor_change_index or 16
                }
                5 -> {
                    stats_1 = composite.decodeNullableSerializableElement(descriptor, 5, SupportTicketStatsSerializer, stats_1)
                    descriptor_change_index = descriptor_change_index or 32
                }
                -1 -> reading = 0
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return  ApiMeta(descriptor_change_index,page_1,total_1,pageSize_1,neighborhoods_1,sort_1,stats_1)
    }

    override
    fun serialize(encoder: Encoder, value: ApiMeta) {
        val descriptor : SerialDescriptor  = this.descriptor
        val composite : CompositeEncoder = encoder.beginStructure(descriptor)
        // With defaults off, a null page is skipped entirely rather than written as null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.page != null) {
            composite.encodeNullableSerializableElement(descriptor, 0,IntSerializer, value.page)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.total != null) {
            composite.encodeNullableSerializableElement(descriptor, 1,IntSerializer, value.total)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.pageSize != null) {
            composite.encodeNullableSerializableElement(descriptor, 2,IntSerializer, value.pageSize)
        }
        // List equality is structural, so any empty neighborhoods list equals EmptyList and is
        // omitted unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.neighborhoods != EmptyList) {
            composite.encodeSerializableElement(descriptor, 3,ApiMeta.childSerializers[3], value.neighborhoods)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.sort != null) {
            composite.encodeNullableSerializableElement(descriptor, 4,StringSerializer, value.sort)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.stats != null) {
            composite.encodeNullableSerializableElement(descriptor, 5,SupportTicketStatsSerializer, value.stats)
        }
        composite.endStructure(descriptor)
    }
}
