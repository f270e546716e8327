/*
 * Converts ReminderDto to and from a ten-element structure through the kotlinx.serialization
 * Encoder and Decoder. The descriptor, childSerializers and the index-based calls in serialize and
 * deserialize must agree on element order. title is the one element declared required, and
 * serialize always writes it. The other nine elements are skipped on output when they hold their
 * default. Decoding collects values into locals plus a presence bitmask and passes both to
 * ReminderDto's mask-taking constructor.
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

// Serializer for ReminderDto. Optional fields are written only when they differ from
// their defaults or the encoder asks for defaults to be written.
object ReminderDtoSerializer : GeneratedSerializer<ReminderDto> {
    /**
     * Every element except title is registered with true, which marks it optional. title is
     * registered with false, so the descriptor reports it as required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ReminderDto", ReminderDtoSerializer, 10)
            .apply {
                addElement("id", true)
                addElement("title", false)
                addElement("note", true)
                addElement("contact_id", true)
                addElement("contact_name", true)
                addElement("due_at", true)
                addElement("done", true)
                addElement("token", true)
                addElement("recurrence", true)
                addElement("series_id", true)
            }


    /**
     * Entry i is the serializer for descriptor element i. id, contact_id and series_id are
     * nullable Long, due_at is a nullable String, and done is the only Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            LongSerializer.nullable, // id
            StringSerializer, // title
            StringSerializer, // note
            LongSerializer.nullable, // contact_id
            StringSerializer, // contact_name
            StringSerializer.nullable, // due_at
            BooleanSerializer, // done
            StringSerializer, // token
            StringSerializer, // recurrence
            LongSerializer.nullable, // series_id
        )

    override fun serialize(
        encoder: Encoder,
        value: ReminderDto,
    ) {

        val output = encoder.beginStructure(descriptor)
        // A null id is left out of the output unless the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            output.encodeNullableSerializableElement(descriptor, 0, LongSerializer, value.id)
        }
        // title has no default check and is written even when it is an empty string, which matches
        // its non-optional descriptor entry.
        output.encodeStringElement(descriptor, 1, value.title)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.note != "") {
            output.encodeStringElement(descriptor, 2, value.note)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.contactId != null) {
            output.encodeNullableSerializableElement(descriptor, 3, LongSerializer, value.contactId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.contactName != "") {
            output.encodeStringElement(descriptor, 4, value.contactName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.dueAt != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.dueAt)
        }
        // done is written only when true, or when defaults are requested. A reminder that is not
        // done omits the key.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.done) {
            output.encodeBooleanElement(descriptor, 6, value.done)
        }
        // An empty token or recurrence is treated as the default and dropped. Any non-empty value
        // is always written.
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.token != "") {
            output.encodeStringElement(descriptor, 7, value.token)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.recurrence != "") {
            output.encodeStringElement(descriptor, 8, value.recurrence)
        }
        // seriesId follows the same rule as id: it is omitted when null unless defaults are
        // requested.
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.seriesId != null) {
            output.encodeNullableSerializableElement(descriptor, 9, LongSerializer, value.seriesId)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ReminderDto {
        val input = decoder.beginStructure(descriptor)
        var id: Long? = null
        var title: String? = null
        var note: String? = null
        var contactId: Long? = null
        var contactName: String? = null
        var dueAt: String? = null
        // done starts false and the other fields start null. If the input leaves out title, title
        // stays null and bit 0x2 stays clear when the constructor is called.
        var done = false
        var token: String? = null
        var recurrence: String? = null
        var seriesId: Long? = null
        // Bit i marks element i as read, from 0x1 for id to 0x200 for series_id. Input with title,
        // due_at and done gives 0x2 or 0x20 or 0x40 = 0x62.
        var seen1 = 0
        var decoding = true
        while (decoding) {
            // -1 ends the object. Any index outside 0..9 raises UnknownFieldException instead of being skipped.
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                // Each nullable element receives its current local as the previous value. A
                // repeated key replaces the earlier value.
                0 -> { id = input.decodeNullableSerializableElement(descriptor, 0, LongSerializer, id) as Long?; seen1 = seen1 or 0x1 }
                1 -> { title = input.decodeStringElement(descriptor, 1); seen1 = seen1 or 0x2 }
                2 -> { note = input.decodeStringElement(descriptor, 2); seen1 = seen1 or 0x4 }
                3 -> { contactId = input.decodeNullableSerializableElement(descriptor, 3, LongSerializer, contactId) as Long?; seen1 = seen1 or 0x8 }
                4 -> { contactName = input.decodeStringElement(descriptor, 4); seen1 = seen1 or 0x10 }
                5 -> { dueAt = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, dueAt) as String?; seen1 = seen1 or 0x20 }
                6 -> { done = input.decodeBooleanElement(descriptor, 6); seen1 = seen1 or 0x40 }
                7 -> { token = input.decodeStringElement(descriptor, 7); seen1 = seen1 or 0x80 }
                8 -> { recurrence = input.decodeStringElement(descriptor, 8); seen1 = seen1 or 0x100 }
                // series_id uses bit 0x200, the highest of the ten bits, so the mask still fits
                // easily in an Int.
                9 -> { seriesId = input.decodeNullableSerializableElement(descriptor, 9, LongSerializer, seriesId) as Long?; seen1 = seen1 or 0x200 }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure is called only after decodeElementIndex returns -1, so the end of the
        // object is consumed before ReminderDto is built.
        input.endStructure(descriptor)
        // The seen-fields mask lets the constructor apply defaults for absent fields.
        return ReminderDto(
            seen1,
            id,
            title,
            note,
            contactId,
            contactName,
            dueAt,
            done,
            token,
            recurrence,
            seriesId,
        )
    }

    /**
     * ReminderDto has no type parameters, so the shared empty serializer array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
