/*
 * Converts ContractAttachmentDto to and from any kotlinx.serialization format as seven indexed
 * elements. The descriptor fixes each element's serial name and index, and serialize, deserialize
 * and childSerializers all rely on the same indices 0 to 6, so adding, removing or reordering an
 * element means changing all of them together. Encoding skips any element that equals the literal
 * in its test unless the format asks for defaults. Decoding gathers whatever elements arrive into
 * locals plus a bit mask, then hands both to the DTO's mask-taking constructor.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object ContractAttachmentSerializer : GeneratedSerializer<ContractAttachmentDto> {
    /**
     * Only "id" is added as non-optional; the other six are flagged optional, so the descriptor
     * reports that they may be absent from input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ContractAttachmentDto", this, 7).apply {
        addElement("id", false)
        addElement("title", true)
        addElement("attachment_type", true)
        addElement("mime_type", true)
        addElement("file_size", true)
        addElement("created_at", true)
        addElement("can_delete", true)
    }

    override fun serialize(encoder: Encoder, value: ContractAttachmentDto) {
        val composite = encoder.beginStructure(descriptor)
        // The id is written every time, unlike each later element.
        composite.encodeLongElement(descriptor, 0, value.attachmentId)
        // Each later element is left out when it equals the literal it is compared with and the
        // format does not request defaults. For example, an empty title writes nothing, while
        // "Lease" writes index 1.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.title != "") {
            composite.encodeStringElement(descriptor, 1, value.title)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.attachmentType != "") {
            composite.encodeStringElement(descriptor, 2, value.attachmentType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.mimeType != "") {
            composite.encodeStringElement(descriptor, 3, value.mimeType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.fileSize != 0L) {
            composite.encodeLongElement(descriptor, 4, value.fileSize)
        }
        // createdAt is written only when it is non-null (or defaults are requested), through the
        // nullable element call with StringSerializer.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.createdAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.createdAt)
        }
        // canDelete is written only when true (or defaults are requested), so by default false
        // never appears in the output.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.canDelete) {
            composite.encodeBooleanElement(descriptor, 6, value.canDelete)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Holds one serializer per element in descriptor order; index 5 must stay nullable to match
     * the String? createdAt.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(LongSerializer, StringSerializer, StringSerializer, StringSerializer, LongSerializer, StringSerializer.nullable, BooleanSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun deserialize(decoder: Decoder): ContractAttachmentDto {
        val composite = decoder.beginStructure(descriptor)
        // one bit per element read from the input
        var fields = 0
        // The locals start at the same literals that serialize omits, so an element missing from
        // input leaves its value here. Bit n of fields records whether element n was actually
        // read.
        var attachmentId = 0L
        var title = ""
        var attachmentType = ""
        var mimeType = ""
        var fileSize = 0L
        var createdAt: String? = null
        var canDelete = false
        var keepReading = true
        while (keepReading) {
            // decodeElementIndex yields indices in input order until -1 marks the end, and any
            // index outside 0..6 throws UnknownFieldException. Each case sets bit 1 shl index; for
            // example, file_size at index 4 sets 0x10.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> keepReading = false
                0 -> {
                    attachmentId = composite.decodeLongElement(descriptor, 0)
                    fields = fields or 0x1
                }
                1 -> {
                    title = composite.decodeStringElement(descriptor, 1)
                    fields = fields or 0x2
                }
                2 -> {
                    attachmentType = composite.decodeStringElement(descriptor, 2)
                    fields = fields or 0x4
                }
                3 -> {
                    mimeType = composite.decodeStringElement(descriptor, 3)
                    fields = fields or 0x8
                }
                4 -> {
                    fileSize = composite.decodeLongElement(descriptor, 4)
                    fields = fields or 0x10
                }
                5 -> {
                    // The current createdAt is passed in as the previous value, and a null in the
                    // input yields null.
                    createdAt = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, createdAt)
                    fields = fields or 0x20
                }
                6 -> {
                    canDelete = composite.decodeBooleanElement(descriptor, 6)
                    fields = fields or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs after the loop, once every element has been consumed, and before the
        // object is built.
        composite.endStructure(descriptor)
        // The mask comes first, then the values in descriptor order. How elements whose bit is
        // clear get their values is decided by that constructor.
        return ContractAttachmentDto(fields, attachmentId, title, attachmentType, mimeType, fileSize, createdAt, canDelete)
    }
}
