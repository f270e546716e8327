/*
 * Reads and writes DealCommissionMemberDto as a three-element structure: member_id as a long, and
 * name and role as strings. Indices 0 to 2 tie the descriptor, childSerializers, the decode
 * when-branches and the encode calls together, so reordering one means reordering all four. On
 * read, name and role fall back to the empty string. On write they are left out when empty, unless
 * defaults are to be encoded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object DealCommissionMemberSerializer : GeneratedSerializer<DealCommissionMemberDto> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ir.ellezo.mobile.core.network.DealCommissionMemberDto") {
            element<Long>("member_id")
            element<String>("name", isOptional = true)
            element<String>("role", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): DealCommissionMemberDto =
        decoder.decodeStructure(descriptor) {
            var memberId = 0L
            // name and role start as empty strings, so a payload holding only member_id, such as
            // {"member_id":7}, gives name = "" and role = "".
            var name: String? = ""
            var role: String? = ""
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> memberId = decodeLongElement(descriptor, 0)
                    1 -> name = decodeStringElement(descriptor, 1)
                    2 -> role = decodeStringElement(descriptor, 2)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            DealCommissionMemberDto(
                memberId = memberId,
                name = name ?: "",
                role = role ?: "",
            )
        }

    override fun serialize(encoder: Encoder, value: DealCommissionMemberDto) =
        encoder.encodeStructure(descriptor) {
            // member_id is always written, whatever its value, including 0.
            encodeLongElement(descriptor, 0, value.memberId)
            if (shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
                encodeStringElement(descriptor, 1, value.name)
            }
            // role follows the same rule as name: "" is omitted unless defaults are encoded, while
            // "admin" is written.
            if (shouldEncodeElementDefault(descriptor, 2) || value.role != "") {
                encodeStringElement(descriptor, 2, value.role)
            }
        }
}
