/*
 * Converts SupportTicketStatsDto, five integer counters, to and from a structured format under
 * kotlinx.serialization's GeneratedSerializer contract. The init block declares every element
 * optional with snake_case names. A zero counter is therefore omitted when writing unless the
 * format asks for defaults, and a missing one is reported to the constructor only through its
 * cleared bit. Decoding reads each counter into a local that starts at 0, records arrivals in a
 * bit mask, and passes the mask and the values to the DTO constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.CompositeEncoder

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
object SupportTicketStatsSerializer : GeneratedSerializer<SupportTicketStatsDto> {
    override val descriptor: SerialDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY


    override fun serialize(
        encoder: Encoder,
        value: SupportTicketStatsDto
    ) {
        var descriptor = this.descriptor
        var composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // Zero is the default for every counter; e.g. total=3 and open=0 writes total but omits
        // open unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.total != 0) {
            composite.encodeIntElement(descriptor, 0, value.total)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.open != 0) {
            composite.encodeIntElement(descriptor, 1, value.open)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.waitingUser != 0) {
            composite.encodeIntElement(descriptor, 2, value.waitingUser)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.closed != 0) {
            composite.encodeIntElement(descriptor, 3, value.closed)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.unreadReplies != 0) {
            composite.encodeIntElement(descriptor, 4, value.unreadReplies)
        }
        composite.endStructure(descriptor)
    }

    /**
     * All five positions share one IntSerializer, in the same order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        var kSerializer: KSerializer<*> = IntSerializer
        return arrayOf(
            kSerializer,
            kSerializer,
            kSerializer,
            kSerializer,
            kSerializer,
        )
    }


    override fun deserialize(decoder: Decoder): SupportTicketStatsDto {
        val descriptor = this.descriptor
        var total = 0
        var open = 0
        var waitingUser = 0
        var closed = 0
        var unreadReplies = 0
        var seenMask = 0
        val composite = decoder.beginStructure(descriptor)
        while (true) {
            // -1 means there are no more elements; any index above 4 raises UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    // A repeated key overwrites the earlier value, and its bit stays set.
                    total = composite.decodeIntElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    open = composite.decodeIntElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    waitingUser = composite.decodeIntElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    closed = composite.decodeIntElement(descriptor, 3)
                    seenMask = seenMask or 8
                }
                4 -> {
                    unreadReplies = composite.decodeIntElement(descriptor, 4)
                    // The bits are total 1, open 2, waiting_user 4, closed 8 and unread_replies
                    // 16; input with only open and closed yields 10.
                    seenMask = seenMask or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return SupportTicketStatsDto(seenMask, total, open, waitingUser, closed, unreadReplies)
    }


    init {
        val serialClassDescImpl = PluginGeneratedSerialDescriptor(
            "ir.ellezo.mobile.core.network.SupportTicketStatsDto",
            SupportTicketStatsSerializer,
            5,
        )
        serialClassDescImpl.addElement("total", true)
        serialClassDescImpl.addElement("open", true)
        // These serial names are the wire keys; waitingUser and unreadReplies map to them only
        // through this descriptor.
        serialClassDescImpl.addElement("waiting_user", true)
        serialClassDescImpl.addElement("closed", true)
        serialClassDescImpl.addElement("unread_replies", true)
        descriptor = serialClassDescImpl
    }
}
