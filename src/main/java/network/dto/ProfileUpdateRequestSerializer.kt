/*
 * Maps ProfileUpdateRequest, with optional full_name and phone strings, to and from a structure
 * through kotlinx.serialization. The descriptor from init fixes both names at indices 0 and 1,
 * which the decode loop and the encode calls use. Decoding gathers the values and a presence mask
 * for the request's mask-taking constructor. Encoding writes each field only when it is non-null
 * or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable

object ProfileUpdateRequestSerializer : GeneratedSerializer<ProfileUpdateRequest> {
    override val descriptor: SerialDescriptor
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): ProfileUpdateRequest {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // The loop runs while decoding is non-zero and ends when decodeElementIndex returns -1;
        // any index other than 0 or 1 throws UnknownFieldException.
        var decoding: Int = 1
        // One bit per element index that was present in the input
        var mask: Int = 0
        var fullName: String? = null
        var phone: String? = null
        while (decoding != 0) {
            when (val predecodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = 0
                }
                0 -> {
                    // An explicit null in the input still sets the bit, so the mask separates a
                    // field sent as null from one that was not sent.
                    fullName = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, fullName) as String?
                    mask = mask or 1
                }
                1 -> {
                    phone = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer, phone) as String?
                    mask = mask or 2
                }
                else -> {
                    throw UnknownFieldException(predecodeElementIndex)
                }
            }
        }
        beginStructure.endStructure(descriptor)
        // Example: input with only phone gives mask 2 and a null fullName.
        return ProfileUpdateRequest(mask, fullName as String?, phone as String?)
    }

    override fun serialize(encoder: Encoder, value: ProfileUpdateRequest) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // A null field is left out, so on encode a null and an absent field look the same unless
        // defaults are requested; a request with only phone set yields just the phone element.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.fullName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.fullName)
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.phone != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.phone)
        }
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    init {
        val pluginDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ProfileUpdateRequest", this, 2)
        pluginDescriptor.addElement("full_name", true)
        pluginDescriptor.addElement("phone", true)
        descriptor = pluginDescriptor
    }
}
