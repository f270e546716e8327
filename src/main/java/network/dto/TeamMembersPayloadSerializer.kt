/*
 * Converts TeamMembersPayload, a members list plus a count, to and from its serial form. Both
 * elements are optional. serialize leaves out a field that still equals its default, an empty list
 * or 0, unless the format requests defaults, and deserialize uses those defaults for absent keys.
 * The members serializer comes from TeamMembersPayload.childSerializers at index 0, and all three
 * methods use that same entry, so the index must follow the descriptor's element order. count is
 * decoded on its own, apart from the list, so the two values can disagree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
internal object TeamMembersPayloadSerializer : GeneratedSerializer<TeamMembersPayload> {
    /**
     * Element 0 is members and element 1 is count; these are the indexes used in every method
     * below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.TeamMembersPayload", this, 2).apply {
        addElement("members", isOptional = true)
        addElement("count", isOptional = true)
    }
    /**
     * Slot 0 reuses the prebuilt list serializer, while count only needs the built-in
     * IntSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val _childSerializers = TeamMembersPayload.childSerializers
        return arrayOf(
            _childSerializers[0],
            IntSerializer
        )
    }
    override fun serialize(encoder: Encoder, value: TeamMembersPayload) {
        val descriptor = descriptor
        val compositeOutput = encoder.beginStructure(descriptor)
        // An empty members list is left out unless the encoder asks for defaults.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.members != emptyList<TeamMemberDto>()) compositeOutput.encodeSerializableElement(descriptor, 0, TeamMembersPayload.childSerializers[0], value.members)
        // Example: when defaults are not encoded, a count of 0 is dropped from the output, while a
        // count of 3 is always written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.count != 0) compositeOutput.encodeIntElement(descriptor, 1, value.count)
        compositeOutput.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): TeamMembersPayload {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val _childSerializers = TeamMembersPayload.childSerializers
        var members: List<TeamMemberDto>? = null
        var members_e = 0
        // count starts at 0 instead of null because it is a plain Int; its bit still decides
        // between the decoded value and the default.
        var count: Int = 0
        var count_e = 0
        var notDone = true
        while (notDone) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> notDone = false
                // Passing members as the previous value lets the decoder merge into it if the key
                // repeats.
                0 -> { members = compositeDecoder.decodeSerializableElement(descriptor, 0, _childSerializers[0], members) as List<TeamMemberDto>?; members_e = members_e or 0x1 }
                // Reaching this branch sets bit 0x2, and that bit decides whether the decoded
                // count or the default 0 is used below.
                1 -> { count = compositeDecoder.decodeIntElement(descriptor, 1); count_e = count_e or 0x2 }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: input holding only count 2 leaves members_e at 0, so the result has an empty
        // members list and count 2.
        return TeamMembersPayload(members = if ((members_e and 0x1) == 0) emptyList() else members!!, count = if ((count_e and 0x2) == 0) 0 else count)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> { return emptyArray() }
}
