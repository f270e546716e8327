/*
 * Converts PropertyFolderCreateRequest to and from a structured format by hand, using a
 * six-element descriptor whose order fixes the indices shared by serialize, childSerializers and
 * deserialize. Serializing always writes name, and writes each other field only when it differs
 * from its hard-coded default or the format asks for defaults. Deserializing seeds locals with
 * those same defaults and reads keys in any order until the decoder reports the end. The default
 * literals appear in both directions and must stay equal, or an omitted field would come back
 * changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object PropertyFolderCreateRequestSerializer : GeneratedSerializer<PropertyFolderCreateRequest> {
    override val descriptor: SerialDescriptor = run {
        // The wire keys is_pinned and cabinet_id are snake case, while the properties are isPinned
        // and cabinetId; only name is required.
        buildClassSerialDescriptor("ir.ellezo.mobile.core.network.PropertyFolderCreateRequest") {
            element<String>("name", isOptional = false)
            element<String>("description", isOptional = true)
            element<String>("color", isOptional = true)
            element<String>("icon", isOptional = true)
            element<Boolean>("is_pinned", isOptional = true)
            element<Long?>("cabinet_id", isOptional = true)
        }
    }

    override fun serialize(encoder: Encoder, value: PropertyFolderCreateRequest) {
        encoder.beginStructure(descriptor).apply {
            encodeStringElement(descriptor, 0, value.name)
            // shouldEncodeElementDefault is true when the format is set to encode defaults;
            // otherwise a description of "" is left out, just as color "#6366f1" and icon
            // "fa-folder" are below.
            if (shouldEncodeElementDefault(descriptor, 1) || value.description != "") {
                encodeStringElement(descriptor, 1, value.description)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.color != "#6366f1") {
                encodeStringElement(descriptor, 2, value.color)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.icon != "fa-folder") {
                encodeStringElement(descriptor, 3, value.icon)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.isPinned != false) {
                encodeBooleanElement(descriptor, 4, value.isPinned)
            }
            // A null cabinetId is omitted; any other value goes through the Long serializer
            // wrapped for nullability.
            if (shouldEncodeElementDefault(descriptor, 5) || value.cabinetId != null) {
                encodeNullableSerializableElement(descriptor, 5, Long.serializer(), value.cabinetId)
            }
            endStructure(descriptor)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Long.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): PropertyFolderCreateRequest {
        return decoder.beginStructure(descriptor).run {
            // name starts null so its absence can be detected after the loop, while the rest start
            // at the same values that serialize skips.
            var name: String? = null
            var description: String = ""
            var color: String = "#6366f1"
            var icon: String = "fa-folder"
            var pinned: Boolean = false
            var cabinetId: Long? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> name = decodeStringElement(descriptor, 0)
                    1 -> description = decodeStringElement(descriptor, 1)
                    2 -> color = decodeStringElement(descriptor, 2)
                    3 -> icon = decodeStringElement(descriptor, 3)
                    4 -> pinned = decodeBooleanElement(descriptor, 4)
                    // The current value is passed as the previous one, and a repeated key simply
                    // replaces the earlier value.
                    5 -> cabinetId = decodeNullableSerializableElement(descriptor, 5, Long.serializer(), cabinetId)
                    -1 -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            // Example: input holding only description throws MissingFieldException naming "name"
            // and the descriptor's serial name, while input holding only name "A" yields
            // description "", pinned false and cabinetId null.
            PropertyFolderCreateRequest(
                name = name ?: throw MissingFieldException("name", descriptor.serialName),
                description = description,
                color = color,
                icon = icon,
                isPinned = pinned,
                cabinetId = cabinetId,
            )
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
