/*
 * Converts PropertyCabinetCreateRequest to and from a five-element structure. name is required,
 * while description, color, icon and is_pinned are optional with fixed defaults. Each default
 * value appears twice: as the comparison target in serialize and as the starting local in
 * deserialize. Both copies must agree, or a value skipped on encode would come back different on
 * decode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PropertyCabinetCreateRequestSerializer : GeneratedSerializer<PropertyCabinetCreateRequest> {
    /**
     * Index 0 (name) is required and indices 1 to 4 are optional. The count 5 must equal the
     * number of elements added here.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyCabinetCreateRequest", this, 5).apply {
        addElement("name", false)
        addElement("description", true)
        addElement("color", true)
        addElement("icon", true)
        addElement("is_pinned", true)
    }

    override fun serialize(encoder: Encoder, value: PropertyCabinetCreateRequest) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        // Each optional element is written only when the format encodes defaults or the value
        // differs from its default. With defaults off, a color equal to the default string is
        // omitted, while any other color is written at index 2.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.description != "") composite.encodeStringElement(descriptor, 1, value.description)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.color != "#6366f1") composite.encodeStringElement(descriptor, 2, value.color)
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.icon != "fa-folder") composite.encodeStringElement(descriptor, 3, value.icon)
        // For the Boolean the default is false, so with defaults off, isPinned = true writes index
        // 4 and false writes nothing.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.isPinned) composite.encodeBooleanElement(descriptor, 4, value.isPinned)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PropertyCabinetCreateRequest {
        val composite = decoder.beginStructure(descriptor)
        var name: String? = null
        // Absent optional fields keep the class defaults
        var description: String = ""
        var color: String = "#6366f1"
        var icon: String = "fa-folder"
        var isPinned: Boolean = false

        var index = 0
        var nextIndex: Int
        loop@ while (true) {
            // Elements are read in input order until -1. Any index above 4 throws
            // UnknownFieldException, and a repeated key overwrites the earlier value.
            nextIndex = composite.decodeElementIndex(descriptor)
            if (nextIndex == -1) break@loop
            index = nextIndex
            when (index) {
                0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                }
                1 -> {
                    description = composite.decodeStringElement(descriptor, 1)
                }
                2 -> {
                    color = composite.decodeStringElement(descriptor, 2)
                }
                3 -> {
                    icon = composite.decodeStringElement(descriptor, 3)
                }
                4 -> {
                    isPinned = composite.decodeBooleanElement(descriptor, 4)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The missing-name check sits inside the constructor call, so it runs after endStructure,
        // and the MissingFieldException carries the descriptor's serial name.
        return PropertyCabinetCreateRequest(
            name = name ?: throw MissingFieldException("name", descriptor.serialName),
            description = description,
            color = color,
            icon = icon,
            isPinned = isPinned
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer()
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
