/*
 * Converts ContractTimelineItemDto to and from kotlinx.serialization formats by hand, in the shape
 * of a plugin-generated serializer, with a five-element descriptor. deserialize reads elements in
 * whatever order the decoder reports them, records each read as a bit in a mask, and passes the
 * mask with the values to the DTO constructor. serialize always writes id, and writes the other
 * four only when they differ from their defaults or the format asks for defaults. The file-level
 * suppressions and opt-ins allow the internal serializer classes it imports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

object ContractTimelineItemSerializer : GeneratedSerializer<ContractTimelineItemDto> {
    /**
     * Only id is marked required; the other four elements are optional, matching the default
     * values that deserialize starts from.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ContractTimelineItemDto", this, 5).apply {
        addElement("id", false)
        addElement("event_type", true)
        addElement("label", true)
        addElement("detail", true)
        addElement("created_at", true)
    }

    /**
     * Array positions must match the element indexes, and created_at is the only nullable element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LongSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): ContractTimelineItemDto {
        val descriptor2 = descriptor
        val composeDecoder = decoder.beginStructure(descriptor2)
        var i = 0
        var id = 0L
        var eventType = ""
        var label = ""
        var detail = ""
        var createdAt: String? = null
        var readMore = true
        while (readMore) {
            val decodeElementIndex = composeDecoder.decodeElementIndex(descriptor2)
            when (decodeElementIndex) {
                -1 -> readMore = false
                0 -> {
                    id = composeDecoder.decodeLongElement(descriptor2, 0)
                    i = 1 or i
                }
                1 -> {
                    eventType = composeDecoder.decodeStringElement(descriptor2, 1)
                    i = i or 2
                }
                2 -> {
                    label = composeDecoder.decodeStringElement(descriptor2, 2)
                    i = i or 4
                }
                3 -> {
                    detail = composeDecoder.decodeStringElement(descriptor2, 3)
                    i = i or 8
                }
                4 -> {
                    // The current value is passed in as the old value, for the decoder to merge or
                    // replace.
                    createdAt = composeDecoder.decodeNullableSerializableElement(descriptor2, 4, StringSerializer, createdAt)
                    i = i or 16
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        composeDecoder.endStructure(descriptor2)
        // For example, input with only id and label gives i = 1 or 4 = 5, which tells the
        // constructor which fields were actually read.
        return ContractTimelineItemDto(i, id, eventType, label, detail, createdAt)
    }

    override fun serialize(encoder: Encoder, value: ContractTimelineItemDto) {
        val descriptor2 = descriptor
        encoder.beginStructure(descriptor2).apply {
            encodeLongElement(descriptor2, 0, value.id)
            // Empty strings are skipped unless the format encodes defaults, so a field left at its
            // default disappears from the output.
            if (shouldEncodeElementDefault(descriptor2, 1) || value.eventType != "") {
                encodeStringElement(descriptor2, 1, value.eventType)
            }
            if (shouldEncodeElementDefault(descriptor2, 2) || value.label != "") {
                encodeStringElement(descriptor2, 2, value.label)
            }
            if (shouldEncodeElementDefault(descriptor2, 3) || value.detail != "") {
                encodeStringElement(descriptor2, 3, value.detail)
            }
            // A null createdAt is likewise left out unless defaults are encoded.
            if (shouldEncodeElementDefault(descriptor2, 4) || value.createdAt != null) {
                encodeNullableSerializableElement(descriptor2, 4, StringSerializer, value.createdAt)
            }
            endStructure(descriptor2)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
