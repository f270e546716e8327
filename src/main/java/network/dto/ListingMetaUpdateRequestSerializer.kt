/*
 * Converts ListingMetaUpdateRequest to and from three optional, nullable elements: note and tag as
 * strings, and is_favorite as a Boolean. Encoding writes only the non-null ones unless the encoder
 * asks for defaults, so setting only isFavorite yields a body with just is_favorite. Decoding
 * records each key it meets in a bit mask. An explicit null and a missing key therefore reach the
 * mask-taking constructor with different masks, even though both give a null value.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object ListingMetaUpdateRequestSerializer : GeneratedSerializer<ListingMetaUpdateRequest> {
    private val serialDescriptor: SerialDescriptor

    init {
        // All three elements are marked optional, so an empty object decodes with mask 0 and three
        // nulls.
        val descriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ListingMetaUpdateRequest", this, 3)
        descriptor.addElement("note", true)
        descriptor.addElement("tag", true)
        descriptor.addElement("is_favorite", true)
        serialDescriptor = descriptor
    }

    override fun serialize(encoder: Encoder, value: ListingMetaUpdateRequest) {
        val descriptor = serialDescriptor
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.note != null) output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.note)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.tag != null) output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.tag)
        // isFavorite = false is non-null and is written; only null is skipped.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.isFavorite != null) output.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer, value.isFavorite)
        output.endStructure(descriptor)
    }


    override fun deserialize(decoder: Decoder): ListingMetaUpdateRequest {
        val descriptor = serialDescriptor
        val input = decoder.beginStructure(descriptor)
        var readOpcode = true
        var bitMask0 = 0
        var note: String? = null
        var tag: String? = null
        var isFavorite: Boolean? = null

        while (readOpcode) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> readOpcode = false
                0 -> {
                    note = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, note)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    tag = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, tag)
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    // Input {"tag":null,"is_favorite":true} ends with mask 0x2 combined with 0x4,
                    // which is 0x6, giving a null tag and isFavorite true.
                    isFavorite = input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer, isFavorite)
                    bitMask0 = bitMask0 or 0x00000004
                }
                else -> throw UnknownFieldException(index)
            }

        }

        input.endStructure(descriptor)
        return ListingMetaUpdateRequest(bitMask0, note, tag, isFavorite)

    }


    /**
     * Every entry is nullable, matching the nullable encode and decode calls for indices 0 to 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
    )

    override val descriptor: SerialDescriptor
        get() = serialDescriptor

}
