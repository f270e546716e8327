/*
 * Converts DealStageDefDto to and from a structured format through kotlinx.serialization, using a
 * fixed ten-element descriptor whose element indices tie serialize, childSerializers and
 * deserialize together. Encoding writes the properties in index order, but drops any value equal
 * to its default unless the format asks for defaults. Decoding reads elements in whatever order
 * the decoder yields them and records each one in a bit mask. It then hands the mask and the raw
 * values to DealStageDefDto's presence-mask constructor. Because all ten elements are marked
 * optional, input that leaves any of them out still decodes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object DealStageDefDtoSerializer : GeneratedSerializer<DealStageDefDto> {
    /**
     * The order of addElement calls fixes the indices 0 to 9 used below and the bit each element
     * sets in the decode mask. Inserting or reordering an element means updating serialize,
     * childSerializers and every index and bit in deserialize together. The true argument marks
     * each element optional, so a missing key is not an error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealStageDefDto", this, 10).apply {
        addElement("id", true)
        addElement("name", true)
        addElement("color", true)
        addElement("bg", true)
        addElement("icon", true)
        addElement("probability", true)
        addElement("rot_days", true)
        addElement("kind", true)
        addElement("description", true)
        addElement("locked", true)
    }

    override fun serialize(encoder: Encoder, value: DealStageDefDto) {
        val composite = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault lets the format force defaults out, as a Json configured with
        // encodeDefaults does. Otherwise a property is written only when it differs from its
        // default: probability 50 is omitted, while 70 is written.
        val shouldEncode0 = composite.shouldEncodeElementDefault(descriptor, 0)
        val id = value.id
        if (shouldEncode0 || id != "") {
            composite.encodeStringElement(descriptor, 0, id)
        }
        val shouldEncode1 = composite.shouldEncodeElementDefault(descriptor, 1)
        val name = value.name
        if (shouldEncode1 || name != "") {
            composite.encodeStringElement(descriptor, 1, name)
        }
        val shouldEncode2 = composite.shouldEncodeElementDefault(descriptor, 2)
        val color = value.color
        if (shouldEncode2 || color != "#6366f1") {
            composite.encodeStringElement(descriptor, 2, color)
        }
        val shouldEncode3 = composite.shouldEncodeElementDefault(descriptor, 3)
        val bg = value.bg
        if (shouldEncode3 || bg != "#eef2ff") {
            composite.encodeStringElement(descriptor, 3, bg)
        }
        val shouldEncode4 = composite.shouldEncodeElementDefault(descriptor, 4)
        val icon = value.icon
        if (shouldEncode4 || icon != "fa-handshake") {
            composite.encodeStringElement(descriptor, 4, icon)
        }
        val shouldEncode5 = composite.shouldEncodeElementDefault(descriptor, 5)
        val probability = value.probability
        if (shouldEncode5 || probability != 50) {
            composite.encodeIntElement(descriptor, 5, probability)
        }
        val shouldEncode6 = composite.shouldEncodeElementDefault(descriptor, 6)
        val rotDays = value.rotDays
        if (shouldEncode6 || rotDays != 0) {
            composite.encodeIntElement(descriptor, 6, rotDays)
        }
        val shouldEncode7 = composite.shouldEncodeElementDefault(descriptor, 7)
        val kind = value.kind
        if (shouldEncode7 || kind != "active") {
            composite.encodeStringElement(descriptor, 7, kind)
        }
        val shouldEncode8 = composite.shouldEncodeElementDefault(descriptor, 8)
        val description = value.description
        if (shouldEncode8 || description != "") {
            composite.encodeStringElement(descriptor, 8, description)
        }
        val shouldEncode9 = composite.shouldEncodeElementDefault(descriptor, 9)
        val locked = value.locked
        // locked is written only when it is true or when defaults are forced, so false never
        // appears in default-skipping output.
        if (shouldEncode9 || locked) {
            composite.encodeBooleanElement(descriptor, 9, locked)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Entries follow descriptor index order: String for elements 0 to 4, Int for probability and
     * rot_days, then String, String and Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Int.serializer(), Int.serializer(), String.serializer(), String.serializer(), Boolean.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): DealStageDefDto {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input.
        var seenMask = 0
        // These starting values stand in only for elements that are absent, and the matching mask
        // bit stays clear to mark them as not read.
        var probability = 0
        var rotDays = 0
        var locked = false
        var id: String? = null
        var name: String? = null
        var color: String? = null
        var bg: String? = null
        var icon: String? = null
        var kind: String? = null
        var description: String? = null
        var reading = true
        while (reading) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop; any other index outside 0 to 9 that reaches the when is rejected with
            // UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    // Bit i of the mask marks element i as read, so id sets 1, rot_days sets 64
                    // and locked sets 512.
                    seenMask = seenMask or 1
                }

                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                }

                2 -> {
                    color = composite.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 4
                }

                3 -> {
                    bg = composite.decodeStringElement(descriptor, 3)
                    seenMask = seenMask or 8
                }

                4 -> {
                    icon = composite.decodeStringElement(descriptor, 4)
                    seenMask = seenMask or 16
                }

                5 -> {
                    probability = composite.decodeIntElement(descriptor, 5)
                    seenMask = seenMask or 32
                }

                6 -> {
                    rotDays = composite.decodeIntElement(descriptor, 6)
                    seenMask = seenMask or 64
                }

                7 -> {
                    kind = composite.decodeStringElement(descriptor, 7)
                    seenMask = seenMask or 128
                }

                8 -> {
                    description = composite.decodeStringElement(descriptor, 8)
                    seenMask = seenMask or 256
                }

                9 -> {
                    locked = composite.decodeBooleanElement(descriptor, 9)
                    seenMask = seenMask or 512
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Worked example: input holding only id, probability and locked gives mask 1 or 32 or 512
        // = 545. The other seven variables keep their starting values, and their bits stay clear.
        return DealStageDefDto(seenMask, id, name, color, bg, icon, probability, rotDays, kind, description, locked)
    }
}
