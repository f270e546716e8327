/*
 * Reads and writes TeamAnnouncementsPayload, which holds a list of TeamAnnouncementDto plus total
 * and unread counts, all optional. The list's serializer is entry 0 of
 * TeamAnnouncementsPayload.CHILD_SERIALIZERS, and childSerializers, serialize and deserialize all
 * share that entry, so they stay in step only while it remains the list serializer. Reading
 * gathers elements in any order along with a bit mask and passes them to the payload's mask
 * constructor.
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

object TeamAnnouncementsPayloadSerializer : GeneratedSerializer<TeamAnnouncementsPayload> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.TeamAnnouncementsPayload", this, 3).apply {
        addElement("announcements", true)
        addElement("total", true)
        addElement("unread", true)
    }

    override fun serialize(encoder: Encoder, value: TeamAnnouncementsPayload) {
        val output = encoder.beginStructure(descriptor)
        // The comparison uses list equality, so any empty list counts as the default and is
        // skipped unless defaults are requested; zero counts below are skipped the same way.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.announcements != emptyList<TeamAnnouncementDto>()) {
            output.encodeSerializableElement(descriptor, 0, TeamAnnouncementsPayload.CHILD_SERIALIZERS[0], value.announcements)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.total != 0) {
            output.encodeIntElement(descriptor, 1, value.total)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.unread != 0) {
            output.encodeIntElement(descriptor, 2, value.unread)
        }
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        TeamAnnouncementsPayload.CHILD_SERIALIZERS[0],
        Int.serializer(),
        Int.serializer(),
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): TeamAnnouncementsPayload {
        // bit i is set once element i has been read
        var seen: Int = 0
        // announcements starts as null, so an absent key reaches the constructor as null with bit
        // 0 clear.
        var announcements: List<TeamAnnouncementDto>? = null
        var total: Int = 0
        var unread: Int = 0
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers: ChildSerializers = TeamAnnouncementsPayload.CHILD_SERIALIZERS
        var reading: Boolean = true

        while (reading) {
            val index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // The element decode returns an untyped value, hence the unchecked cast
                    // covered by the suppression on this method; the earlier list is passed in as
                    // the previous value.
                    announcements = input.decodeSerializableElement(descriptor, 0, childSerializers[0], announcements) as List<TeamAnnouncementDto>
                    seen = seen or 1
                }

                1 -> {
                    total = input.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    unread = input.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // Example: {"unread": 2} gives seen = 4, announcements null, total 0 and unread 2.
        return TeamAnnouncementsPayload(seen, announcements, total, unread)
    }
}
