/*
 * Converts NearbyPoiGroupDto to and from a four-element structure of key, label, found_count and
 * items, all of them optional. Encoding skips an element that equals its default (an empty string,
 * zero or an empty list) unless the format asks for defaults. Decoding starts each element at that
 * same default, so a skipped element comes back as the same value. No element is required, so
 * there is no presence mask, and an empty structure yields an instance built entirely from
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NearbyPoiGroupDtoSerializer : GeneratedSerializer<NearbyPoiGroupDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.NearbyPoiGroupDto", this, 4).apply {
            addElement("key", true)
            addElement("label", true)
            // The serial name is "found_count" while the property is foundCount; serialize and
            // deserialize refer to it only by index 2.
            addElement("found_count", true)
            addElement("items", true)
        }

    /**
     * The list serializer at index 3 is the companion's entry 3, the same one serialize and
     * deserialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        IntSerializer,
        NearbyPoiGroupDto.childSerializers[3],
    )

    override fun serialize(encoder: Encoder, value: NearbyPoiGroupDto) {
            val output = encoder.beginStructure(descriptor)
        run {
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 0)
            if ((shouldEncodeElementDefault || value.key != "")) {
                output.encodeStringElement(descriptor, 0, value.key)
            }
        }
        run {
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 1)
            if ((shouldEncodeElementDefault || value.label != "")) {
                output.encodeStringElement(descriptor, 1, value.label)
            }
        }
        run {
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 2)
            // Zero counts as the default, so a group with foundCount 0 gets no "found_count" key
            // unless defaults are requested; it still decodes as 0.
            if ((shouldEncodeElementDefault || value.foundCount != 0)) {
                output.encodeIntElement(descriptor, 2, value.foundCount)
            }
        }
        run {
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 3)
            if ((shouldEncodeElementDefault || value.items != emptyList<NearbyPoiItemDto>())) {
                output.encodeSerializableElement(descriptor, 3, NearbyPoiGroupDto.childSerializers[3], value.items)
            }
        }
        output.endStructure(descriptor)
    }

    /**
     * Reads elements in any order until decodeElementIndex returns -1; an index above 3 raises
     * UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): NearbyPoiGroupDto {
        val localChildSerial = NearbyPoiGroupDto.childSerializers
        var key: String = ""
        var label: String = ""
        var foundCount: Int = 0
        var items: List<NearbyPoiItemDto> = emptyList()
        val input = decoder.beginStructure(descriptor)
        ctrl@
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    key = input.decodeStringElement(descriptor, 0)
                }
                1 -> {
                    label = input.decodeStringElement(descriptor, 1)
                }
                2 -> {
                    foundCount = input.decodeIntElement(descriptor, 2)
                }
                3 -> {
                    // The cast restores the element type that the shared serializer array does not
                    // carry.
                    items = input.decodeSerializableElement(descriptor, 3, localChildSerial[3], items) as List<NearbyPoiItemDto>
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The arguments are positional, and key and label are both strings, so their order must
        // match the constructor's.
        return NearbyPoiGroupDto(key, label, foundCount, items)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
