/*
 * Reads and writes ExportResendOtpRequest as a structure with one required string element,
 * password_challenge. Decoding loops over element indices and keeps the last string read for index
 * 0. If the structure ends without that element, it fails with MissingFieldException naming the
 * field and the descriptor's serial name. Encoding always writes the field, with no default check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object ExportResendOtpRequestSerializer : GeneratedSerializer<ExportResendOtpRequest> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ir.ellezo.mobile.core.network.ExportResendOtpRequest") {
            // isOptional = false marks the key as required in the descriptor, but the null check
            // after the decode loop is what enforces it.
            element("password_challenge", String.serializer().descriptor, isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): ExportResendOtpRequest {
        val decoder = decoder.beginStructure(descriptor)
        // Starts as null so the missing-field check can tell an absent key from an empty string,
        // which is accepted.
        var passwordChallenge: String? = null
        var seenMask0 = 0

        loop@ while (true) {
            when (val index = decoder.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    passwordChallenge = decoder.decodeStringElement(descriptor, 0)
                    seenMask0 = seenMask0 or 0x1
                }

                else -> throw UnknownFieldException(index)
            }
        }

        decoder.endStructure(descriptor)
        return ExportResendOtpRequest(
            passwordChallenge ?: throw MissingFieldException("password_challenge", descriptor.serialName)
        )
    }

    override fun serialize(encoder: Encoder, value: ExportResendOtpRequest) {
        val composite = encoder.beginStructure(descriptor)
        // There is no shouldEncodeElementDefault check because the field has no default, so it is
        // written even when empty.
        composite.encodeStringElement(descriptor, 0, value.passwordChallenge)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
