/*
 * Reads and writes an AiSummarizePropertyRequest as a structure with one required Long element,
 * property_id. serialize writes that element at index 0 between beginStructure and endStructure.
 * deserialize walks the element indices the decoder reports and records each element it reads in a
 * bit mask. It builds the request only when the mask shows property_id arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

public object AiSummarizePropertyRequestSerializer : GeneratedSerializer<AiSummarizePropertyRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AiSummarizePropertyRequest", this, 1).apply {
            // false marks the element as not optional, so a missing property_id makes deserialize
            // fail instead of taking a default.
            addElement("property_id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
    )

    override fun deserialize(decoder: Decoder): AiSummarizePropertyRequest {
        val input = decoder.beginStructure(descriptor)

        // Bit 0 is set once index 0 is decoded, and the check after endStructure compares the mask
        // with the required mask 0x1.
        var bitField1: Int = 0x0
        var value1: Long? = null
        var local1: Int = CompositeDecoder.DECODE_DONE
        while ( true ) {
            local1 = input.decodeElementIndex(descriptor)
            when ( local1 )  {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    value1 = input.decodeLongElement(descriptor, 0)
                    bitField1 = bitField1 or 0x1
                }
            else -> throw UnknownFieldException(local1)
            }
        }
        input.endStructure(descriptor)

        // With no property_id in the input the mask stays 0, and throwMissingFieldException
        // reports the field by its descriptor name. Past this check value1 was assigned by
        // decodeLongElement, so the !! below sees a value.
        if ( bitField1 and 0x1 != 0x1 ) throwMissingFieldException(bitField1, 0x1, descriptor)
        val returnValue = AiSummarizePropertyRequest(value1!!)
        return returnValue
    }

    override fun serialize(encoder: Encoder, value: AiSummarizePropertyRequest) {
        val output = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.propertyId)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()
}
