/*
 * Converts DuplicateDealCheckData to and from two optional elements: a boolean duplicate flag and
 * a nullable deal. When writing, each element is emitted only if it differs from its default or
 * the format requests defaults. When reading, the loop records each element it sees in seen0 and
 * passes the mask with the values to DuplicateDealCheckData's presence-mask constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DuplicateDealCheckDataSerializer: GeneratedSerializer<DuplicateDealCheckData> {
    override val descriptor: SerialDescriptor
  
    init { 
        val builder = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DuplicateDealCheckData", DuplicateDealCheckDataSerializer, 2)
        builder.addElement("duplicate", true)
        builder.addElement("deal", true)
        descriptor = builder
    }
    override fun serialize(encoder: Encoder, value: DuplicateDealCheckData) {
        val output = encoder.beginStructure(descriptor)
        // duplicate is written only when it is true or defaults are forced, so false is treated as
        // the default and omitted.
        val local0 = output.shouldEncodeElementDefault(descriptor, 0)
        val local1 = value.duplicate
        if (local0 || local1) {
            output.encodeBooleanElement(descriptor, 0, local1)
        }
        val local2 = output.shouldEncodeElementDefault(descriptor, 1)
        val local3 = value.deal
        // deal is omitted when null unless defaults are encoded, and it is written through
        // DealDtoSerializer when it is present.
        if (local2 || local3 != null) {
            output.encodeNullableSerializableElement(descriptor, 1, DealDtoSerializer, local3)
        }
        output.endStructure(descriptor)
    }
  
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
  
    /**
     * Index 1 is wrapped with nullable because deal may be null, and index 0 is the plain boolean
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val local0 = DealDtoSerializer.nullable
        return arrayOf(Boolean.serializer(), local0)
    }
    override fun deserialize(decoder: Decoder): DuplicateDealCheckData {
        val input = decoder.beginStructure(descriptor)
        // local0 starts as false so that an input with no duplicate key still passes a value, and
        // bit 0 of seen0 stays clear to mark it absent.
        var local0 = false
        var local1 = true
        // bit flags of the elements read from the input
        var seen0 = 0
        var local3: DealDto? = null
        // The loop ends when decodeElementIndex returns -1. Any index other than 0 or 1 throws
        // UnknownFieldException.
        while (local1) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> local1 = false
                0 -> {
                    local0 = input.decodeBooleanElement(descriptor, 0)
                    seen0 = seen0 or 1
                }
                1 -> {
                    local3 = input.decodeNullableSerializableElement(descriptor, 1, DealDtoSerializer, local3)
                    seen0 = seen0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For an input containing only deal, seen0 is 2, so only bit 1 tells the constructor that
        // a deal key was read.
        return DuplicateDealCheckData(seen0, local0, local3)
    }
  
}
