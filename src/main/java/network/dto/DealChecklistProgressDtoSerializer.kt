/*
 * Encodes and decodes DealChecklistProgressDto as a six-element structure: total, done,
 * required_total, required_done, pct and complete, indexed 0 to 5. The descriptor fixes those
 * indices, and serialize, childSerializers and deserialize all address elements by the same
 * numbers, so reordering one without the others swaps fields. Serialize skips any element still at
 * its default of 0 or false unless the format asks for defaults. Deserialize accepts elements in
 * any order, records each in a bit mask and passes that mask first to the DTO constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
// Refers to the serialization runtime's plugin-facing helpers directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DealChecklistProgressDtoSerializer : GeneratedSerializer<DealChecklistProgressDto> {
    /**
     * Each element is added with isOptional set to true, so a format need not treat an absent key
     * as an error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealChecklistProgressDto", this, 6).apply {
            addElement("total", true)
            addElement("done", true)
            addElement("required_total", true)
            addElement("required_done", true)
            addElement("pct", true)
            addElement("complete", true)
        }

    override fun serialize(encoder: Encoder, value: DealChecklistProgressDto) {
        val output = encoder.beginStructure(descriptor)
        // Example: total = 0 is left out unless shouldEncodeElementDefault returns true, while
        // total = 4 is written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.total != 0) {
            output.encodeIntElement(descriptor, 0, value.total)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.done != 0) {
            output.encodeIntElement(descriptor, 1, value.done)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.requiredTotal != 0) {
            output.encodeIntElement(descriptor, 2, value.requiredTotal)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.requiredDone != 0) {
            output.encodeIntElement(descriptor, 3, value.requiredDone)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.pct != 0) {
            output.encodeIntElement(descriptor, 4, value.pct)
        }
        // complete defaults to false, so only true is written unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.complete) {
            output.encodeBooleanElement(descriptor, 5, value.complete)
        }
        output.endStructure(descriptor)
    }

    /**
     * Order must match the descriptor indices: five Int serializers for elements 0 to 4, then the
     * Boolean one for complete.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer,
        BooleanSerializer,
    )

    override fun deserialize(decoder: Decoder): DealChecklistProgressDto {
        val input = decoder.beginStructure(descriptor)
        var total = 0
        var done = 0
        var requiredTotal = 0
        var requiredDone = 0
        var pct = 0
        var complete = false
        // Bit i is set when element i is read; for example, input holding only done and pct gives
        // seen = 2 or 16 = 18.
        var seen = 0
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                // DECODE_DONE ends the loop; any index outside 0 to 5 raises
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    total = input.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    done = input.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    requiredTotal = input.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    requiredDone = input.decodeIntElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    pct = input.decodeIntElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    complete = input.decodeBooleanElement(descriptor, 5)
                    seen = seen or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask goes first, then the values; an element absent from the input still passes its
        // local starting value, with its bit clear.
        return DealChecklistProgressDto(
            seen, total, done, requiredTotal, requiredDone, pct, complete,
        )
    }

    /**
     * Empty because DealChecklistProgressDto takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
