/*
 * Converts NotificationDto to and from a seven-element structure: a required Long id and String
 * title, nullable type, body, deep_link and created_at, and an is_read flag. serialize always
 * writes id and title. Unless the format asks for defaults, it skips nullables that are null and
 * is_read when false. deserialize gathers keys in any order into locals and rejects unknown
 * indices. After ending the structure it fails with MissingFieldException when id or title never
 * arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
internal object NotificationDtoSerializer : GeneratedSerializer<NotificationDto> {
    /**
     * Element order fixes the indices 0 to 6 used below; id and title are required by the descriptor
     * and deserialize fails when either is absent.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ir.ellezo.mobile.core.network.NotificationDto") {
        element("id", Long.serializer().descriptor)
        element("type", String.serializer().descriptor.nullable, isOptional = true)
        element("title", String.serializer().descriptor)
        element("body", String.serializer().descriptor.nullable, isOptional = true)
        element("deep_link", String.serializer().descriptor.nullable, isOptional = true)
        element("is_read", Boolean.serializer().descriptor, isOptional = true)
        element("created_at", String.serializer().descriptor.nullable, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: NotificationDto) {
        val output = encoder.beginStructure(descriptor)
        // id and title use plain encode calls with no presence test, since neither has a default.
        output.encodeLongElement(descriptor, 0, value.id)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.type != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.type)
        }
        output.encodeStringElement(descriptor, 2, value.title)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.body != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.body)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.deepLink != null) {
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.deepLink)
        }
        // isRead defaults to false, so a read notification carries is_read true while an unread
        // one omits the key unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.isRead) {
            output.encodeBooleanElement(descriptor, 5, value.isRead)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.createdAt != null) {
            output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.createdAt)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NotificationDto {
        val input = decoder.beginStructure(descriptor)
        // These starting values become the result for any optional key absent from the input, e.g. a
        // payload with only id and title yields isRead false and null body.
        var id: Long? = null
        var type: String? = null
        var title: String? = null
        var body: String? = null
        var deepLink: String? = null
        var isRead = false
        var createdAt: String? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                // Primitive elements are simply assigned, so a key that appears twice leaves its
                // last value.
                0 -> id = input.decodeLongElement(descriptor, 0)
                1 -> type = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), type)
                2 -> title = input.decodeStringElement(descriptor, 2)
                3 -> body = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), body)
                4 -> deepLink = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), deepLink)
                5 -> isRead = input.decodeBooleanElement(descriptor, 5)
                6 -> createdAt = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), createdAt)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // id is tested before title, so a payload missing both reports id; past both checks the
        // compiler smart-casts them to non-null for the constructor.
        if (id == null) throw MissingFieldException("id", descriptor.serialName)
        if (title == null) throw MissingFieldException("title", descriptor.serialName)
        return NotificationDto(
            id = id,
            type = type,
            title = title,
            body = body,
            deepLink = deepLink,
            isRead = isRead,
            createdAt = createdAt,
        )
    }

    /**
     * Listed in descriptor order 0 to 6; the nullable wrappers sit exactly where the descriptor
     * elements are nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        String.serializer().nullable,
    )
}
