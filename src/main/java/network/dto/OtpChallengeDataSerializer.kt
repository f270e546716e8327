/*
 * Converts OtpChallengeData to and from an object whose six keys are all optional and all
 * nullable: four strings and two Ints. Decoding reads keys in any order, records each one in a
 * bitmask by index, and passes the mask with the values to the OtpChallengeData constructor.
 * Encoding writes a key only when its value is non-null or when the format asks for defaults. The
 * descriptor, childSerializers and both methods share one index order, from phone at 0 to
 * challenge_token at 5.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object OtpChallengeDataSerializer : GeneratedSerializer<OtpChallengeData> {
    /**
     * Every addElement flag is true, so an empty object is valid input for this descriptor. It
     * decodes to all-null values with a mask of 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.OtpChallengeData", this, 6).apply {
        addElement("phone", true)
        addElement("phone_display", true)
        addElement("purpose", true)
        addElement("expires_in", true)
        addElement("resend_in", true)
        addElement("challenge_token", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * expires_in and resend_in use the Int serializer, so their values must be whole numbers
     * within Int range; the other four elements are strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable
        )
    }

    /**
     * Null is both the starting value and a valid decoded value, so only seenMask shows whether a
     * key was sent as null or omitted. For example, {"phone":null,"expires_in":120} sets bits 1
     * and 8 for a mask of 9, and phone is null either way.
     */
    override fun deserialize(decoder: Decoder): OtpChallengeData {
        var localTag: Int
        val decodeBeginMark: CompositeDecoder = decoder.beginStructure(descriptor)
        val localDescriptor: SerialDescriptor = descriptor
        var phone: String? = null
        var phoneDisplay: String? = null
        var purpose: String? = null
        var expiresIn: Int? = null
        var resendIn: Int? = null
        var challengeToken: String? = null
        var seenMask = 0
        var flag = true
        var index = 0
        while (flag) {
            index = decodeBeginMark.decodeElementIndex(localDescriptor)
            when (index) {
                0 -> {
                    phone = decodeBeginMark.decodeNullableSerializableElement(localDescriptor, 0, String.serializer(), phone)
                    localTag = seenMask or 1
                    seenMask = localTag
                }
                1 -> {
                    phoneDisplay = decodeBeginMark.decodeNullableSerializableElement(localDescriptor, 1, String.serializer(), phoneDisplay)
                    localTag = seenMask or 2
                    seenMask = localTag
                }
                2 -> {
                    purpose = decodeBeginMark.decodeNullableSerializableElement(localDescriptor, 2, String.serializer(), purpose)
                    localTag = seenMask or 4
                    seenMask = localTag
                }
                3 -> {
                    // The previous expiresIn is passed in, so a duplicate key keeps the last value
                    // read.
                    expiresIn = decodeBeginMark.decodeNullableSerializableElement(localDescriptor, 3, Int.serializer(), expiresIn)
                    localTag = seenMask or 8
                    seenMask = localTag
                }
                4 -> {
                    resendIn = decodeBeginMark.decodeNullableSerializableElement(localDescriptor, 4, Int.serializer(), resendIn)
                    localTag = seenMask or 16
                    seenMask = localTag
                }
                5 -> {
                    challengeToken = decodeBeginMark.decodeNullableSerializableElement(localDescriptor, 5, String.serializer(), challengeToken)
                    localTag = seenMask or 32
                    seenMask = localTag
                }
                // DECODE_DONE ends reading; any index other than 0..5 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> flag = false
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        // endStructure closes the object before the result is built from the mask and the six
        // collected values.
        decodeBeginMark.endStructure(descriptor)
        val localOtpChallengeData = OtpChallengeData(seenMask, phone, phoneDisplay, purpose, expiresIn, resendIn, challengeToken)
        return localOtpChallengeData
    }

    /**
     * Null is the default for every element. With defaults off, a value with only challengeToken
     * set writes one key. With defaults on, all six elements are handed to the encoder, the null
     * ones as null.
     */
    override fun serialize(encoder: Encoder, value: OtpChallengeData) {
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        val localDescriptor: SerialDescriptor = descriptor
        val shouldEncode = compositeOutput.shouldEncodeElementDefault(localDescriptor, 0)
        if (shouldEncode || value.phone != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.phone)
        }
        val shouldEncode2 = compositeOutput.shouldEncodeElementDefault(localDescriptor, 1)
        if (shouldEncode2 || value.phoneDisplay != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.phoneDisplay)
        }
        val shouldEncode3 = compositeOutput.shouldEncodeElementDefault(localDescriptor, 2)
        if (shouldEncode3 || value.purpose != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.purpose)
        }
        val shouldEncode4 = compositeOutput.shouldEncodeElementDefault(localDescriptor, 3)
        if (shouldEncode4 || value.expiresIn != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.expiresIn)
        }
        val shouldEncode5 = compositeOutput.shouldEncodeElementDefault(localDescriptor, 4)
        if (shouldEncode5 || value.resendIn != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.resendIn)
        }
        val shouldEncode6 = compositeOutput.shouldEncodeElementDefault(localDescriptor, 5)
        if (shouldEncode6 || value.challengeToken != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.challengeToken)
        }
        compositeOutput.endStructure(descriptor)
    }
}
