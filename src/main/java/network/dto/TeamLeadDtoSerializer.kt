/*
 * Converts TeamLeadDto to and from an eight-element structure: a required Long id, six optional
 * strings and an optional nullable Long assigned_to. serialize writes id every time, and each
 * other element only when it differs from its default or the encoder asks for defaults.
 * deserialize reads elements in any order, sets one mask bit per element read, and passes the mask
 * and raw values to the mask-taking TeamLeadDto constructor. childSerializers must keep the same
 * index order, with the nullable Long at index 6.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
object TeamLeadDtoSerializer : GeneratedSerializer<TeamLeadDto> {
    /**
     * There are eight elements. id is required and the rest are optional, and these indices are
     * the ones the encode, decode and childSerializers code relies on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ir.ellezo.mobile.core.network.TeamLeadDto", this, 8
    ).apply {
        addElement("id", false)
        addElement("name", true)
        addElement("phone", true)
        addElement("source", true)
        addElement("created_at", true)
        addElement("need_summary", true)
        addElement("assigned_to", true)
        addElement("status", true)
    }

    override fun serialize(encoder: Encoder, value: TeamLeadDto) {
        val output = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.id)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != "") output.encodeStringElement(descriptor, 1, value.name)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.phone != "") output.encodeStringElement(descriptor, 2, value.phone)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.source != "") output.encodeStringElement(descriptor, 3, value.source)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.createdAt != "") output.encodeStringElement(descriptor, 4, value.createdAt)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.needSummary != "") output.encodeStringElement(descriptor, 5, value.needSummary)
        // Unlike the strings, assigned_to defaults to null. It is written only when it is non-null
        // or the encoder asks for defaults, and the nullable encode call lets a null be written in
        // that second case.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.assignedTo != null) output.encodeNullableSerializableElement(descriptor, 6, LongSerializer, value.assignedTo)
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.status != "") output.encodeStringElement(descriptor, 7, value.status)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val longSerializer = LongSerializer
        // Index 6 gets the nullable form of LongSerializer because assignedTo is Long?. The other
        // slots match the plain Long and String calls.
        val nullableLongSerializer = longSerializer.nullable
        val stringSerializer = StringSerializer
        return arrayOf(
            longSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            nullableLongSerializer,
            stringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): TeamLeadDto {
        val input = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been read.
        var seen = 0
        var id = 0L
        var name: String? = null
        var phone: String? = null
        var source: String? = null
        var createdAt: String? = null
        var needSummary: String? = null
        // assignedTo also stays null when the input carries an explicit null. In that case bit
        // 0x40 is set, which separates it from an absent element.
        var assignedTo: Long? = null
        var status: String? = null

        var keepReading = true
        while (keepReading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                // -1: no more elements
                -1 -> keepReading = false
                0 -> { id = input.decodeLongElement(descriptor, 0); seen = seen or 1 }
                1 -> { name = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> { phone = input.decodeStringElement(descriptor, 2); seen = seen or 4 }
                3 -> { source = input.decodeStringElement(descriptor, 3); seen = seen or 8 }
                4 -> { createdAt = input.decodeStringElement(descriptor, 4); seen = seen or 0x10 }
                5 -> { needSummary = input.decodeStringElement(descriptor, 5); seen = seen or 0x20 }
                // Example: an input with id, name and assigned_to gives seen = 0x1 or 0x2 or 0x40
                // = 0x43.
                6 -> { assignedTo = input.decodeNullableSerializableElement(descriptor, 6, LongSerializer, assignedTo) as Long?; seen = seen or 0x40 }
                7 -> { status = input.decodeStringElement(descriptor, 7); seen = seen or 0x80 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        // The mask goes first, then the eight values in descriptor order.
        return TeamLeadDto(seen, id, name, phone, source, createdAt, needSummary, assignedTo, status)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
