/*
 * Encodes and decodes TeamPermissionsDto as eight Boolean permission and feature flags, from
 * can_manage to can_manage_seats. A private descriptor fixes their indices 0 to 7, and serialize,
 * deserialize and childSerializers all follow that order. Writing emits a flag only when it is
 * true or the format encodes defaults. Reading records each flag that arrived as one bit of an Int
 * mask and passes the mask, with all eight values, to the TeamPermissionsDto constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// The descriptor and primitive serializers are the runtime's plugin-facing internals.
private val TeamPermissionsDtoDescriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "ir.ellezo.mobile.core.network.TeamPermissionsDto", TeamPermissionsDtoSerializer, 8,
).also { d ->
    d.addElement("can_manage", true)
    // Indices continue from can_manage at 0 up to can_manage_seats at 7. Each element is optional,
    // so any flag may be absent from the input.
    d.addElement("can_operate_inbox", true)
    d.addElement("can_broadcast", true)
    d.addElement("messages_enabled", true)
    d.addElement("announcements_enabled", true)
    d.addElement("can_manage_agency", true)
    d.addElement("can_invite", true)
    d.addElement("can_manage_seats", true)
}

object TeamPermissionsDtoSerializer : GeneratedSerializer<TeamPermissionsDto> {
    override val descriptor: SerialDescriptor get() = TeamPermissionsDtoDescriptor

    override fun serialize(encoder: Encoder, value: TeamPermissionsDto) {
        val composite = encoder.beginStructure(TeamPermissionsDtoDescriptor)
        // A false flag is skipped unless shouldEncodeElementDefault says otherwise, so under
        // default settings an all-false value encodes as an empty structure.
        if (composite.shouldEncodeElementDefault(TeamPermissionsDtoDescriptor, 0) || value.canManage) composite.encodeBooleanElement(TeamPermissionsDtoDescriptor, 0, value.canManage)
        if (composite.shouldEncodeElementDefault(TeamPermissionsDtoDescriptor, 1) || value.canOperateInbox) composite.encodeBooleanElement(TeamPermissionsDtoDescriptor, 1, value.canOperateInbox)
        if (composite.shouldEncodeElementDefault(TeamPermissionsDtoDescriptor, 2) || value.canBroadcast) composite.encodeBooleanElement(TeamPermissionsDtoDescriptor, 2, value.canBroadcast)
        if (composite.shouldEncodeElementDefault(TeamPermissionsDtoDescriptor, 3) || value.messagesEnabled) composite.encodeBooleanElement(TeamPermissionsDtoDescriptor, 3, value.messagesEnabled)
        if (composite.shouldEncodeElementDefault(TeamPermissionsDtoDescriptor, 4) || value.announcementsEnabled) composite.encodeBooleanElement(TeamPermissionsDtoDescriptor, 4, value.announcementsEnabled)
        if (composite.shouldEncodeElementDefault(TeamPermissionsDtoDescriptor, 5) || value.canManageAgency) composite.encodeBooleanElement(TeamPermissionsDtoDescriptor, 5, value.canManageAgency)
        if (composite.shouldEncodeElementDefault(TeamPermissionsDtoDescriptor, 6) || value.canInvite) composite.encodeBooleanElement(TeamPermissionsDtoDescriptor, 6, value.canInvite)
        if (composite.shouldEncodeElementDefault(TeamPermissionsDtoDescriptor, 7) || value.canManageSeats) composite.encodeBooleanElement(TeamPermissionsDtoDescriptor, 7, value.canManageSeats)
        composite.endStructure(TeamPermissionsDtoDescriptor)
    }

    override fun deserialize(decoder: Decoder): TeamPermissionsDto {
        // All eight locals start false, so only bitMask0 tells a flag that was absent apart from
        // one that was sent as false.
        var bitMask0 = 0
        var local0 = false
        var local1 = false
        var local2 = false
        var local3 = false
        var local4 = false
        var local5 = false
        var local6 = false
        var local7 = false
        val composite = decoder.beginStructure(TeamPermissionsDtoDescriptor)
        var done = false
        while (!done) {
            // Keys may arrive in any order; the loop dispatches by index until DECODE_DONE.
            when (val field = composite.decodeElementIndex(TeamPermissionsDtoDescriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                // Each index sets bit 1 shl index. For example, input
                // {"can_manage":true,"can_invite":false} sets bits 1 and 64 for a mask of 65,
                // while local6 stays false.
                0 -> { local0 = composite.decodeBooleanElement(TeamPermissionsDtoDescriptor, 0); bitMask0 = bitMask0 or 1 }
                1 -> { local1 = composite.decodeBooleanElement(TeamPermissionsDtoDescriptor, 1); bitMask0 = bitMask0 or 2 }
                2 -> { local2 = composite.decodeBooleanElement(TeamPermissionsDtoDescriptor, 2); bitMask0 = bitMask0 or 4 }
                3 -> { local3 = composite.decodeBooleanElement(TeamPermissionsDtoDescriptor, 3); bitMask0 = bitMask0 or 8 }
                4 -> { local4 = composite.decodeBooleanElement(TeamPermissionsDtoDescriptor, 4); bitMask0 = bitMask0 or 16 }
                5 -> { local5 = composite.decodeBooleanElement(TeamPermissionsDtoDescriptor, 5); bitMask0 = bitMask0 or 32 }
                6 -> { local6 = composite.decodeBooleanElement(TeamPermissionsDtoDescriptor, 6); bitMask0 = bitMask0 or 64 }
                // Index 7 sets bit 128, the highest one used, so all eight flags fit in a single
                // Int mask.
                7 -> { local7 = composite.decodeBooleanElement(TeamPermissionsDtoDescriptor, 7); bitMask0 = bitMask0 or 128 }
                else -> throw UnknownFieldException(field)
            }
        }
        // The loop reaches this only after DECODE_DONE; any index outside 0 to 7 throws
        // UnknownFieldException before this point.
        composite.endStructure(TeamPermissionsDtoDescriptor)
        // The arguments follow the mask in element order, from local0 for can_manage through
        // local7 for can_manage_seats.
        return TeamPermissionsDto(bitMask0, local0, local1, local2, local3, local4, local5, local6, local7)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    /**
     * There is one BooleanSerializer for each element index.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer)
}
