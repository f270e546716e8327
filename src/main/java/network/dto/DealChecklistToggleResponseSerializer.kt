/*
 * Converts DealChecklistToggleResponse to and from a two-element structure, with checklist at
 * index 0 and progress at index 1, both declared optional. Encoding writes an element only when
 * the format asks for defaults or the value differs from its default, which is an empty list or
 * null. Decoding loops over the indices the decoder reports and keeps the last value for each. It
 * sets bit 1 for checklist and bit 2 for progress, then hands that mask with the raw values to the
 * response's mask-taking constructor.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DealChecklistToggleResponseSerializer : GeneratedSerializer<DealChecklistToggleResponse> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealChecklistToggleResponse", this, 2).apply {
        addElement("checklist", true)
        addElement("progress", true)
    }

    /**
     * Order matches the descriptor. The list serializer comes from the response's companion table,
     * and progress uses the nullable form so a null value can be written and read back.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DealChecklistToggleResponse.CHILD_SERIALIZERS[0], DealChecklistProgressDtoSerializer.nullable)

    override fun serialize(encoder: Encoder, value: DealChecklistToggleResponse) {
        val descriptor = descriptor
        val out = encoder.beginStructure(descriptor)
        val companion = DealChecklistToggleResponse.Companion
        // List equality compares contents, so any empty checklist counts as the default and is
        // left out unless defaults are encoded.
        if (out.shouldEncodeElementDefault(descriptor, 0) || value.checklist != emptyList<Any?>()) out.encodeSerializableElement(descriptor, 0, DealChecklistToggleResponse.CHILD_SERIALIZERS[0], value.checklist)
        if (out.shouldEncodeElementDefault(descriptor, 1) || value.progress != null) out.encodeNullableSerializableElement(descriptor, 1, DealChecklistProgressDtoSerializer, value.progress)
        out.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DealChecklistToggleResponse {
        var _bits = 0
        val descriptor = descriptor
        val inp = decoder.beginStructure(descriptor)
        var _f0: List<*>? = null
        var _f1: DealChecklistProgressDto? = null
        val fields = DealChecklistToggleResponse.CHILD_SERIALIZERS
        var cont = true
        while (cont) {
            when (val i = inp.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> cont = false
                // The previous _f0 is passed back so a repeated key decodes against it. The cast
                // allows null because the slot starts empty.
                0 -> { _f0 = inp.decodeSerializableElement(descriptor, 0, fields[0], _f0) as List<*>?; _bits = _bits or 1 }
                1 -> { _f1 = inp.decodeNullableSerializableElement(descriptor, 1, DealChecklistProgressDtoSerializer, _f1); _bits = _bits or 2 }
                else -> throw UnknownFieldException(i)
            }
        }
        inp.endStructure(descriptor)
        return DealChecklistToggleResponse(_bits, _f0, _f1)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
