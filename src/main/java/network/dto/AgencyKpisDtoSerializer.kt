/*
 * Reads and writes AgencyKpisDto as a structure of four optional integer counters. The descriptor
 * fixes each element's name and index, and serialize, deserialize and childSerializers must all
 * keep that same index order. Writing skips zero counters unless the format asks for defaults.
 * Reading collects the values, in whatever order they arrive, into locals plus a bit mask, and
 * passes both to the AgencyKpisDto mask constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AgencyKpisDtoSerializer : GeneratedSerializer<AgencyKpisDto> {
    /**
     * The true flag marks each element optional, so a payload may leave out any of the four keys.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.AgencyKpisDto", this, 4).apply {
        addElement("active_members", true)
        addElement("unassigned_leads", true)
        addElement("team_followups_today", true)
        addElement("active_deals", true)
    }

    override fun serialize(encoder: Encoder, value: AgencyKpisDto) {
        val output = encoder.beginStructure(descriptor)
        // A zero counter is written only when the encoder reports that defaults should be encoded;
        // with kotlinx Json that follows its encodeDefaults setting.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.activeMembers != 0) {
            output.encodeIntElement(descriptor, 0, value.activeMembers)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.unassignedLeads != 0) {
            output.encodeIntElement(descriptor, 1, value.unassignedLeads)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.teamFollowupsToday != 0) {
            output.encodeIntElement(descriptor, 2, value.teamFollowupsToday)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.activeDeals != 0) {
            output.encodeIntElement(descriptor, 3, value.activeDeals)
        }
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
    )

    override fun deserialize(decoder: Decoder): AgencyKpisDto {
        // bit i is set once element i has been read
        var seen: Int = 0
        // Locals start at zero, so an absent key decodes as 0 and its bit stays clear.
        var activeMembers: Int = 0
        var unassignedLeads: Int = 0
        var teamFollowupsToday: Int = 0
        var activeDeals: Int = 0
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading: Boolean = true

        while (reading) {
            // decodeElementIndex gives the next element's index in input order, or -1
            // (CompositeDecoder.DECODE_DONE) once the structure ends; any index other than 0 to 3
            // throws UnknownFieldException.
            val index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    activeMembers = input.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    unassignedLeads = input.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    teamFollowupsToday = input.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    activeDeals = input.decodeIntElement(descriptor, 3)
                    seen = seen or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // Example: {"active_deals": 5, "active_members": 2} leaves seen = 8 or 1 = 9, with
        // unassignedLeads and teamFollowupsToday still 0.
        return AgencyKpisDto(seen, activeMembers, unassignedLeads, teamFollowupsToday, activeDeals)
    }
}
