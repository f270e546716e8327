/*
 * Encodes and decodes AgencyAdvisorSeatDto as a six-element structure in which every element is
 * optional. The lazy descriptor lists the elements in the same order as childSerializers.
 * serialize and deserialize address each field by that same index order, so all three must change
 * together. Writing skips any field still at its default unless the format asks for defaults.
 * Reading fills fields in whatever order the decoder yields them, records each one in a bit mask,
 * and falls back to the same defaults for anything that never appeared.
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AgencyAdvisorSeatDtoSerializer : GeneratedSerializer<AgencyAdvisorSeatDto> {
    /**
     * Built once on first access. children[i] supplies the descriptor for element i, so reordering
     * childSerializers without reordering these elements would pair names with the wrong types.
     */
    override val descriptor: SerialDescriptor by lazy {
        val children = childSerializers()
        buildClassSerialDescriptor("ir.ellezo.mobile.core.network.AgencyAdvisorSeatDto") {
            element("has_seat", children[0].descriptor, isOptional = true)
            element("license_id", children[1].descriptor, isOptional = true)
            element("sequence", children[2].descriptor, isOptional = true)
            element("plan", children[3].descriptor, isOptional = true)
            element("status", children[4].descriptor, isOptional = true)
            element("expires_at", children[5].descriptor, isOptional = true)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Only license_id and sequence use nullable serializers; the boolean and the three strings do
     * not.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer(),Long.serializer().nullable,Int.serializer().nullable,String.serializer(),String.serializer(),String.serializer(),)

    override fun serialize(encoder: Encoder, value: AgencyAdvisorSeatDto) {
        val output = encoder.beginStructure(descriptor)
        // Each guard writes a field only when the format wants defaults or the value differs from
        // its default (false, null or an empty string). A seat with hasSeat false and every other
        // field unset therefore encodes as an empty structure.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.hasSeat) {
            output.encodeBooleanElement(descriptor, 0, value.hasSeat)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.licenseId != null) {
            // The nullable variant of the encode call handles a null licenseId itself, so the
            // plain Long serializer is passed.
            output.encodeNullableSerializableElement(descriptor, 1, Long.serializer(), value.licenseId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.sequence != null) {
            output.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.sequence)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.plan != "") {
            output.encodeStringElement(descriptor, 3, value.plan)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.status != "") {
            output.encodeStringElement(descriptor, 4, value.status)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.expiresAt != "") {
            output.encodeStringElement(descriptor, 5, value.expiresAt)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AgencyAdvisorSeatDto  {
        val input = decoder.beginStructure(descriptor)
        // The locals start as null, but the bit mask, not these values, decides whether a field
        // counts as read.
        var localhasSeat: Boolean? = null
        var locallicenseId: Long? = null
        var localsequence: Int? = null
        var localplan: String? = null
        var localstatus: String? = null
        var localexpiresAt: String? = null
        var flag = true
        // bit i is set once element i has been read
        var localBitMask0 = 0
        // Loops until the decoder returns -1 for the end of the structure. Any index outside 0..5
        // throws UnknownFieldException. If the decoder yields an element twice, the later read
        // overwrites the earlier one.
        while (flag) {
            when (val index: Int = input.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {localhasSeat = input.decodeBooleanElement(descriptor, 0)
                localBitMask0 = localBitMask0 or 1}
                1 -> {locallicenseId = input.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), locallicenseId)
                localBitMask0 = localBitMask0 or 2}
                2 -> {localsequence = input.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), localsequence)
                localBitMask0 = localBitMask0 or 4}
                3 -> {localplan = input.decodeStringElement(descriptor, 3)
                localBitMask0 = localBitMask0 or 8}
                4 -> {localstatus = input.decodeStringElement(descriptor, 4)
                localBitMask0 = localBitMask0 or 16}
                5 -> {localexpiresAt = input.decodeStringElement(descriptor, 5)
                localBitMask0 = localBitMask0 or 32}
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Each field takes its decoded value only if its bit is set, else its default. With only
        // has_seat and status present, the mask is 1 or 16 = 17, so plan tests 17 and 8 = 0 and
        // becomes an empty string, while status keeps its decoded text.
        return AgencyAdvisorSeatDto(
                hasSeat = localhasSeat.takeIf {((localBitMask0 and 1) != 0)} ?: false,
                licenseId = locallicenseId.takeIf {((localBitMask0 and 2) != 0)},
                sequence = localsequence.takeIf {((localBitMask0 and 4) != 0)},
                plan = localplan.takeIf {((localBitMask0 and 8) != 0)} ?: "",
                status = localstatus.takeIf {((localBitMask0 and 16) != 0)} ?: "",
                expiresAt = localexpiresAt.takeIf {((localBitMask0 and 32) != 0)} ?: "")
    }
}
