/*
 * Converts GlobalSearchItemDto, one search hit, to and from a structured form. A hit has a type,
 * id, title, subtitle, free-form JSON metadata and a destination. All six elements are optional.
 * Unless the format asks for defaults, serialize writes the four strings only when non-empty, and
 * the two objects only when they differ from an empty JsonObject or a no-argument
 * GlobalSearchDestinationDto. Deserialize reads elements in any order, records each one in a bit
 * mask and hands mask and values to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonObject

@OptIn(InternalSerializationApi::class)
object GlobalSearchItemDtoSerializer : GeneratedSerializer<GlobalSearchItemDto> {
    /**
     * The count of 6 must match the addElement calls, whose order gives each element its index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.GlobalSearchItemDto", this, 6).apply {
        addElement("type", true)
        addElement("id", true)
        addElement("title", true)
        addElement("subtitle", true)
        addElement("meta", true)
        addElement("destination", true)
    }

    override fun serialize(encoder: Encoder, value: GlobalSearchItemDto) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        // The four string elements share one rule: an empty string is not written unless defaults
        // are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.type != "") {
            output.encodeStringElement(descriptor, 0, value.type)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.id != "") {
            output.encodeStringElement(descriptor, 1, value.id)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.title != "") {
            output.encodeStringElement(descriptor, 2, value.title)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.subtitle != "") {
            output.encodeStringElement(descriptor, 3, value.subtitle)
        }
        // JsonObject equality compares map contents, so any empty object is skipped, not only one
        // particular instance.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.meta != JsonObject(emptyMap())) {
            // JsonObject's serializer works only with the Json format. A non-empty meta therefore
            // cannot be written through any other encoder.
            output.encodeSerializableElement(descriptor, 4, JsonObject.serializer(), value.meta)
        }
        // The check uses equals against a newly built no-argument instance. The destination is
        // omitted only when that class's equals reports a match.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.destination != GlobalSearchDestinationDto()) {
            output.encodeSerializableElement(descriptor, 5, GlobalSearchDestinationDto.serializer(), value.destination)
        }
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Indexes 4 and 5 use JsonObject.serializer and GlobalSearchDestinationDto.serializer(),
        // matching the ones used in serialize and deserialize.
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), String.serializer(), String.serializer(), JsonObject.serializer(), GlobalSearchDestinationDto.serializer())
    }

    override fun deserialize(decoder: Decoder): GlobalSearchItemDto {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var type: String? = null
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var meta: JsonObject? = null
        var destination: GlobalSearchDestinationDto? = null
        // Bit i marks element i as read. Input with only type, id and destination gives 0x1 or 0x2
        // or 0x20 = 0x23.
        var seen = 0
        var running = 1

        while (running != 0) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    running = 0
                }
                0 -> {
                    type = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    id = input.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    title = input.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    subtitle = input.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    // The previous meta is handed back in case the key repeats. Reading it needs a
                    // Json decoder, for the same reason encoding needs a Json encoder.
                    meta = input.decodeSerializableElement(descriptor, 4, JsonObject.serializer(), meta)
                    seen = seen or 0x10
                }
                5 -> {
                    // The destination is decoded by its own serializer, which must be the same one
                    // listed at index 5 of childSerializers.
                    destination = input.decodeSerializableElement(descriptor, 5, GlobalSearchDestinationDto.serializer(), destination)
                    seen = seen or 0x20
                }
                else -> {
                    // An index that is not -1 and not between 0 and 5 ends decoding with an
                    // exception.
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // The mask comes first, followed by the six values in element order, matching the
        // constructor's parameters.
        return GlobalSearchItemDto(seen, type, id, title, subtitle, meta, destination)
    }

    /**
     * GlobalSearchItemDto is not generic, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
