/*
 * Converts AgencyPerformancePayload to and from an Encoder or Decoder as a four-element structure:
 * days, totals, members and goals. serialize writes elements in descriptor order and skips any
 * that still equals its default, unless the encoder asks for defaults. deserialize reads elements
 * in whatever order the decoder yields them and sets one bit per element read. It then passes that
 * mask with the raw values to the payload's mask-taking constructor. The three collection elements
 * take their serializers from AgencyPerformancePayload.childSerializers by index, so that array
 * must follow the descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
object AgencyPerformancePayloadSerializer : GeneratedSerializer<AgencyPerformancePayload> {
    /**
     * The order of the addElement calls fixes the indices used below, and the 4 must equal the
     * number of calls. The true flag marks every element as optional in the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ir.ellezo.mobile.core.network.AgencyPerformancePayload", this, 4
    ).apply {
        addElement("days", true)
        addElement("totals", true)
        addElement("members", true)
        addElement("goals", true)
    }

    override fun serialize(encoder: Encoder, value: AgencyPerformancePayload) {
        val output = encoder.beginStructure(descriptor)
        val serializers = AgencyPerformancePayload.childSerializers
        // Example: when days = 7 and the encoder skips defaults, both tests are false and no days
        // element is written. When days = 30, it is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.days != 7) output.encodeIntElement(descriptor, 0, value.days)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.totals != emptyMap<String, Long?>()) output.encodeSerializableElement(descriptor, 1, serializers[1], value.totals)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.members != emptyList<AgencyMemberPerformanceDto>()) output.encodeSerializableElement(descriptor, 2, serializers[2], value.members)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.goals != emptyList<AgencyTeamGoalDto>()) output.encodeSerializableElement(descriptor, 3, serializers[3], value.goals)
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AgencyPerformancePayload {
        val input = decoder.beginStructure(descriptor)
        val serializers = AgencyPerformancePayload.childSerializers
        // Bit n is set once element n has been read.
        var seen = 0
        // These are placeholders until read. A missing days stays 0, not 7, with bit 0 clear, and
        // a missing collection stays null.
        var days = 0
        var totals: Map<String, Long?>? = null
        var members: List<AgencyMemberPerformanceDto>? = null
        var goals: List<AgencyTeamGoalDto>? = null

        var keepReading = true
        while (keepReading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                // -1: no more elements
                -1 -> keepReading = false
                0 -> { days = input.decodeIntElement(descriptor, 0); seen = seen or 1 }
                // The current value goes back in as previousValue, so the decoder can combine a
                // repeated element with the earlier one. The cast assumes serializers[1] yields a
                // map.
                1 -> { totals = input.decodeSerializableElement(descriptor, 1, serializers[1], totals) as Map<String, Long?>?; seen = seen or 2 }
                2 -> { members = input.decodeSerializableElement(descriptor, 2, serializers[2], members) as List<AgencyMemberPerformanceDto>?; seen = seen or 4 }
                3 -> { goals = input.decodeSerializableElement(descriptor, 3, serializers[3], goals) as List<AgencyTeamGoalDto>?; seen = seen or 8 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        return AgencyPerformancePayload(seen, days, totals, members, goals)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = AgencyPerformancePayload.childSerializers
        // Index 0 uses IntSerializer instead of the companion entry, which matches the
        // encodeIntElement and decodeIntElement calls for days.
        return arrayOf(IntSerializer, serializers[1], serializers[2], serializers[3])
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
