/*
 * Converts ContractHandoverSummaryDto to and from an eight-element structure through the
 * kotlinx.serialization Encoder and Decoder. The descriptor fixes each element's name and index.
 * childSerializers lists one serializer per index in the same order. serialize and deserialize
 * address elements only by those indices, so all three must be changed together. Decoding gathers
 * values into locals plus a bitmask and passes both to the DTO's mask-taking constructor, while
 * the nested next_action element is handed to ContractNextActionDtoSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

// Serializer for ContractHandoverSummaryDto. Fields are written only when they differ
// from their defaults or the encoder asks for defaults to be written.
object ContractHandoverSummaryDtoSerializer : GeneratedSerializer<ContractHandoverSummaryDto> {
    /**
     * The element names are the wire keys, in snake_case, while the Kotlin properties are
     * camelCase. Passing true marks each of the eight elements optional, so input may leave out
     * any of them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ContractHandoverSummaryDto", ContractHandoverSummaryDtoSerializer, 8)
            .apply {
                addElement("exists", true)
                addElement("id", true)
                addElement("status", true)
                addElement("status_label", true)
                addElement("handover_type_label", true)
                addElement("handover_date", true)
                addElement("summary", true)
                addElement("next_action", true)
            }


    /**
     * Position i must describe descriptor element i. Moving an entry here without moving the
     * matching addElement call makes the two disagree.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            BooleanSerializer, // exists
            LongSerializer.nullable, // id (nullable)
            StringSerializer, // status
            StringSerializer, // status_label
            StringSerializer, // handover_type_label
            StringSerializer.nullable, // handover_date (nullable)
            StringSerializer, // summary
            ContractNextActionDtoSerializer.nullable, // next_action (nullable, nested)
        )

    override fun serialize(
        encoder: Encoder,
        value: ContractHandoverSummaryDto,
    ) {
        value as ContractHandoverSummaryDto
        val output = encoder.beginStructure(descriptor)
        // Only true is written by default, because false is the skipped value. With exists=false,
        // empty strings and null id, date and nextAction, an encoder that skips defaults emits an
        // empty object.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.exists) output.encodeBooleanElement(descriptor, 0, value.exists)
        // The plain LongSerializer is passed because encodeNullableSerializableElement writes the
        // null itself. A null id is written only when the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.id != null) output.encodeNullableSerializableElement(descriptor, 1, LongSerializer, value.id)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.status != "") output.encodeStringElement(descriptor, 2, value.status)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.statusLabel != "") output.encodeStringElement(descriptor, 3, value.statusLabel)
        if (output.shouldEncodeElementDefault(
                descriptor, 4,
            ) || value.handoverTypeLabel != ""
        ) {
            output.encodeStringElement(
                descriptor,
                4,
                value.handoverTypeLabel,
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.handoverDate != null) output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.handoverDate)
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.summary != "") output.encodeStringElement(descriptor, 6, value.summary)
        // next_action is written as a nested structure through ContractNextActionDtoSerializer,
        // and only when it is present or defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.nextAction != null) {
            output.encodeNullableSerializableElement(descriptor, 7, ContractNextActionDtoSerializer, value.nextAction)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ContractHandoverSummaryDto {
        val input = decoder.beginStructure(descriptor)
        // These starting values are placeholders. For any element missing from the input, its
        // placeholder reaches the constructor with that element's bit clear.
        var exists = false
        var id: Long? = null
        var status: String? = null
        var statusLabel: String? = null
        var handoverTypeLabel: String? = null
        var handoverDate: String? = null
        var summary: String? = null
        var nextAction: ContractNextActionDto? = null
        // Bit i marks element i as read, from 0x1 for exists to 0x80 for next_action. Input
        // holding only status and summary gives 0x4 or 0x40 = 0x44.
        var seen1 = 0
        var decoding = true
        while (decoding) {
            // -1 ends the object, and any index outside 0..7 raises UnknownFieldException.
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> { exists = input.decodeBooleanElement(descriptor, 0); seen1 = seen1 or 0x1 }
                // The current value is passed as the previous value. If the key repeats, the later
                // occurrence replaces the earlier one.
                1 -> { id = input.decodeNullableSerializableElement(descriptor, 1, LongSerializer, id) as Long?; seen1 = seen1 or 0x2 }
                2 -> { status = input.decodeStringElement(descriptor, 2); seen1 = seen1 or 0x4 }
                3 -> { statusLabel = input.decodeStringElement(descriptor, 3); seen1 = seen1 or 0x8 }
                4 -> { handoverTypeLabel = input.decodeStringElement(descriptor, 4); seen1 = seen1 or 0x10 }
                5 -> { handoverDate = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, handoverDate) as String?; seen1 = seen1 or 0x20 }
                6 -> { summary = input.decodeStringElement(descriptor, 6); seen1 = seen1 or 0x40 }
                7 -> { nextAction = input.decodeNullableSerializableElement(descriptor, 7, ContractNextActionDtoSerializer, nextAction) as ContractNextActionDto?; seen1 = seen1 or 0x80 }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure must run after the loop ends on -1, so the decoder can consume the end of
        // the object before the DTO is built.
        input.endStructure(descriptor)
        // The seen-fields mask lets the constructor apply defaults for absent fields.
        return ContractHandoverSummaryDto(
            seen1,
            exists,
            id,
            status,
            statusLabel,
            handoverTypeLabel,
            handoverDate,
            summary,
            nextAction,
        )
    }

    /**
     * The DTO has no type parameters, so the shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
