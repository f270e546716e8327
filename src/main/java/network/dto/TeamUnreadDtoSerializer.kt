/*
 * Reads and writes TeamUnreadDto as a structure of four integer counts: messages, notifications,
 * announcements and total, in that order. serialize skips 0 counts unless the format asks for
 * defaults. deserialize fills an array and a bitmask of the elements that arrived, then builds the
 * DTO from the mask and the four counts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Serializer for TeamUnreadDto: 4 optional counts, each 0 when absent and left out when 0. */
object TeamUnreadDtoSerializer : GeneratedSerializer<TeamUnreadDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.TeamUnreadDto", this, 4).apply {
            addElement("messages", true)
            addElement("notifications", true)
            addElement("announcements", true)
            // total is an element of its own, written and read as given; nothing here adds up the
            // other three counts.
            addElement("total", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = Array(4) { IntSerializer }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun serialize(encoder: Encoder, value: TeamUnreadDto) {
        val output = encoder.beginStructure(descriptor)
        val counts = intArrayOf(value.messages, value.notifications, value.announcements, value.total)
        for (i in counts.indices) {
            // A 0 count is written only when shouldEncodeElementDefault says so. Under a default
            // Json, a count of 0 is left out.
            if (output.shouldEncodeElementDefault(descriptor, i) || counts[i] != 0) output.encodeIntElement(descriptor, i, counts[i])
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TeamUnreadDto {
        val input = decoder.beginStructure(descriptor)
        val counts = IntArray(4)
        var seen = 0
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            if (index == -1) break
            if (index !in counts.indices) throw UnknownFieldException(index)
            counts[index] = input.decodeIntElement(descriptor, index)
            // For example, {"messages":2,"total":5} gives seen = 1 or 8 = 9 and counts [2,0,0,5].
            // An index outside 0..3 has already thrown UnknownFieldException above.
            seen = seen or (1 shl index)
        }
        input.endStructure(descriptor)
        return TeamUnreadDto(seen, counts[0], counts[1], counts[2], counts[3])
    }
}
