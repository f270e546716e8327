/*
 * Converts PropertyCabinetUpdateRequest to and from a five-element structure in which every
 * element is nullable and defaults to null. Encoding leaves out each null element unless the
 * format asks for defaults, so the output carries only the fields that were given a value.
 * Decoding starts every element at null and fills in what is present. No element is required, and
 * an explicit null and an absent key give the same null property, so after decoding the two cannot
 * be told apart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PropertyCabinetUpdateRequestSerializer : GeneratedSerializer<PropertyCabinetUpdateRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "ir.ellezo.mobile.core.network.PropertyCabinetUpdateRequest",
            this,
            5
        ).apply {
            addElement("name", true)
            addElement("description", true)
            addElement("color", true)
            addElement("icon", true)
            // Indices 0 to 3 are strings, and index 4 is this Boolean flag.
            addElement("is_pinned", true)
        }

    /**
     * Entry order must match the descriptor: four nullable strings, then a nullable Boolean at
     * index 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
    )

    override fun serialize(encoder: Encoder, value: PropertyCabinetUpdateRequest) {
            val output = encoder.beginStructure(descriptor)
        run {
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 0)
            // With defaults off, a null name means no "name" key. With defaults on, the key is
            // written with a null value.
            if ((shouldEncodeElementDefault || value.name != null)) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.name)
            }
        }
        run {
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 1)
            if ((shouldEncodeElementDefault || value.description != null)) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.description)
            }
        }
        run {
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 2)
            if ((shouldEncodeElementDefault || value.color != null)) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.color)
            }
        }
        run {
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 3)
            if ((shouldEncodeElementDefault || value.icon != null)) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.icon)
            }
        }
        run {
            val shouldEncodeElementDefault = output.shouldEncodeElementDefault(descriptor, 4)
            // Only null is skipped, so a false flag is still written. Example: isPinned = false
            // gives an "is_pinned" entry, while isPinned = null with defaults off gives none.
            if ((shouldEncodeElementDefault || value.isPinned != null)) {
                output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer, value.isPinned)
            }
        }
        output.endStructure(descriptor)
    }

    /**
     * Loops until decodeElementIndex returns -1; an index outside 0 to 4 raises
     * UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): PropertyCabinetUpdateRequest {
        var name: String? = null
        var description: String? = null
        var color: String? = null
        var icon: String? = null
        var isPinned: Boolean? = null
        val input = decoder.beginStructure(descriptor)
        ctrl@
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    // The current value goes in as the previous value, and the returned value
                    // replaces it.
                    name = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, name)
                }
                1 -> {
                    description = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, description)
                }
                2 -> {
                    color = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, color)
                }
                3 -> {
                    icon = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, icon)
                }
                4 -> {
                    isPinned = input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, isPinned)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The arguments are positional, and the first four share the type String?. Swapping any
        // two here or in the constructor would compile and mix up the fields.
        return PropertyCabinetUpdateRequest(name, description, color, icon, isPinned)
    }

    /**
     * Empty because the request type has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

}
