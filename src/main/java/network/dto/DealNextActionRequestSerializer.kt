/*
 * Converts DealNextActionRequest to and from a structure of four nullable, optional elements:
 * type, at, note and clear_next_action. serialize writes each element only when it is non-null or
 * when the format asks for defaults. deserialize reads elements in whatever order the decoder
 * yields them and builds the request once the structure ends. The element indices used by the
 * descriptor, childSerializers, serialize and deserialize must stay aligned, because each method
 * addresses elements by position.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DealNextActionRequestSerializer : GeneratedSerializer<DealNextActionRequest> {
    /**
     * The count 4 must equal the number of addElement calls, and passing true marks each element
     * optional so that its absence is not an error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealNextActionRequest", DealNextActionRequestSerializer, 4).apply {
        addElement("type", true)
        addElement("at", true)
        addElement("note", true)
        addElement("clear_next_action", true)
    }

    override fun serialize(encoder: Encoder, value: DealNextActionRequest) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // When the format omits defaults, a null field is skipped entirely, so a request with only
        // note set writes just the note key instead of three explicit nulls.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.type != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.type)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.at != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.at)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.note != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.note)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.clearNextAction != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), value.clearNextAction)
        }
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): DealNextActionRequest {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var type: String? = null
        var at: String? = null
        var note: String? = null
        var clearNextAction: Boolean? = null
        var reading = true
        while (reading) {
            // decodeElementIndex returns -1 once the structure is exhausted. Passing the current
            // value as the previous one means a repeated key simply overwrites it.
            when (val i = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false

                0 -> type = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), type)
                1 -> at = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), at)
                2 -> note = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), note)
                3 -> clearNextAction = composite.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), clearNextAction)
                else -> throw UnknownFieldException(i)
            }
        }
        composite.endStructure(descriptor)
        // No presence check is needed because every element is optional, so keys that were never
        // read stay null. Any index outside 0..3 has already thrown UnknownFieldException.
        return DealNextActionRequest(type = type, at = at, note = note, clearNextAction = clearNextAction)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
