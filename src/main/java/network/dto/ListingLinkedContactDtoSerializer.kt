/*
 * Converts ListingLinkedContactDto to and from a nine-element structure: two required Long ids,
 * six optional text fields and a nullable updated_at. The descriptor's element order fixes the
 * indices 0 to 8 that serialize, deserialize and childSerializers all use. serialize always writes
 * both ids and leaves out empty text and a null updatedAt unless the format asks for defaults.
 * deserialize fills locals in whatever order keys arrive, then checks that both ids were present
 * before building the object.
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
internal object ListingLinkedContactDtoSerializer : GeneratedSerializer<ListingLinkedContactDto> {
    /**
     * Serial names are the snake_case keys expected in the input, e.g. customer_id feeds the
     * customerId property; renaming an element changes the accepted key.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ir.ellezo.mobile.core.network.ListingLinkedContactDto") {
        // id and customer_id are not optional; deserialize checks they arrived and fails if
        // either is missing.
        element("id", Long.serializer().descriptor)
        element("customer_id", Long.serializer().descriptor)
        element("full_name", String.serializer().descriptor, isOptional = true)
        element("phone", String.serializer().descriptor, isOptional = true)
        element("role", String.serializer().descriptor, isOptional = true)
        element("deal_type", String.serializer().descriptor, isOptional = true)
        element("notes", String.serializer().descriptor, isOptional = true)
        element("status", String.serializer().descriptor, isOptional = true)
        // Only updated_at is nullable; the other optional text elements are non-null strings whose
        // default is "" rather than null.
        element("updated_at", String.serializer().descriptor.nullable, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: ListingLinkedContactDto) {
        val output = encoder.beginStructure(descriptor)
        // Both ids are written unconditionally since they have no default to compare against.
        output.encodeLongElement(descriptor, 0, value.id)
        output.encodeLongElement(descriptor, 1, value.customerId)
        // A contact with an empty fullName serializes without the full_name key, and decoding that
        // output gives "" again through the local's initial value in deserialize.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.fullName != "") {
            output.encodeStringElement(descriptor, 2, value.fullName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.phone != "") {
            output.encodeStringElement(descriptor, 3, value.phone)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.role != "") {
            output.encodeStringElement(descriptor, 4, value.role)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.dealType != "") {
            output.encodeStringElement(descriptor, 5, value.dealType)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.notes != "") {
            output.encodeStringElement(descriptor, 6, value.notes)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.status != "") {
            output.encodeStringElement(descriptor, 7, value.status)
        }
        // The nullable path lets an explicit null be written when the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.updatedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.updatedAt)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ListingLinkedContactDto {
        val input = decoder.beginStructure(descriptor)
        var id = 0L
        var customerId = 0L
        // Separate flags track presence because 0L is a valid decoded id and cannot signal
        // absence.
        var seenId = false
        var seenCustomerId = false
        var fullName = ""
        var phone = ""
        var role = ""
        var dealType = ""
        var notes = ""
        var status = ""
        var updatedAt: String? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                0 -> { id = input.decodeLongElement(descriptor, 0); seenId = true }
                1 -> { customerId = input.decodeLongElement(descriptor, 1); seenCustomerId = true }
                2 -> fullName = input.decodeStringElement(descriptor, 2)
                3 -> phone = input.decodeStringElement(descriptor, 3)
                4 -> role = input.decodeStringElement(descriptor, 4)
                5 -> dealType = input.decodeStringElement(descriptor, 5)
                6 -> notes = input.decodeStringElement(descriptor, 6)
                7 -> status = input.decodeStringElement(descriptor, 7)
                // The current local is passed as the previous value, as the decoder API expects
                // for serializable elements.
                8 -> updatedAt = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), updatedAt)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // These checks run after endStructure, so the whole object is consumed before a missing id
        // is reported. id is checked first, so a payload lacking both names id in the error.
        if (!seenId) throw MissingFieldException("id", descriptor.serialName)
        if (!seenCustomerId) throw MissingFieldException("customer_id", descriptor.serialName)
        // Optional fields never seen in the input keep their initial values: "" for text, null
        // for updatedAt.
        return ListingLinkedContactDto(
            id = id,
            customerId = customerId,
            fullName = fullName,
            phone = phone,
            role = role,
            dealType = dealType,
            notes = notes,
            status = status,
            updatedAt = updatedAt,
        )
    }

    /**
     * Must list element serializers in the same order as the descriptor, 0 to 8, with the nullable
     * wrapper only at updated_at.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
    )
}
