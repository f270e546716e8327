/*
 * Converts OtpRequestBody to and from a structure with two required string elements, phone and
 * purpose. Both are written on every serialize, with no default check. Reading takes the keys in
 * any order. It passes the bit mask of seen keys, together with values that stay null for any key
 * that did not appear, to the mask-taking constructor.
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

public object OtpRequestBodySerializer : GeneratedSerializer<OtpRequestBody> {
    private val serialDescriptor: SerialDescriptor

    init {
        // The false argument marks each element as required in the descriptor.
        val descriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.OtpRequestBody", this, 2)
        descriptor.addElement("phone", false)
        descriptor.addElement("purpose", false)
        serialDescriptor = descriptor
    }

    override fun serialize(encoder: Encoder, value: OtpRequestBody) {
        val descriptor = serialDescriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.phone)
        output.encodeStringElement(descriptor, 1, value.purpose)
        output.endStructure(descriptor)
    }


    override fun deserialize(decoder: Decoder): OtpRequestBody {
        val descriptor = serialDescriptor
        val input = decoder.beginStructure(descriptor)
        var readOpcode = true
        var bitMask0 = 0
        // Nullable locals let a missing key reach the constructor as null with its bit clear.
        // Input with only phone gives mask 0x1 and a null purpose.
        var phone: String? = null
        var purpose: String? = null

        while (readOpcode) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> readOpcode = false
                0 -> {
                    phone = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    purpose = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x00000002
                }
                else -> throw UnknownFieldException(index)
            }

        }

        input.endStructure(descriptor)
        return OtpRequestBody(bitMask0, phone, purpose)

    }


    /**
     * Both entries are the non-null StringSerializer, matching the plain string encode and decode
     * calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
    )

    override val descriptor: SerialDescriptor
        get() = serialDescriptor

}
