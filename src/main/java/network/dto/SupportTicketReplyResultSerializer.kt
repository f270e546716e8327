/*
 * Converts SupportTicketReplyResult to and from a structure with two optional, nullable elements.
 * ticket is handled by SupportTicketSerializer and message by SupportTicketMessageDtoSerializer,
 * and each nested object is delegated to its own serializer in both directions. childSerializers
 * wraps the same two serializers in nullable so the elements can hold null. A missing element
 * decodes as null, and a null value is left out of the output unless the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SupportTicketReplyResultSerializer : GeneratedSerializer<SupportTicketReplyResult> {
    /**
     * Both elements are optional, so decoding never raises a missing-field error, and an empty
     * object yields a result with both fields null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.SupportTicketReplyResult", this, 2).apply {
        addElement("ticket", true)
        addElement("message", true)
    }

    override fun serialize(encoder: Encoder, value: SupportTicketReplyResult) {
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.ticket != null) composite.encodeNullableSerializableElement(descriptor, 0, SupportTicketSerializer, value.ticket)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.message != null) composite.encodeNullableSerializableElement(descriptor, 1, SupportTicketMessageDtoSerializer, value.message)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SupportTicketReplyResult {
        val composite = decoder.beginStructure(descriptor)
        var ticket: SupportTicketDto? = null
        var message: SupportTicketMessageDto? = null

        var index = 0
        var nextIndex: Int
        loop@ while (true) {
            nextIndex = composite.decodeElementIndex(descriptor)
            if (nextIndex == -1) break@loop
            index = nextIndex
            when (index) {
                0 -> {
                    // When the ticket key appears, the previously decoded ticket, or null, is
                    // handed to the nested serializer as the old value.
                    ticket = composite.decodeNullableSerializableElement(descriptor, 0, SupportTicketSerializer, ticket)
                }
                1 -> {
                    message = composite.decodeNullableSerializableElement(descriptor, 1, SupportTicketMessageDtoSerializer, message)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return SupportTicketReplyResult(
            seen1 = 3,
            ticket = ticket,
            message = message
        )
    }

    /**
     * Entry order must follow descriptor indices 0 and 1; swapping the two entries would pair each
     * element with the other element's serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            SupportTicketSerializer.nullable,
            SupportTicketMessageDtoSerializer.nullable
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
