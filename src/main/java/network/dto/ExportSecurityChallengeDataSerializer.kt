/*
 * Converts ExportSecurityChallengeData to and from kotlinx.serialization formats through five
 * optional elements. The descriptor sets the names and indices, serialize writes the non-null
 * values in that order, and deserialize reads them back into locals before building the object.
 * childSerializers must list the same five types in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Stateless singleton, so one instance handles every encode and decode call.
 */
object ExportSecurityChallengeDataSerializer : GeneratedSerializer<ExportSecurityChallengeData> {
    /**
     * Registers five elements at indices 0 to 4, all marked optional. An input with none of these
     * keys still decodes, giving an object whose fields are all null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ExportSecurityChallengeData", this, 5).apply {
        addElement("phone_display", true)
        addElement("expires_in", true)
        addElement("resend_in", true)
        addElement("password_challenge", true)
        addElement("debug_code", true)
    }

    /**
     * Each field is written only when the format asks for defaults or the value is non-null. With
     * Json's encodeDefaults off, expiresIn = 120 and resendIn = 60 with the rest null yield just
     * the expires_in and resend_in keys.
     */
    override fun serialize(encoder: Encoder, value: ExportSecurityChallengeData) {
        val compositeOutput = encoder.beginStructure(descriptor)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.phoneDisplay != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.phoneDisplay)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.expiresIn != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.expiresIn)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.resendIn != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.resendIn)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.passwordChallenge != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.passwordChallenge)
        }

        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.debugCode != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.debugCode)
        }

        compositeOutput.endStructure(descriptor)
    }

    /**
     * Mirrors the descriptor's order and nullability: a nullable String, two nullable Ints, then
     * two nullable Strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(StringSerializer.nullable, IntSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Collects whichever of the five keys the decoder reports, in any order, until it returns -1.
     * Absent keys stay null, and a repeated key keeps its later value.
     */
    override fun deserialize(decoder: Decoder): ExportSecurityChallengeData {
        var elementIndex: Int
        val compositeInput = decoder.beginStructure(descriptor)
        var decoding = true
        var phoneDisplay: String? = null
        var expiresIn: Int? = null
        var resendIn: Int? = null
        var passwordChallenge: String? = null
        var debugCode: String? = null
        while (decoding) {
            elementIndex = compositeInput.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> decoding = false
                0 -> phoneDisplay = compositeInput.decodeNullableSerializableElement(descriptor, 0, StringSerializer, phoneDisplay)
                1 -> expiresIn = compositeInput.decodeNullableSerializableElement(descriptor, 1, IntSerializer, expiresIn)
                2 -> resendIn = compositeInput.decodeNullableSerializableElement(descriptor, 2, IntSerializer, resendIn)
                3 -> passwordChallenge = compositeInput.decodeNullableSerializableElement(descriptor, 3, StringSerializer, passwordChallenge)
                4 -> debugCode = compositeInput.decodeNullableSerializableElement(descriptor, 4, StringSerializer, debugCode)
                else -> {
                    // Any index outside -1 and 0 to 4 aborts with UnknownFieldException.
                    throw UnknownFieldException(elementIndex)
                }
            }
        }

        compositeInput.endStructure(descriptor)
        // Built only after endStructure, from the locals gathered in the loop.
        return ExportSecurityChallengeData(phoneDisplay = phoneDisplay, expiresIn = expiresIn, resendIn = resendIn, passwordChallenge = passwordChallenge, debugCode = debugCode)
    }
}
