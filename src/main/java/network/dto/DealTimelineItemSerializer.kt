/*
 * Serializes and deserializes DealTimelineItemDto, a timeline entry made of nine optional strings.
 * descriptor fixes their order as indices 0 to 8. serialize, deserialize and childSerializers all
 * use those indices, so the four must stay in step. serialize writes only non-null fields, unless
 * the format asks for defaults. deserialize accepts fields in any order and leaves absent ones
 * null. The file-level suppressions and opt-ins are what allow this object to implement the
 * internal GeneratedSerializer interface.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object DealTimelineItemSerializer : GeneratedSerializer<DealTimelineItemDto> {
    /**
     * The element names here are the keys on the wire, mapped to the camelCase properties. For
     * example, "day_label" at index 2 is dayLabel. Inserting an element shifts every later index
     * used below.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ir.ellezo.mobile.core.network.DealTimelineItemDto") {
            // Because every element is optional, input that lacks a key still decodes, and the
            // matching variable stays null.
            element<String?>("kind", isOptional = true)
            element<String?>("at", isOptional = true)
            element<String?>("day_label", isOptional = true)
            element<String?>("time_label", isOptional = true)
            element<String?>("datetime_label", isOptional = true)
            element<String?>("title", isOptional = true)
            element<String?>("body", isOptional = true)
            element<String?>("icon", isOptional = true)
            element<String?>("type_label", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: DealTimelineItemDto) {
        val output = encoder.beginStructure(descriptor)
        // A null field is written only when shouldEncodeElementDefault is true, as with Json's
        // encodeDefaults. Otherwise its key is left out. For example, an item with only title set
        // encodes as a single "title" key.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.kind != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.kind)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.at != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.at)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.dayLabel != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.dayLabel)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.timeLabel != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.timeLabel)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.datetimeLabel != null) {
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.datetimeLabel)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.title != null) {
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.title)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.body != null) {
            output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.body)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.icon != null) {
            output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.icon)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.typeLabel != null) {
            output.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.typeLabel)
        }
        // endStructure must come after every element write, because it closes the object the
        // elements were written into.
        output.endStructure(descriptor)
    }

    /**
     * Entries are in descriptor index order, one nullable String serializer for each of the nine
     * elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * deserialize builds the DTO only after the whole structure has been read. Each field is
     * collected into a local variable first.
     */
    override fun deserialize(decoder: Decoder): DealTimelineItemDto {
        val input = decoder.beginStructure(descriptor)
        var kind: String? = null
        var at: String? = null
        var dayLabel: String? = null
        var timeLabel: String? = null
        var datetimeLabel: String? = null
        var title: String? = null
        var body: String? = null
        var icon: String? = null
        var typeLabel: String? = null
        // decodeElementIndex reports the fields in the order they appear in the input, then
        // returns DECODE_DONE. The loop therefore runs once per field present plus one final time.
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                // The current value is passed as the previous value. For a String, a key that
                // appears twice simply ends with the last value read.
                0 -> kind = input.decodeNullableSerializableElement(
                    descriptor, 0, String.serializer(), kind
                )
                1 -> at = input.decodeNullableSerializableElement(
                    descriptor, 1, String.serializer(), at
                )
                2 -> dayLabel = input.decodeNullableSerializableElement(
                    descriptor, 2, String.serializer(), dayLabel
                )
                3 -> timeLabel = input.decodeNullableSerializableElement(
                    descriptor, 3, String.serializer(), timeLabel
                )
                4 -> datetimeLabel = input.decodeNullableSerializableElement(
                    descriptor, 4, String.serializer(), datetimeLabel
                )
                5 -> title = input.decodeNullableSerializableElement(
                    descriptor, 5, String.serializer(), title
                )
                6 -> body = input.decodeNullableSerializableElement(
                    descriptor, 6, String.serializer(), body
                )
                7 -> icon = input.decodeNullableSerializableElement(
                    descriptor, 7, String.serializer(), icon
                )
                8 -> typeLabel = input.decodeNullableSerializableElement(
                    descriptor, 8, String.serializer(), typeLabel
                )
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called only after DECODE_DONE, so the input is fully consumed before the
        // DTO is built.
        input.endStructure(descriptor)
        // Named arguments keep the mapping correct even if the constructor's parameter order
        // changes. Fields never seen in the input remain null.
        return DealTimelineItemDto(
            kind = kind,
            at = at,
            dayLabel = dayLabel,
            timeLabel = timeLabel,
            datetimeLabel = datetimeLabel,
            title = title,
            body = body,
            icon = icon,
            typeLabel = typeLabel,
        )
    }
}
