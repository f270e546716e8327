/*
 * Hand-written KSerializer that turns PropertyTeamShareRowDto to and from a structure of six
 * elements: id (required) plus five optional ones. serialize always writes id, and writes each
 * other element only when it differs from its default or when the encoder asks for defaults.
 * deserialize reads element indices until DECODE_DONE and tracks whether id arrived. It then fails
 * with MissingFieldException if id is absent and rebuilds the DTO with "" for any string that was
 * not read. Both directions address elements by the integer indices that the descriptor's
 * declaration order defines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
object PropertyTeamShareRowSerializer : KSerializer<PropertyTeamShareRowDto> {
    /**
     * Declaration order fixes the indices 0 to 5 that serialize and deserialize use as literals.
     * Reordering these elements without updating both methods would mix up fields.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ir.ellezo.mobile.core.network.PropertyTeamShareRowDto") {
            element<Long>("id")
            // user_id is a nullable Long, so it goes through the nullable serializer in both
            // directions. An absent value and an explicit null both end up as null.
            element<Long?>("user_id", isOptional = true)
            element<String>("name", isOptional = true)
            element<String>("share_mode", isOptional = true)
            element<String>("share_mode_label", isOptional = true)
            element<String>("note", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: PropertyTeamShareRowDto) {
        val output = encoder.beginStructure(descriptor)
        // id is written every time because element 0 is the only one not marked optional.
        output.encodeLongElement(descriptor, 0, value.id)
        // Optional elements are written only when they differ from their defaults (or defaults are forced).
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.userId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, Long.serializer(), value.userId)
        }
        // The default for each string element is "", so name="" is left out unless defaults are
        // forced.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.name != "") {
            output.encodeStringElement(descriptor, 2, value.name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.shareMode != "") {
            output.encodeStringElement(descriptor, 3, value.shareMode)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.shareModeLabel != "") {
            output.encodeStringElement(descriptor, 4, value.shareModeLabel)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.note != "") {
            output.encodeStringElement(descriptor, 5, value.note)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PropertyTeamShareRowDto {
        val input = decoder.beginStructure(descriptor)
        // idSeen is kept separately because id starts at 0L, and without it a missing id could not
        // be told apart from a real id of 0.
        var idSeen = false
        var id = 0L
        var userId: Long? = null
        var name: String? = null
        var shareMode: String? = null
        var shareModeLabel: String? = null
        var note: String? = null
        var reading = true
        // Elements are taken in whatever order the input supplies them. If a key repeats, the
        // later value overwrites the earlier one.
        while (reading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    id = input.decodeLongElement(descriptor, 0)
                    idSeen = true
                }
                // The current userId is passed as the previous value for the nullable decode.
                1 -> userId = input.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), userId)
                2 -> name = input.decodeStringElement(descriptor, 2)
                3 -> shareMode = input.decodeStringElement(descriptor, 3)
                4 -> shareModeLabel = input.decodeStringElement(descriptor, 4)
                5 -> note = input.decodeStringElement(descriptor, 5)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The required-field check runs after the whole structure has been consumed, so unknown or
        // late fields are reported first.
        if (!idSeen) {
            throw MissingFieldException("id", descriptor.serialName)
        }
        // Absent strings fall back to "", the same values serialize omits, so a DTO with note=""
        // is written without note and reads back with note="".
        return PropertyTeamShareRowDto(
            id = id,
            userId = userId,
            name = name ?: "",
            shareMode = shareMode ?: "",
            shareModeLabel = shareModeLabel ?: "",
            note = note ?: "",
        )
    }
}
