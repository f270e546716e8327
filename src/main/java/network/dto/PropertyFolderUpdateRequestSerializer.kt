/*
 * Reads and writes PropertyFolderUpdateRequest, whose six elements are all nullable and all
 * optional. Writing emits only the non-null fields unless the encoder asks for defaults, so a
 * request with just name set produces a single name key. Reading accepts keys in any order, stores
 * each one into a local, sets that element's bit in a mask, and hands the locals and the mask to
 * the PropertyFolderUpdateRequest mask constructor. The descriptor, the serialize blocks,
 * childSerializers and the decode branches all use the same indexes 0 to 5.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PropertyFolderUpdateRequestSerializer : GeneratedSerializer<PropertyFolderUpdateRequest> {
    /**
     * The true flag makes each key optional, so an empty object decodes with every field null and
     * seen = 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.PropertyFolderUpdateRequest", this, 6).apply {
        addElement("name", true)
        addElement("description", true)
        addElement("color", true)
        addElement("icon", true)
        addElement("is_pinned", true)
        addElement("cabinet_id", true)
    }

    override fun serialize(encoder: Encoder, value: PropertyFolderUpdateRequest) {
        val output = encoder.beginStructure(descriptor)
        // With defaults off, a null field is skipped rather than written as JSON null, so the
        // output does not distinguish null from unset.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.description != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.description)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.color != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.color)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.icon != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.icon)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.isPinned != null) {
            // isPinned is a nullable Boolean, so false is still written and only null is skipped.
            output.encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.isPinned)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.cabinetId != null) {
            // cabinetId uses the Long serializer, so its value is written as a JSON number.
            output.encodeNullableSerializableElement(descriptor, 5, Long.serializer(), value.cabinetId)
        }
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        Long.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): PropertyFolderUpdateRequest {
        // bit i is set once element i has been read
        var seen: Int = 0
        var name: String? = null
        var description: String? = null
        var color: String? = null
        var icon: String? = null
        var isPinned: Boolean? = null
        // Every local starts as null, which is the value an absent key leaves behind.
        var cabinetId: Long? = null
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading: Boolean = true

        while (reading) {
            val index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // The current local is passed as the previous value, and a JSON null yields
                    // null but still sets bit 0, so the mask tells an explicit null from a missing
                    // key.
                    name = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
                    seen = seen or 1
                }

                1 -> {
                    description = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), description)
                    seen = seen or 2
                }

                2 -> {
                    color = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), color)
                    seen = seen or 4
                }

                3 -> {
                    icon = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), icon)
                    seen = seen or 8
                }

                4 -> {
                    isPinned = input.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), isPinned)
                    seen = seen or 16
                }

                5 -> {
                    cabinetId = input.decodeNullableSerializableElement(descriptor, 5, Long.serializer(), cabinetId)
                    seen = seen or 32
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // Example: {"color": null, "is_pinned": true} gives seen = 4 or 16 = 20, with color null
        // but marked as read.
        return PropertyFolderUpdateRequest(seen, name, description, color, icon, isPinned, cabinetId)
    }
}
