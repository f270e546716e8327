/*
 * Converts DealChecklistToggleRequest to and from a two-element structure, item_id and done, for
 * any kotlinx.serialization format. serialize always writes item_id, and writes done only when it
 * is non-null or the format asks for defaults. deserialize reads elements in whatever order the
 * decoder reports them and records each one in a bit mask. It then hands the mask and the raw
 * values to the request's mask-taking constructor, which decides what a missing field becomes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object DealChecklistToggleRequestSerializer : GeneratedSerializer<DealChecklistToggleRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealChecklistToggleRequest", this, 2).apply {
        // The second argument says whether the element may be absent from input, so done is the
        // only optional key.
        addElement("item_id", false)
        addElement("done", true)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, BooleanSerializer.nullable)
    override fun serialize(encoder: Encoder, value: DealChecklistToggleRequest) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.itemId)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.done != null) { output.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer, value.done) }
        output.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): DealChecklistToggleRequest {
        // Bit 1 of seen means item_id was read and bit 2 means done was read; for example, input
        // with only item_id leaves seen at 1.
        var seen = 0; var itemId: String? = null; var done: Boolean? = null
        val input = decoder.beginStructure(descriptor)
        var index = 1
        // The loop ends when decodeElementIndex returns -1, and any index outside the descriptor
        // raises UnknownFieldException.
        while (index != 0) {
            when (val element = input.decodeElementIndex(descriptor)) {
                -1 -> index = 0
                0 -> { itemId = input.decodeStringElement(descriptor, 0); seen = seen or 1 }
                // If the key appears twice, the later value replaces the earlier one.
                1 -> { done = input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, done); seen = seen or 2 }
                else -> throw UnknownFieldException(element)
            }
        }
        input.endStructure(descriptor)
        return DealChecklistToggleRequest(seen, itemId, done)
    }
}
