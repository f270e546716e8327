/*
 * Converts PropertyCabinetBriefDto to and from a four-element structure: a required Long id and
 * three optional strings with non-empty defaults for color and icon. serialize leaves out strings
 * that still equal their defaults. deserialize reads elements in whatever order they arrive and
 * passes a bit mask of the indexes it read to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

object PropertyCabinetBriefDtoSerializer : GeneratedSerializer<PropertyCabinetBriefDto> {

    /**
     * id at index 0 is the only required element. name, color and icon may be missing from input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyCabinetBriefDto", this, 4).also {
        it.addElement("id", false)
        it.addElement("name", true)
        it.addElement("color", true)
        it.addElement("icon", true)
    }

    override fun serialize(encoder: Encoder, value: PropertyCabinetBriefDto) {
        val structEncoder = encoder.beginStructure(descriptor)
        // id is written every time, because it has no default to compare against.
        structEncoder.encodeLongElement(descriptor, 0, value.id)
        if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
            structEncoder.encodeStringElement(descriptor, 1, value.name)
        }
        // color is written only when it differs from "#6366f1" or when defaults are encoded. For
        // example, "#ff0000" is written, while "#6366f1" is normally left out.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 2) || value.color != "#6366f1") {
            structEncoder.encodeStringElement(descriptor, 2, value.color)
        }
        // The same rule applies to icon, with "fa-folder" as the value that is left out.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 3) || value.icon != "fa-folder") {
            structEncoder.encodeStringElement(descriptor, 3, value.icon)
        }
        structEncoder.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer
    )

    override fun deserialize(decoder: Decoder): PropertyCabinetBriefDto {
        var seen = 0
        val structDecoder = decoder.beginStructure(descriptor)
        // id starts at 0L rather than null, so an absent id still produces a value here. Bit 1 of
        // seen is what shows whether an id was actually read.
        var i_id: Long = 0L
        var i_name: String? = null
        var i_color: String? = null
        var i_icon: String? = null
        var complete = false
        while (!complete) {
            // -1 ends the loop and any index above 3 raises UnknownFieldException. For example,
            // reading id and color gives seen = 1 + 4 = 5.
            when (val i = structDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    complete = true
                }
                0 -> {
                    i_id = structDecoder.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    i_name = structDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    i_color = structDecoder.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    i_icon = structDecoder.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                else -> {
                    throw UnknownFieldException(i)
                }
            }
        }
        structDecoder.endStructure(descriptor)
        // Strings that were not read are passed as null, and seen tells the constructor which of
        // the four elements arrived.
        return PropertyCabinetBriefDto(
            seen = seen,
            id = i_id,
            name = i_name,
            color = i_color,
            icon = i_icon
        )
    }
}
