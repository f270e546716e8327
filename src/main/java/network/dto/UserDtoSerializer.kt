/*
 * Encodes and decodes UserDto, where id and full_name are required and the other four elements are
 * optional. Writing always emits the two required fields, then each optional one only if it
 * differs from its default or the format asks for defaults. Reading gathers elements in any order
 * and marks each one in a bit mask. It throws if either required bit is missing, and fills absent
 * optional fields with null or, for phone_verified, true.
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
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object UserDtoSerializer : GeneratedSerializer<UserDto> {
    /**
     * id and full_name are marked non-optional, matching the required-field check in deserialize.
     * Changing one without the other would let the descriptor and the decoder disagree.
     */
    override val descriptor: SerialDescriptor by lazy {
        val children = childSerializers()
        buildClassSerialDescriptor("ir.ellezo.mobile.core.network.UserDto") {
            element("id", children[0].descriptor, isOptional = false)
            element("full_name", children[1].descriptor, isOptional = false)
            element("phone", children[2].descriptor, isOptional = true)
            element("agency_name", children[3].descriptor, isOptional = true)
            element("phone_verified", children[4].descriptor, isOptional = true)
            element("avatar_url", children[5].descriptor, isOptional = true)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(),String.serializer(),String.serializer().nullable,String.serializer().nullable,Boolean.serializer(),String.serializer().nullable,)

    override fun serialize(encoder: Encoder, value: UserDto) {
        val output = encoder.beginStructure(descriptor)
        // Required fields are written unconditionally, with no default check.
        output.encodeLongElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.fullName)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.phone != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.phone)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.agencyName != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.agencyName)
        }
        // phoneVerified defaults to true, so it is written only when it is false or when defaults
        // are requested.
        if (output.shouldEncodeElementDefault(descriptor, 4) || !value.phoneVerified) {
            output.encodeBooleanElement(descriptor, 4, value.phoneVerified)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.avatarUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.avatarUrl)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): UserDto  {
        val input = decoder.beginStructure(descriptor)
        // localid starts at 0L only so the variable is initialised; the required check below means
        // this 0L never reaches the result unless it was decoded.
        var localid: Long = 0L
        var localfullName: String? = null
        var localphone: String? = null
        var localagencyName: String? = null
        var localphoneVerified: Boolean? = null
        var localavatarUrl: String? = null
        var flag = true
        // bit i is set once element i has been read
        var localBitMask0 = 0
        // Loops until -1; an index past 5 throws UnknownFieldException.
        while (flag) {
            when (val index: Int = input.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {localid = input.decodeLongElement(descriptor, 0)
                localBitMask0 = localBitMask0 or 1}
                1 -> {localfullName = input.decodeStringElement(descriptor, 1)
                localBitMask0 = localBitMask0 or 2}
                2 -> {localphone = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), localphone)
                localBitMask0 = localBitMask0 or 4}
                3 -> {localagencyName = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), localagencyName)
                localBitMask0 = localBitMask0 or 8}
                4 -> {localphoneVerified = input.decodeBooleanElement(descriptor, 4)
                localBitMask0 = localBitMask0 or 16}
                5 -> {localavatarUrl = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), localavatarUrl)
                localBitMask0 = localBitMask0 or 32}
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // id and full_name are required
        if ((localBitMask0 and 3) != 3) {
            // Bits 1 and 2 must both be set. With only full_name and phone read, the mask is 2 or
            // 4 = 6, and 6 and 3 = 2, not 3, so this throws and no UserDto is built.
            throwMissingFieldException(localBitMask0, 3, descriptor)
        }
        // The !! on fullName cannot throw here, because reaching this line means bit 2 was set and
        // decodeStringElement returns a non-null String. An absent phone_verified becomes true,
        // while an explicit false sets bit 16 and is kept.
        return UserDto(
                id = localid,
                fullName = localfullName!!,
                phone = localphone.takeIf {((localBitMask0 and 4) != 0)},
                agencyName = localagencyName.takeIf {((localBitMask0 and 8) != 0)},
                phoneVerified = localphoneVerified.takeIf {((localBitMask0 and 16) != 0)} ?: true,
                avatarUrl = localavatarUrl.takeIf {((localBitMask0 and 32) != 0)})
    }
}
