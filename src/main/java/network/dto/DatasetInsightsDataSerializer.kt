/*
 * Converts DatasetInsightsData to and from its nine-element serial form through the
 * kotlinx.serialization encoder and decoder. The descriptor fixes each element's name and index,
 * and both directions depend on that order. Serializing skips any element that still equals its
 * default, unless the format asks for defaults to be written. Deserializing reads elements in
 * whatever order the input gives them, records each one as a bit in seen0, and hands the values
 * and the mask to DatasetInsightsData's presence-mask constructor. Elements 5 through 8 take their
 * serializers from DatasetInsightsData.childSerializers, so that table has to match the
 * descriptor's indices.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DatasetInsightsDataSerializer: GeneratedSerializer<DatasetInsightsData> {
    override val descriptor: SerialDescriptor
  
    /**
     * Every element is added with the optional flag set to true, so none of the nine keys is
     * required in the input. The order of the addElement calls sets indices 0 to 8, which the when
     * branches and the childSerializers array below both rely on.
     */
    init { 
        val builder = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DatasetInsightsData", DatasetInsightsDataSerializer, 9)
        builder.addElement("dataset", true)
        builder.addElement("meta", true)
        builder.addElement("confidence", true)
        builder.addElement("header", true)
        builder.addElement("quick_snapshot", true)
        builder.addElement("neighborhoods", true)
        builder.addElement("opportunities", true)
        builder.addElement("insights", true)
        builder.addElement("negotiation", true)
        descriptor = builder
    }
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: DatasetInsightsData) {
        val output = encoder.beginStructure(descriptor)
        val companion0 = DatasetInsightsData.Companion
        val local0 = output.shouldEncodeElementDefault(descriptor, 0)
        val local1 = value.dataset
        // Element 0 is written when dataset is non-null or when the format forces defaults. A null
        // dataset is left out, so a format that omits defaults never emits an explicit null for
        // it.
        if (local0 || local1 != null) {
            output.encodeNullableSerializableElement(descriptor, 0, DatasetDtoSerializer, local1)
        }
        val local2 = output.shouldEncodeElementDefault(descriptor, 1)
        val local3 = value.meta
        // The default for meta is a freshly built DatasetInsightsMetaDto, so this test relies on
        // structural equality. A meta equal to a no-argument instance is treated as the default
        // and skipped.
        if (local2 || local3 != DatasetInsightsMetaDto()) {
            output.encodeSerializableElement(descriptor, 1, DatasetInsightsMetaSerializer, local3)
        }
        val local4 = output.shouldEncodeElementDefault(descriptor, 2)
        val local5 = value.confidence
        if (local4 || local5 != null) {
            output.encodeNullableSerializableElement(descriptor, 2, JsonElement.serializer(), local5)
        }
        val local6 = output.shouldEncodeElementDefault(descriptor, 3)
        // An empty JsonObject is the default for both header and quickSnapshot, so an object with
        // no keys is omitted unless defaults are encoded.
        val local7: Map<String, JsonElement> = emptyMap()
        val local8 = value.header
        if (local6 || local8 != JsonObject(local7)) {
            output.encodeSerializableElement(descriptor, 3, JsonObject.serializer(), local8)
        }
        val local9 = output.shouldEncodeElementDefault(descriptor, 4)
        val local10 = value.quickSnapshot
        if (local9 || local10 != JsonObject(local7)) {
            output.encodeSerializableElement(descriptor, 4, JsonObject.serializer(), local10)
        }
        val local11 = output.shouldEncodeElementDefault(descriptor, 5)
        // The four list elements share the empty-list default. For example, an insights value of
        // [] is skipped, while a one-item list is written with the serializer at index 7.
        val local12: List<Any> = emptyList()
        val local13 = DatasetInsightsData.childSerializers
        val local14 = value.neighborhoods
        // The cast to KSerializer<List<Any?>> assumes that slots 5 to 8 of the child serializer
        // table hold list serializers, because the table is not typed per element.
        if (local11 || local14 != local12) {
            output.encodeSerializableElement(descriptor, 5, local13[5] as KSerializer<List<Any?>>, local14)
        }
        val local15 = output.shouldEncodeElementDefault(descriptor, 6)
        val local16 = value.opportunities
        if (local15 || local16 != local12) {
            output.encodeSerializableElement(descriptor, 6, local13[6] as KSerializer<List<Any?>>, local16)
        }
        val local17 = output.shouldEncodeElementDefault(descriptor, 7)
        val local18 = value.insights
        if (local17 || local18 != local12) {
            output.encodeSerializableElement(descriptor, 7, local13[7] as KSerializer<List<Any?>>, local18)
        }
        val local19 = output.shouldEncodeElementDefault(descriptor, 8)
        val local20 = value.negotiation
        if (local19 || local20 != local12) {
            output.encodeSerializableElement(descriptor, 8, local13[8] as KSerializer<List<Any?>>, local20)
        }
        output.endStructure(descriptor)
    }
  
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
  
    /**
     * Returns the serializers in descriptor order. Element 0 and element 2 are wrapped with
     * nullable because those values may be null, and slots 5 to 8 are reused from
     * DatasetInsightsData.childSerializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val local0 = DatasetInsightsData.childSerializers
        val local1 = DatasetDtoSerializer.nullable
        val local2 = JsonElement.serializer().nullable
        val local3 = local0[5]
        val local4 = local0[6]
        val local5 = local0[7]
        val local6 = local0[8]
        return arrayOf(local1, DatasetInsightsMetaSerializer, local2, JsonObject.serializer(), JsonObject.serializer(), local3, local4, local5, local6)
    }
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DatasetInsightsData {
        val input = decoder.beginStructure(descriptor)
        val serializers = DatasetInsightsData.childSerializers
        var local0: List<Any?>? = null
        var local1: List<Any?>? = null
        var local2: List<Any?>? = null
        var local9: JsonElement? = null
        var local10: List<Any?>? = null
        var local11: DatasetInsightsMetaDto? = null
        var local12: DatasetDto? = null
        var local13: JsonObject? = null
        // set0 keeps the read loop running until the decoder reports that the structure has ended.
        var set0 = true
        // bit flags of the elements read from the input
        var seen0 = 0
        var local14: JsonObject? = null
        while (set0) {
            // decodeElementIndex returns -1 once no elements remain. It can return indices in any
            // order, which is why each value lands in its own local rather than being read
            // sequentially.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> set0 = false
                0 -> {
                    // Each element sets a distinct power-of-two bit. An input holding only dataset
                    // and insights, for example, leaves seen0 = 1 or 128 = 129, and locals for
                    // unread elements stay null.
                    local12 = input.decodeNullableSerializableElement(descriptor, 0, DatasetDtoSerializer, local12)
                    seen0 = seen0 or 1
                }
                1 -> {
                    local11 = input.decodeSerializableElement(descriptor, 1, DatasetInsightsMetaSerializer, local11)
                    seen0 = seen0 or 2
                }
                2 -> {
                    local9 = input.decodeNullableSerializableElement(descriptor, 2, JsonElement.serializer(), local9)
                    seen0 = seen0 or 4
                }
                3 -> {
                    local14 = input.decodeSerializableElement(descriptor, 3, JsonObject.serializer(), local14)
                    seen0 = seen0 or 8
                }
                4 -> {
                    local13 = input.decodeSerializableElement(descriptor, 4, JsonObject.serializer(), local13)
                    seen0 = seen0 or 16
                }
                5 -> {
                    local10 = input.decodeSerializableElement(descriptor, 5, serializers[5] as KSerializer<List<Any?>>, local10)
                    seen0 = seen0 or 32
                }
                6 -> {
                    local0 = input.decodeSerializableElement(descriptor, 6, serializers[6] as KSerializer<List<Any?>>, local0)
                    seen0 = seen0 or 64
                }
                7 -> {
                    local1 = input.decodeSerializableElement(descriptor, 7, serializers[7] as KSerializer<List<Any?>>, local1)
                    seen0 = seen0 or 128
                }
                8 -> {
                    local2 = input.decodeSerializableElement(descriptor, 8, serializers[8] as KSerializer<List<Any?>>, local2)
                    seen0 = seen0 or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The argument order differs from the local variable names, but it follows descriptor
        // indices 0 to 8. seen0 tells the constructor which of these nulls stand for absent keys.
        return DatasetInsightsData(seen0, local12, local11, local9, local14, local13, local10, local0, local1, local2)
    }
  
}
