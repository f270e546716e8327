/*
 * Reads and writes a WorkspaceBridgeRequest as a structure with one required string element, path.
 * serialize writes path at index 0 between beginStructure and endStructure. deserialize walks the
 * decoder's element indices and notes in a bit mask which ones it read. It builds the request only
 * if path was present.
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

public object WorkspaceBridgeRequestSerializer : GeneratedSerializer<WorkspaceBridgeRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.WorkspaceBridgeRequest", this, 1).apply {
            // false makes path required, so there is no default to fall back on when it is absent.
            addElement("path", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): WorkspaceBridgeRequest {
        val input = decoder.beginStructure(descriptor)

        var bitField1: Int = 0x0
        var value1: String? = null
        var local1: Int = CompositeDecoder.DECODE_DONE
        while ( true ) {
            // Any index other than 0 or DECODE_DONE ends decoding with UnknownFieldException.
            // Whether unknown input keys reach this point depends on the format's own settings.
            local1 = input.decodeElementIndex(descriptor)
            when ( local1 )  {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    value1 = input.decodeStringElement(descriptor, 0)
                    bitField1 = bitField1 or 0x1
                }
            else -> throw UnknownFieldException(local1)
            }
        }
        input.endStructure(descriptor)

        // Input without path leaves the mask at 0, and throwMissingFieldException names the field
        // from the descriptor. Otherwise value1 holds the decoded string.
        if ( bitField1 and 0x1 != 0x1 ) throwMissingFieldException(bitField1, 0x1, descriptor)
        val returnValue = WorkspaceBridgeRequest(value1!!)
        return returnValue
    }

    override fun serialize(encoder: Encoder, value: WorkspaceBridgeRequest) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.path)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()
}
