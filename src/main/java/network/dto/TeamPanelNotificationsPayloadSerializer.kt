/*
 * Reads and writes a TeamPanelNotificationsPayload as a structure with two optional elements, a
 * notification list and an unread count. Both methods use the same defaults, an empty list and 0.
 * deserialize fills in those defaults for elements that never arrive. serialize leaves out an
 * element that equals its default, unless the format asks for defaults to be encoded. The list
 * serializer is taken from TeamPanelNotificationsPayload.childSerializers by index, so the
 * descriptor indexes and that array must stay in step.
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

public object TeamPanelNotificationsPayloadSerializer : GeneratedSerializer<TeamPanelNotificationsPayload> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.TeamPanelNotificationsPayload", this, 2).apply {
            // true marks both elements as optional, which is why no missing-field check follows
            // the decode loop.
            addElement("notifications", true)
            addElement("unread", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        TeamPanelNotificationsPayload.childSerializers[0],
        Int.serializer(),
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): TeamPanelNotificationsPayload {
        val input = decoder.beginStructure(descriptor)
        val compSerializers = TeamPanelNotificationsPayload.childSerializers

        var bitField1: Int = 0x0
        var value1: List<TeamPanelNotificationDto>? = null
        var value2: Int? = null
        var local1: Int = CompositeDecoder.DECODE_DONE
        while ( true ) {
            local1 = input.decodeElementIndex(descriptor)
            when ( local1 )  {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    value1 = input.decodeSerializableElement(descriptor, 0, compSerializers[0] as KSerializer<List<TeamPanelNotificationDto>>, value1)
                    bitField1 = bitField1 or 0x1
                }
                1 -> {
                    value2 = input.decodeIntElement(descriptor, 1)
                    bitField1 = bitField1 or 0x2
                }
            else -> throw UnknownFieldException(local1)
            }
        }
        input.endStructure(descriptor)

        // Missing elements get the same defaults that serialize compares against. For the input
        // {}, this yields an empty list and unread 0, so the !! calls below see values.
        if ( bitField1 and 0x1 == 0x0 ) value1 = emptyList()
        if ( bitField1 and 0x2 == 0x0 ) value2 = 0
        val returnValue = TeamPanelNotificationsPayload(value1!!, value2!!)
        return returnValue
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: TeamPanelNotificationsPayload) {
        val output = encoder.beginStructure(descriptor)
        val compSerializers = TeamPanelNotificationsPayload.childSerializers
        val tmp0_dflt = emptyList<TeamPanelNotificationDto>()
        for (idx1  in 0 .. 0) {
            // Under a format that skips defaults, a payload with no notifications and unread 0 is
            // written as an empty structure, and deserialize turns that back into the same values.
            // Each single-index loop runs once.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.notifications != tmp0_dflt) {
                output.encodeSerializableElement(descriptor, 0, compSerializers[0] as KSerializer<List<TeamPanelNotificationDto>>, value.notifications)
            }
        }
        for (idx1  in 1 .. 1) {
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.unread != 0) {
                output.encodeIntElement(descriptor, 1, value.unread)
            }
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()
}
