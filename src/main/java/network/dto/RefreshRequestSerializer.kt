/*
 * Converts RefreshRequest to and from a one-element structure keyed refresh, which is required.
 * Serialize always writes the string. Deserialize reads indices from the decoder until it gets -1
 * and marks index 0 in a bit mask. After endStructure, it throws a missing-field error if the key
 * never appeared. Any index other than 0 raises UnknownFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object RefreshRequestSerializer : GeneratedSerializer<RefreshRequest> {
    /**
     * The descriptor has a single required element, so 0 is the only valid index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.RefreshRequest", this, 1).apply {
        addElement("refresh", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun serialize(encoder: Encoder, value: RefreshRequest) {
        val output = encoder.beginStructure(descriptor)
        // Written even when empty, because there is no default to omit.
        output.encodeStringElement(descriptor, 0, value.refresh)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RefreshRequest {
        val input = decoder.beginStructure(descriptor)
        var refresh = ""
        var bitMask = 0
        var done = false
        while (!done) {
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    refresh = input.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 0x1
                }
                -1 -> done = true
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The refresh field is required
        if ((bitMask and 0x1) != 0x1) {
            throwMissingFieldException(bitMask, 0x1, descriptor)
        }
        return RefreshRequest(refresh = refresh)
    }
}
