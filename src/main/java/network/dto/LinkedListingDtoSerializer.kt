/*
 * Converts LinkedListingDto to and from a ten-element structure. A Long id and a String token are
 * written unconditionally, followed by eight nullable strings such as title, price and created_at.
 * Element indices 0 to 9 link the descriptor, the encode calls, the decode branches and
 * childSerializers, so adding or reordering a field means changing all four in step. Nullable
 * elements are omitted when null unless the format encodes defaults. On decoding, every element
 * absent from the input stays at its local starting value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LinkedListingDtoSerializer : GeneratedSerializer<LinkedListingDto> {
    /**
     * Only id and token are added with optional = false; the other eight elements are optional.
     * The 10 passed to the constructor must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.LinkedListingDto", this, 10).apply {
        addElement("id", false)
        addElement("token", false)
        addElement("title", true)
        addElement("price", true)
        addElement("area", true)
        addElement("link", true)
        addElement("role", true)
        addElement("deal_type", true)
        addElement("notes", true)
        addElement("created_at", true)
    }

    override fun serialize(encoder: Encoder, value: LinkedListingDto) {
        val composite = encoder.beginStructure(descriptor)
        // id and token are written with no default check because they are required elements.
        composite.encodeLongElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.token)
        // The same pattern repeats for indices 2 to 9. With defaults off, title = null writes
        // nothing, while title = "Flat" writes index 2 through the String serializer. With
        // defaults on, a null title is written as an explicit null element.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.title != null) composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.title)
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.price != null) composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.price)
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.area != null) composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.area)
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.link != null) composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.link)
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.role != null) composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.role)
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.dealType != null) composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.dealType)
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.notes != null) composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.notes)
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.createdAt != null) composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.createdAt)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): LinkedListingDto {
        val composite = decoder.beginStructure(descriptor)
        // Each local holds the value used when its element is absent: 0 for id and null for the
        // nullable strings. token also starts as null and is asserted non-null when the result is
        // built.
        var id: Long = 0L
        var token: String? = null
        var title: String? = null
        var price: String? = null
        var area: String? = null
        var link: String? = null
        var role: String? = null
        var dealType: String? = null
        var notes: String? = null
        var createdAt: String? = null

        var index = 0
        var nextIndex: Int
        loop@ while (true) {
            // Indices arrive in input order, not descriptor order. A value of -1 ends the loop,
            // and any index above 9 throws UnknownFieldException.
            nextIndex = composite.decodeElementIndex(descriptor)
            if (nextIndex == -1) break@loop
            index = nextIndex
            when (index) {
                0 -> {
                    id = composite.decodeLongElement(descriptor, 0)
                }
                1 -> {
                    token = composite.decodeStringElement(descriptor, 1)
                }
                2 -> {
                    // The current local is passed as the previous value. A repeated title key is
                    // decoded again and the later value wins, and an explicit null in the input
                    // sets title to null.
                    title = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), title)
                }
                3 -> {
                    price = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), price)
                }
                4 -> {
                    area = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), area)
                }
                5 -> {
                    link = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), link)
                }
                6 -> {
                    role = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), role)
                }
                7 -> {
                    dealType = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), dealType)
                }
                8 -> {
                    notes = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), notes)
                }
                9 -> {
                    createdAt = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), createdAt)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called before the DTO is built, so the input structure is already closed
        // if construction then fails.
        composite.endStructure(descriptor)
        return LinkedListingDto(
            id = id,
            token = token!!,
            title = title,
            price = price,
            area = area,
            link = link,
            role = role,
            dealType = dealType,
            notes = notes,
            createdAt = createdAt
        )
    }

    /**
     * The order matches the descriptor indices: Long for index 0, String for index 1, and nullable
     * String wrappers for indices 2 to 9 so those elements can hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    /**
     * The DTO has no type parameters, so there are no parameter serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
