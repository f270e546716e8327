/*
 * Converts MessageTemplateDto to and from kotlinx.serialization formats with one required element,
 * id, and three optional strings. deserialize gathers values into locals and a presence mask that
 * go to the DTO constructor, while serialize always writes id and writes each string only when it
 * is non-empty or the format asks for defaults. Descriptor order, childSerializers and the index
 * cases in both methods must match one another. The file-level suppression lets the code use
 * library members that are otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

@OptIn(InternalSerializationApi::class)
public object MessageTemplateDtoSerializer : GeneratedSerializer<MessageTemplateDto> {
    override val descriptor: SerialDescriptor

    init {
        val builder = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.MessageTemplateDto", this, 4)
        // id is the only element added with false, which marks it required; title, body and
        // category may be absent.
        builder.addElement("id", false)
        builder.addElement("title", true)
        builder.addElement("body", true)
        builder.addElement("category", true)
        descriptor = builder
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): MessageTemplateDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bits 1, 2, 4 and 8 follow id, title, body and category; input with only id and body
        // gives a mask of 5.
        var present = 0
        // id starts at 0L only as a placeholder; if the key never arrives, bit 1 stays clear, so
        // the mask rather than the value shows whether a zero was actually read.
        var id = 0L
        var title: String? = null
        var body: String? = null
        var category: String? = null
        var decoding = true

        while (decoding) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    id = composite.decodeLongElement(descriptor, 0)
                    present = present or 1
                }
                1 -> {
                    title = composite.decodeStringElement(descriptor, 1)
                    present = present or 2
                }
                2 -> {
                    body = composite.decodeStringElement(descriptor, 2)
                    present = present or 4
                }
                3 -> {
                    category = composite.decodeStringElement(descriptor, 3)
                    present = present or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        return MessageTemplateDto(present, id, title, body, category)
    }

    override fun serialize(encoder: Encoder, value: MessageTemplateDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)

        // id is written with no default check because the descriptor gives it no optional default.
        composite.encodeLongElement(descriptor, 0, value.id)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.title != "") {
            composite.encodeStringElement(descriptor, 1, value.title)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.body != "") {
            composite.encodeStringElement(descriptor, 2, value.body)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.category != "") {
            composite.encodeStringElement(descriptor, 3, value.category)
        }

        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
