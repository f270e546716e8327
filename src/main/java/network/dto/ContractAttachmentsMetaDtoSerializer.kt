/*
 * Reads and writes ContractAttachmentsMetaDto as two optional elements: max_size_bytes as a Long
 * and allowed_extensions as a string list. The list's serializer is taken from index 1 of the
 * DTO's companion childSerializers in serialize, deserialize and childSerializers alike, so all
 * three use the same instance. Values equal to their defaults, 0 and the empty list, are left out
 * unless the encoder asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object ContractAttachmentsMetaDtoSerializer : GeneratedSerializer<ContractAttachmentsMetaDto> {
    private val serialDescriptor: SerialDescriptor

    init {
        val descriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ContractAttachmentsMetaDto", this, 2)
        descriptor.addElement("max_size_bytes", true)
        descriptor.addElement("allowed_extensions", true)
        serialDescriptor = descriptor
    }

    override fun serialize(encoder: Encoder, value: ContractAttachmentsMetaDto) {
        val descriptor = serialDescriptor
        val output = encoder.beginStructure(descriptor)
        val cachedSerializers = ContractAttachmentsMetaDto.childSerializers
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.maxSizeBytes != 0L) output.encodeLongElement(descriptor, 0, value.maxSizeBytes)
        // The comparison is by list contents, so any empty list counts as the default. With
        // maxSizeBytes 0 and allowedExtensions holding "pdf", only allowed_extensions is written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.allowedExtensions != emptyList<String>()) output.encodeSerializableElement(descriptor, 1, cachedSerializers[1], value.allowedExtensions)
        output.endStructure(descriptor)
    }


    override fun deserialize(decoder: Decoder): ContractAttachmentsMetaDto {
        val descriptor = serialDescriptor
        val input = decoder.beginStructure(descriptor)
        val cachedSerializers = ContractAttachmentsMetaDto.childSerializers
        var readOpcode = true
        var bitMask0 = 0
        // The starting values mirror the defaults, so an absent max_size_bytes leaves 0 here and
        // bit 0 clear.
        var maxSizeBytes = 0L
        var allowedExtensions: List<String>? = null

        while (readOpcode) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> readOpcode = false
                0 -> {
                    maxSizeBytes = input.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    allowedExtensions = input.decodeSerializableElement(descriptor, 1, cachedSerializers[1], allowedExtensions) as List<String>?
                    bitMask0 = bitMask0 or 0x00000002
                }
                else -> throw UnknownFieldException(index)
            }

        }

        input.endStructure(descriptor)
        // Input {"max_size_bytes":5} gives mask 0x1 and a null allowedExtensions. The constructor
        // receives that null together with the clear bit 1.
        return ContractAttachmentsMetaDto(bitMask0, maxSizeBytes, allowedExtensions)

    }


    /**
     * Entries follow the element indices. Index 1 reuses the companion entry, so the descriptor's
     * element type agrees with the serializer used when encoding and decoding.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer,
        ContractAttachmentsMetaDto.childSerializers[1],
    )

    override val descriptor: SerialDescriptor
        get() = serialDescriptor

}
