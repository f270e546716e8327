/*
 * Converts QuickLeadRequest to and from three string elements: full_name and phone are required,
 * and source is optional with a fixed default string. fullName and phone are always written.
 * source is written only when it differs from that default or the encoder asks for defaults.
 * Decoding gathers keys in any order and passes a mask of seen keys, with possibly null values, to
 * the mask-taking constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object QuickLeadRequestSerializer : GeneratedSerializer<QuickLeadRequest> {
    private val serialDescriptor: SerialDescriptor

    init {
        val descriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.QuickLeadRequest", this, 3)
        descriptor.addElement("full_name", false)
        descriptor.addElement("phone", false)
        // The true argument marks source as the only optional element, which pairs with the
        // default check in serialize.
        descriptor.addElement("source", true)
        serialDescriptor = descriptor
    }

    override fun serialize(encoder: Encoder, value: QuickLeadRequest) {
        val descriptor = serialDescriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.fullName)
        output.encodeStringElement(descriptor, 1, value.phone)
        // The comparison is by string content against the literal. When source equals it and the
        // encoder does not request defaults, no source key is written at all.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.source != "\u0645\u0648\u0628\u0627\u06cc\u0644") output.encodeStringElement(descriptor, 2, value.source)
        output.endStructure(descriptor)
    }


    override fun deserialize(decoder: Decoder): QuickLeadRequest {
        val descriptor = serialDescriptor
        val input = decoder.beginStructure(descriptor)
        var readOpcode = true
        var bitMask0 = 0
        var fullName: String? = null
        var phone: String? = null
        // Input without a source key leaves this null and bit 2 clear, so full_name plus phone
        // alone gives mask 0x3.
        var source: String? = null

        while (readOpcode) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> readOpcode = false
                0 -> {
                    fullName = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    phone = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    source = input.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x00000004
                }
                else -> throw UnknownFieldException(index)
            }

        }

        input.endStructure(descriptor)
        return QuickLeadRequest(bitMask0, fullName, phone, source)

    }


    /**
     * All entries are the non-null StringSerializer, matching the plain string encode and decode
     * calls for indices 0 to 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
    )

    override val descriptor: SerialDescriptor
        get() = serialDescriptor

}
