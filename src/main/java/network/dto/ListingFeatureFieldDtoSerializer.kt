/*
 * Serializes ListingFeatureFieldDto by hand as eight optional elements: seven strings and one list
 * of strings. The init block fixes each wire name to an index that serialize, deserialize and
 * childSerializers all rely on. Writing leaves out any field equal to the value it is compared
 * with, unless the encoder asks for defaults. That value is the empty string for most fields,
 * "text" for input, "unknown" for state and an empty list for choices. Reading fills locals in any
 * order, records one mask bit per element read, and passes the values and the mask to the
 * mask-taking constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
object ListingFeatureFieldDtoSerializer : GeneratedSerializer<ListingFeatureFieldDto> {

    override val descriptor: SerialDescriptor

    init {
        val descName = "ir.ellezo.mobile.core.network.ListingFeatureFieldDto"
        // The 8 must equal the number of addElement calls. Index 6 is choices, the only element
        // that is not a string.
        val builder = PluginGeneratedSerialDescriptor(descName, ListingFeatureFieldDtoSerializer, 8)
        builder.addElement("key", true)
        builder.addElement("label", true)
        builder.addElement("value", true)
        // Snake_case wire names map to camelCase properties, such as group_id to groupId and
        // group_title to groupTitle.
        builder.addElement("group_id", true)
        builder.addElement("group_title", true)
        builder.addElement("input", true)
        builder.addElement("choices", true)
        builder.addElement("state", true)
        descriptor = builder
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 6 takes the list serializer from ListingFeatureFieldDto.childSerializers, the same
        // one that serialize and deserialize use for choices. Every other slot is
        // StringSerializer.
        val childSerializers = ListingFeatureFieldDto.childSerializers
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            childSerializers[6],
            StringSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: ListingFeatureFieldDto) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        // A field is skipped when it equals its default unless shouldEncodeElementDefault(descriptor, 0) is true. Most
        // defaults are "".
        val e0 = false || output.shouldEncodeElementDefault(descriptor, 0) || value.key != ""
        if (e0) output.encodeStringElement(descriptor, 0, value.key)
        val e1 = false || output.shouldEncodeElementDefault(descriptor, 1) || value.label != ""
        if (e1) output.encodeStringElement(descriptor, 1, value.label)
        val e2 = false || output.shouldEncodeElementDefault(descriptor, 2) || value.value != ""
        if (e2) output.encodeStringElement(descriptor, 2, value.value)
        val e3 = false || output.shouldEncodeElementDefault(descriptor, 3) || value.groupId != ""
        if (e3) output.encodeStringElement(descriptor, 3, value.groupId)
        val e4 = false || output.shouldEncodeElementDefault(descriptor, 4) || value.groupTitle != ""
        if (e4) output.encodeStringElement(descriptor, 4, value.groupTitle)
        // input is compared with "text", not with "", so an input of "text" is left out while an
        // empty input is written.
        val e5 = false || output.shouldEncodeElementDefault(descriptor, 5) || value.input != "text"
        if (e5) output.encodeStringElement(descriptor, 5, value.input)
        // choices is compared with the empty list as its default. A value equal to that is omitted.
        val e6 = false || output.shouldEncodeElementDefault(descriptor, 6) || value.choices != emptyList<String>()
        if (e6) output.encodeSerializableElement(descriptor, 6, ListingFeatureFieldDto.childSerializers[6], value.choices)
        // state works the same way: "unknown" is left out, and any other value is written,
        // including "".
        val e7 = false || output.shouldEncodeElementDefault(descriptor, 7) || value.state != "unknown"
        if (e7) output.encodeStringElement(descriptor, 7, value.state)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ListingFeatureFieldDto {
        @Suppress("UNCHECKED_CAST")
        var key: String? = null
        @Suppress("UNCHECKED_CAST")
        var label: String? = null
        @Suppress("UNCHECKED_CAST")
        var value: String? = null
        @Suppress("UNCHECKED_CAST")
        var groupId: String? = null
        @Suppress("UNCHECKED_CAST")
        var groupTitle: String? = null
        @Suppress("UNCHECKED_CAST")
        var input: String? = null
        @Suppress("UNCHECKED_CAST")
        var choices: List<String>? = null
        @Suppress("UNCHECKED_CAST")
        var state: String? = null
        var seenProperties = 0
        val descriptor = this.descriptor
        // The decoder is named input2 because input is already the local for element 5.
        val input2 = decoder.beginStructure(descriptor)
        val childSerializers = ListingFeatureFieldDto.childSerializers
        loop@ while (true) {
            // -1 ends the loop, and any index outside 0 to 7 throws UnknownFieldException.
            val index = input2.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    key = input2.decodeStringElement(descriptor, 0)
                    seenProperties = seenProperties or 0x1
                }
                1 -> {
                    label = input2.decodeStringElement(descriptor, 1)
                    seenProperties = seenProperties or 0x2
                }
                2 -> {
                    value = input2.decodeStringElement(descriptor, 2)
                    seenProperties = seenProperties or 0x4
                }
                3 -> {
                    groupId = input2.decodeStringElement(descriptor, 3)
                    seenProperties = seenProperties or 0x8
                }
                4 -> {
                    groupTitle = input2.decodeStringElement(descriptor, 4)
                    seenProperties = seenProperties or 0x10
                }
                5 -> {
                    input = input2.decodeStringElement(descriptor, 5)
                    seenProperties = seenProperties or 0x20
                }
                6 -> {
                    // The current choices is passed as the previous value, so a format that sees
                    // the key twice may build on the first result.
                    choices = input2.decodeSerializableElement(descriptor, 6, childSerializers[6], choices) as List<String>?
                    seenProperties = seenProperties or 0x40
                }
                7 -> {
                    state = input2.decodeStringElement(descriptor, 7)
                    seenProperties = seenProperties or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input2.endStructure(descriptor)
        // For example, input holding only key and state gives 0x1 or 0x80 = 0x81. The other six
        // locals, choices included, go in as null.
        return ListingFeatureFieldDto(seenProperties, key, label, value, groupId, groupTitle, input, choices, state)
    }


}
