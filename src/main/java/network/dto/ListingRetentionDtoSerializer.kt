/*
 * Reads and writes ListingRetentionDto as seven optional elements: a status string, three nullable
 * strings, two nullable integers and a boolean. Writing leaves out each element that holds its
 * default (status "normal", null, or false) unless the encoder asks for defaults. Reading fills
 * locals in whatever order the input presents keys, records each read in a bit mask, and passes
 * the locals and the mask to the ListingRetentionDto mask constructor. The descriptor, the
 * serialize checks, childSerializers and the decode branches all share indexes 0 to 6.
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

object ListingRetentionDtoSerializer : GeneratedSerializer<ListingRetentionDto> {
    /**
     * These element names are the keys on the wire, and the true flag lets any of them be absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ListingRetentionDto", this, 7).apply {
        addElement("status", true)
        addElement("last_activity_at", true)
        addElement("scheduled_deletion_at", true)
        addElement("days_remaining", true)
        addElement("retention_days", true)
        addElement("is_protected", true)
        addElement("protection_reason", true)
    }

    override fun serialize(encoder: Encoder, value: ListingRetentionDto) {
        val output = encoder.beginStructure(descriptor)
        // status is compared with "normal", so a status of "normal" is left out and any other
        // value, including an empty string, is written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.status != "normal") {
            output.encodeStringElement(descriptor, 0, value.status)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.lastActivityAt != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.lastActivityAt)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.scheduledDeletionAt != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.scheduledDeletionAt)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.daysRemaining != null) {
            output.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.daysRemaining)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.retentionDays != null) {
            output.encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.retentionDays)
        }
        // isProtected is written only when it is true or when defaults are requested, so false is
        // treated as the default.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.isProtected) {
            output.encodeBooleanElement(descriptor, 5, value.isProtected)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.protectionReason != null) {
            output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.protectionReason)
        }
        output.endStructure(descriptor)
    }

    /**
     * Entries follow descriptor order: status and isProtected use non-null serializers and the
     * rest use nullable ones, matching the encode calls above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Boolean.serializer(),
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): ListingRetentionDto {
        // bit i is set once element i has been read
        var seen: Int = 0
        // status starts as null, not "normal", so an absent status reaches the constructor as null
        // with bit 0 clear.
        var status: String? = null
        var lastActivityAt: String? = null
        var scheduledDeletionAt: String? = null
        var daysRemaining: Int? = null
        var retentionDays: Int? = null
        var isProtected: Boolean = false
        var protectionReason: String? = null
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading: Boolean = true

        while (reading) {
            val index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    status = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    // A JSON null decodes to null but still sets bit 1, so the mask can tell an
                    // explicit null from a missing key.
                    lastActivityAt = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), lastActivityAt)
                    seen = seen or 2
                }

                2 -> {
                    scheduledDeletionAt = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), scheduledDeletionAt)
                    seen = seen or 4
                }

                3 -> {
                    daysRemaining = input.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), daysRemaining)
                    seen = seen or 8
                }

                4 -> {
                    retentionDays = input.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), retentionDays)
                    seen = seen or 16
                }

                5 -> {
                    isProtected = input.decodeBooleanElement(descriptor, 5)
                    seen = seen or 32
                }

                6 -> {
                    protectionReason = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), protectionReason)
                    seen = seen or 64
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // Example: {"status":"deleted","days_remaining":3} gives seen = 1 or 8 = 9, while
        // isProtected stays false and the other nullable locals stay null.
        return ListingRetentionDto(seen, status, lastActivityAt, scheduledDeletionAt, daysRemaining, retentionDays, isProtected, protectionReason)
    }
}
