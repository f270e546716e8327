/*
 * Converts AgencyAttentionDto to and from a structure of five elements: kind, title, subtitle,
 * count and level, where count is an Int and the others are Strings. serialize leaves out any
 * element that equals its empty default unless the format asks for defaults. deserialize accepts
 * elements in whatever order the decoder reports them and records each one in a presence mask. It
 * then passes the mask first, followed by the raw values, to an AgencyAttentionDto constructor,
 * which decides what an absent element becomes. The element order in the descriptor must match the
 * indexes used in serialize, deserialize and childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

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
object AgencyAttentionDtoSerializer : GeneratedSerializer<AgencyAttentionDto> {
    /**
     * All five elements are flagged optional with true, so a missing key is not reported as
     * missing by this serializer.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AgencyAttentionDto", this, 5).apply {
        addElement("kind", true)
        addElement("title", true)
        addElement("subtitle", true)
        addElement("count", true)
        addElement("level", true)
    }

    override fun serialize(encoder: Encoder, value: AgencyAttentionDto) {
        val composite = encoder.beginStructure(descriptor)
        // Each element is written only when defaults must be encoded or it differs from its default.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.kind != "") {
            composite.encodeStringElement(descriptor, 0, value.kind)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.title != "") {
            composite.encodeStringElement(descriptor, 1, value.title)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.subtitle != "") {
            composite.encodeStringElement(descriptor, 2, value.subtitle)
        }
        // The default for count is 0, not an empty string, so with default encoding off a count of
        // 0 writes no key while a count of 3 does.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.count != 0) {
            composite.encodeIntElement(descriptor, 3, value.count)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.level != "") {
            composite.encodeStringElement(descriptor, 4, value.level)
        }
        composite.endStructure(descriptor)
    }

    /**
     * These are the element serializers in descriptor order, and count at index 3 is the only Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer, IntSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): AgencyAttentionDto {
        val dec = decoder.beginStructure(descriptor)
        var index: Int
        // Each String builder stays null until its element is read, and countBuilder starts at 0
        // because it is a plain Int.
        var kindBuilder: String? = null
        var titleBuilder: String? = null
        var subtitleBuilder: String? = null
        var countBuilder = 0
        var levelBuilder: String? = null
        // Bit n is set once element n has been decoded.
        var bitMask = 0

        var keepLooping = true
        while (keepLooping) {
            // decodeElementIndex returns -1 once no elements remain, and any index outside 0
            // through 4 raises UnknownFieldException.
            index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> keepLooping = false
                0 -> {
                    kindBuilder = dec.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    titleBuilder = dec.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    subtitleBuilder = dec.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    countBuilder = dec.decodeIntElement(descriptor, 3)
                    bitMask = bitMask or 8
                }
                4 -> {
                    levelBuilder = dec.decodeStringElement(descriptor, 4)
                    bitMask = bitMask or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }

        dec.endStructure(descriptor)
        // If only kind and count were read, the mask is 1 or 8 = 9, and title, subtitle and level
        // reach the constructor as null with their bits clear.
        return AgencyAttentionDto(bitMask, kindBuilder, titleBuilder, subtitleBuilder, countBuilder, levelBuilder)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY


}
