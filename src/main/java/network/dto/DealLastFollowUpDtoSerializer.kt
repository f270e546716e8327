/*
 * Converts the four-field follow-up record to and from any kotlinx.serialization format, and every
 * field is an optional, nullable string. The descriptor gives each field a wire key and an index
 * from 0 to 3. childSerializers, deserialize and serialize all use that same order. Decoding
 * gathers the values plus a mask of which keys appeared, then passes both to the record's
 * constructor. Encoding leaves out null fields unless the format asks for default values to be
 * written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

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

@OptIn(InternalSerializationApi::class)
object DealLastFollowUpDtoSerializer : GeneratedSerializer<DealLastFollowUpDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealLastFollowUpDto", this, 4).apply {
        // The true flag marks each element optional, so input that lacks any of these keys still
        // decodes instead of failing with a missing-field error.
        addElement("type", true)
        addElement("label", true)
        addElement("note", true)
        addElement("at", true)
    }
    /**
     * Entry i of this array must be the serializer for element i, and all four entries are
     * nullable String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
    }
    override fun deserialize(decoder: Decoder): DealLastFollowUpDto {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        // One bit per field that was present in the input
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var loop = true
        // Keys are read in whatever order the input gives them. An index of -1 means the structure
        // has ended and stops the loop, and any index outside 0–3 throws UnknownFieldException.
        while (loop) {
            val index = dec.decodeElementIndex(desc)
            when (index) {
                -1 -> loop = false
                0 -> {
                    // Each field sets its own bit, so a repeated key sets the same bit again and
                    // leaves the mask unchanged.
                    bitMask0 = bitMask0 or 0x1
                    local0 = dec.decodeNullableSerializableElement(desc, 0, String.serializer(), local0)
                }
                1 -> {
                    bitMask0 = bitMask0 or 0x2
                    local1 = dec.decodeNullableSerializableElement(desc, 1, String.serializer(), local1)
                }
                2 -> {
                    bitMask0 = bitMask0 or 0x4
                    local2 = dec.decodeNullableSerializableElement(desc, 2, String.serializer(), local2)
                }
                3 -> {
                    bitMask0 = bitMask0 or 0x8
                    local3 = dec.decodeNullableSerializableElement(desc, 3, String.serializer(), local3)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(desc)
        // The mask is passed along with the values: input holding only label and at gives 0x2 or
        // 0x8 = 0xA.
        val result = DealLastFollowUpDto(bitMask0, local0, local1, local2, local3)
        return result
    }
    override fun serialize(encoder: Encoder, value: DealLastFollowUpDto) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // A null field is written only when the format asks for default values. With Json's
        // default settings, a value with only type set produces just the type key.
        if (output.shouldEncodeElementDefault(desc, 0) || value.type != null) {
            output.encodeNullableSerializableElement(desc, 0, String.serializer(), value.type)
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.label != null) {
            output.encodeNullableSerializableElement(desc, 1, String.serializer(), value.label)
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.note != null) {
            output.encodeNullableSerializableElement(desc, 2, String.serializer(), value.note)
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.at != null) {
            output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.at)
        }
        output.endStructure(desc)
    }
    /**
     * DealLastFollowUpDto takes no type parameters, so the interface default is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
