/*
 * Encodes and decodes ExportOtpVerifyRequest as a two-element structure whose keys
 * password_challenge and code are both required. Serialize writes both strings in descriptor
 * order. Deserialize loops over the indices the decoder reports and records each one it sees as a
 * bit in a mask. After closing the structure, it rejects input that lacks either key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ExportOtpVerifyRequestSerializer : GeneratedSerializer<ExportOtpVerifyRequest> {
    /**
     * Setting isOptional to false on both elements matches the mask check in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ExportOtpVerifyRequest", this, 2).apply {
        addElement("password_challenge", isOptional = false)
        addElement("code", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun serialize(encoder: Encoder, value: ExportOtpVerifyRequest) {
        val output = encoder.beginStructure(descriptor)
        // Both elements are written unconditionally, even when empty, because neither has a
        // default to omit.
        output.encodeStringElement(descriptor, 0, value.passwordChallenge)
        output.encodeStringElement(descriptor, 1, value.code)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ExportOtpVerifyRequest {
        val input = decoder.beginStructure(descriptor)
        // These empty starting values never reach the result when a key is absent, because the
        // mask check throws first.
        var passwordChallenge = ""
        var code = ""
        var bitMask = 0
        var done = false
        while (!done) {
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    passwordChallenge = input.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 0x1
                }
                1 -> {
                    code = input.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 0x2
                }
                -1 -> done = true
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Both fields are required
        if ((bitMask and 0x3) != 0x3) {
            throwMissingFieldException(bitMask, 0x3, descriptor)
        }
        return ExportOtpVerifyRequest(passwordChallenge = passwordChallenge, code = code)
    }
}
