/*
 * Converts DealChecklistItemDto to and from a structured format through kotlinx.serialization's
 * GeneratedSerializer contract. The init block builds a four-element descriptor (id, label,
 * required, done), and serialize, deserialize and childSerializers all index it by position 0 to
 * 3. Writing skips a field that holds its default (null or false) unless the format asks for
 * defaults. Reading collects each field into a local, records in a bit mask which ones arrived,
 * and hands both to the DTO constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.CompositeEncoder

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
object DealChecklistItemSerializer : GeneratedSerializer<DealChecklistItemDto> {
    override val descriptor: SerialDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY


    override fun serialize(
        encoder: Encoder,
        value: DealChecklistItemDto
    ) {
        var descriptor = this.descriptor
        var composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault asks the format whether defaults are written; if it says no,
        // a null id is left out entirely.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.label != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.label)
        }
        // A boolean counts as default when false, so required=false is omitted and required=true
        // is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.required) {
            composite.encodeBooleanElement(descriptor, 2, value.required)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.done) {
            composite.encodeBooleanElement(descriptor, 3, value.done)
        }
        composite.endStructure(descriptor)
    }

    /**
     * The order must match the descriptor: indices 0 and 1 are nullable strings, 2 and 3 are
     * booleans.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        var booleanSerializer: KSerializer<*> = BooleanSerializer
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            booleanSerializer,
            booleanSerializer,
        )
    }


    override fun deserialize(decoder: Decoder): DealChecklistItemDto {
        val descriptor = this.descriptor
        var required = false
        var seenMask = 0
        var done = false
        var id: String? = null
        var label: String? = null
        val composite = decoder.beginStructure(descriptor)
        while (true) {
            // The format reports -1 when the structure has no more elements; an index the
            // descriptor cannot map raises UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    // The current value is passed back as the previous one, so a repeated key
                    // simply overwrites it.
                    id = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
                    seenMask = seenMask or 1
                }

                1 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, label)
                    seenMask = seenMask or 2
                }

                2 -> {
                    required = composite.decodeBooleanElement(descriptor, 2)
                    seenMask = seenMask or 4
                }

                3 -> {
                    done = composite.decodeBooleanElement(descriptor, 3)
                    seenMask = seenMask or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // seenMask bits are id 1, label 2, required 4, done 8.
        return DealChecklistItemDto(seenMask, id, label, required, done)
    }


    /**
     * Every element is added with optional=true, so input lacking any of the four still decodes;
     * e.g. an empty object yields seenMask 0.
     */
    init {
        val serialClassDescImpl = PluginGeneratedSerialDescriptor(
            "ir.ellezo.mobile.core.network.DealChecklistItemDto",
            DealChecklistItemSerializer,
            4,
        )
        serialClassDescImpl.addElement("id", true)
        serialClassDescImpl.addElement("label", true)
        serialClassDescImpl.addElement("required", true)
        serialClassDescImpl.addElement("done", true)
        descriptor = serialClassDescImpl
    }
}
