/*
 * Encodes and decodes SupportTicketsPage as three elements: a ticket list, a stats object and a
 * total count, at indices 0, 1 and 2. The ticket list uses the serializer stored at
 * SupportTicketsPage.childSerializers[0], cast to a list serializer wherever it is used. Stats go
 * through SupportTicketStatsSerializer, and total is a plain Int. Serialize leaves out each
 * element equal to its default unless the format requests defaults. Deserialize records the
 * elements it reads in a bit mask passed to the SupportTicketsPage constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
// Refers to the serialization runtime's plugin-facing helpers directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SupportTicketsPageSerializer : GeneratedSerializer<SupportTicketsPage> {
    /**
     * All three elements are optional, so a format need not reject input missing any of them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.SupportTicketsPage", this, 3).apply {
            addElement("tickets", true)
            addElement("stats", true)
            addElement("total", true)
        }

    override fun serialize(encoder: Encoder, value: SupportTicketsPage) {
        val output = encoder.beginStructure(descriptor)
        // List equality compares contents, so any empty tickets list is skipped unless defaults
        // are requested.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.tickets != emptyList<SupportTicketDto>()) {
            output.encodeSerializableElement(
                descriptor,
                0,
                SupportTicketsPage.childSerializers[0] as KSerializer<List<SupportTicketDto>>,
                value.tickets,
            )
        }
        // Stats are skipped when value.stats equals a newly built SupportTicketStatsDto(), which
        // is constructed on each call.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.stats != SupportTicketStatsDto()) {
            output.encodeSerializableElement(descriptor, 1, SupportTicketStatsSerializer, value.stats)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.total != 0) {
            output.encodeIntElement(descriptor, 2, value.total)
        }
        output.endStructure(descriptor)
    }

    /**
     * The order matches the descriptor indices, and element 0 uses the same childSerializers entry
     * that serialize and deserialize cast.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SupportTicketsPage.childSerializers[0],
        SupportTicketStatsSerializer,
        IntSerializer,
    )

    override fun deserialize(decoder: Decoder): SupportTicketsPage {
        val input = decoder.beginStructure(descriptor)
        // Both stay null until read; if a key is absent, null reaches the constructor with its bit
        // clear.
        var tickets: List<SupportTicketDto>? = null
        var stats: SupportTicketStatsDto? = null
        var total = 0
        var seen = 0
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The current tickets value is passed as the previous value, so a repeated key
                    // is decoded with what was already read.
                    tickets = input.decodeSerializableElement(
                        descriptor,
                        0,
                        SupportTicketsPage.childSerializers[0] as KSerializer<List<SupportTicketDto>>,
                        tickets,
                    )
                    seen = seen or 1
                }
                1 -> {
                    stats = input.decodeSerializableElement(descriptor, 1, SupportTicketStatsSerializer, stats)
                    seen = seen or 2
                }
                2 -> {
                    total = input.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input holding only total = 5 gives seen = 4, with tickets and stats still null.
        return SupportTicketsPage(seen, tickets, stats, total)
    }

    /**
     * Empty because SupportTicketsPage takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
