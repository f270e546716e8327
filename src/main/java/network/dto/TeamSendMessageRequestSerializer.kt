/*
 * Converts TeamSendMessageRequest to and from five optional elements: kind and body as strings,
 * subject and recipient_member_id as a nullable string and Long, and target_roles as a string
 * list. The list's serializer is taken from index 4 of the class's companion childSerializers.
 * Each element is written only when it differs from its default (direct, an empty string, null,
 * null and an empty list) or the encoder asks for defaults. Decoding accepts keys in any order and
 * hands a bit mask of seen keys, with null for unseen ones, to the mask-taking constructor.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object TeamSendMessageRequestSerializer : GeneratedSerializer<TeamSendMessageRequest> {
    private val serialDescriptor: SerialDescriptor

    init {
        val descriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.TeamSendMessageRequest", this, 5)
        descriptor.addElement("kind", true)
        descriptor.addElement("body", true)
        descriptor.addElement("subject", true)
        descriptor.addElement("recipient_member_id", true)
        descriptor.addElement("target_roles", true)
        serialDescriptor = descriptor
    }

    override fun serialize(encoder: Encoder, value: TeamSendMessageRequest) {
        val descriptor = serialDescriptor
        val output = encoder.beginStructure(descriptor)
        val cachedSerializers = TeamSendMessageRequest.childSerializers
        // With defaults off, a request with kind direct, body "hi" and the rest at their defaults
        // encodes as just the body key.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.kind != "direct") output.encodeStringElement(descriptor, 0, value.kind)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.body != "") output.encodeStringElement(descriptor, 1, value.body)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.subject != null) output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.subject)
        // A recipientMemberId of 0 is non-null and is written; only null counts as the default.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.recipientMemberId != null) output.encodeNullableSerializableElement(descriptor, 3, LongSerializer, value.recipientMemberId)
        // The check compares list contents, so any empty targetRoles list is left out.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.targetRoles != emptyList<String>()) output.encodeSerializableElement(descriptor, 4, cachedSerializers[4], value.targetRoles)
        output.endStructure(descriptor)
    }


    override fun deserialize(decoder: Decoder): TeamSendMessageRequest {
        val descriptor = serialDescriptor
        val input = decoder.beginStructure(descriptor)
        val cachedSerializers = TeamSendMessageRequest.childSerializers
        var readOpcode = true
        var bitMask0 = 0
        // kind and body start null even though decoding fills them with plain strings. A missing
        // key leaves the local null and its bit clear; input with only body gives mask 0x2.
        var kind: String? = null
        var body: String? = null
        var subject: String? = null
        var recipientMemberId: Long? = null
        var targetRoles: List<String>? = null

        while (readOpcode) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> readOpcode = false
                0 -> {
                    kind = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    body = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    subject = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, subject)
                    bitMask0 = bitMask0 or 0x00000004
                }
                3 -> {
                    recipientMemberId = input.decodeNullableSerializableElement(descriptor, 3, LongSerializer, recipientMemberId)
                    bitMask0 = bitMask0 or 0x00000008
                }
                4 -> {
                    targetRoles = input.decodeSerializableElement(descriptor, 4, cachedSerializers[4], targetRoles) as List<String>?
                    bitMask0 = bitMask0 or 0x00000010
                }
                else -> throw UnknownFieldException(index)
            }

        }

        input.endStructure(descriptor)
        // Input with "subject": null and a target_roles list ends with mask 0x4 combined with
        // 0x10, which is 0x14. kind and body are passed as null with their bits clear.
        return TeamSendMessageRequest(bitMask0, kind, body, subject, recipientMemberId, targetRoles)

    }


    /**
     * Entries follow indices 0 to 4. Index 4 reuses the companion's list serializer, so the
     * descriptor's element type and the encode and decode calls agree.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        LongSerializer.nullable,
        TeamSendMessageRequest.childSerializers[4],
    )

    override val descriptor: SerialDescriptor
        get() = serialDescriptor

}
