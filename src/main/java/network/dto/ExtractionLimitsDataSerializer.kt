/*
 * Encodes and decodes ExtractionLimitsData as six elements: max_items, max_concurrent_hint,
 * extractions_today, extractions_daily_limit, can_extract_now and remaining_today. Each element
 * has index 0 to 5 in that order, in the descriptor, serialize, childSerializers and deserialize
 * alike. When encoding, the defaults are 500, 2, 0, 10, true and 10, and an element is omitted
 * only when it equals its own value, unless the format requests defaults. Decoding collects
 * whichever elements arrive, tracks them in a bit mask, and hands the mask and values to the
 * ExtractionLimitsData constructor.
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
object ExtractionLimitsDataSerializer : GeneratedSerializer<ExtractionLimitsData> {
    /**
     * All six are optional elements, so a format need not reject input lacking any of these keys.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ExtractionLimitsData", this, 6).apply {
            addElement("max_items", true)
            addElement("max_concurrent_hint", true)
            addElement("extractions_today", true)
            addElement("extractions_daily_limit", true)
            addElement("can_extract_now", true)
            addElement("remaining_today", true)
        }

    override fun serialize(encoder: Encoder, value: ExtractionLimitsData) {
        val output = encoder.beginStructure(descriptor)
        // Example: maxItems = 500 is skipped unless shouldEncodeElementDefault returns true, while
        // maxItems = 400 is written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.maxItems != 500) {
            output.encodeIntElement(descriptor, 0, value.maxItems)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.maxConcurrentHint != 2) {
            output.encodeIntElement(descriptor, 1, value.maxConcurrentHint)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.extractionsToday != 0) {
            output.encodeIntElement(descriptor, 2, value.extractionsToday)
        }
        // extractionsDailyLimit and remainingToday share the default 10, so each is left out at
        // 10.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.extractionsDailyLimit != 10) {
            output.encodeIntElement(descriptor, 3, value.extractionsDailyLimit)
        }
        // canExtractNow defaults to true, so it is written only when false or when defaults are
        // requested.
        if (output.shouldEncodeElementDefault(descriptor, 4) || !value.canExtractNow) {
            output.encodeBooleanElement(descriptor, 4, value.canExtractNow)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.remainingToday != 10) {
            output.encodeIntElement(descriptor, 5, value.remainingToday)
        }
        output.endStructure(descriptor)
    }

    /**
     * Order follows the descriptor indices: the Boolean serializer sits at index 4 for
     * can_extract_now, between the Int serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        IntSerializer,
        IntSerializer,
        IntSerializer,
        BooleanSerializer,
        IntSerializer,
    )

    override fun deserialize(decoder: Decoder): ExtractionLimitsData {
        val input = decoder.beginStructure(descriptor)
        // These start at 0 and false, not at the encoding defaults of 500, 2, 10, true and 10; an
        // element missing from the input keeps this placeholder.
        var maxItems = 0
        var maxConcurrentHint = 0
        var extractionsToday = 0
        var extractionsDailyLimit = 0
        var canExtractNow = false
        var remainingToday = 0
        // Bit i marks element i as read: can_extract_now sets 16 and remaining_today sets 32, so
        // input with only max_items and remaining_today gives 1 or 32 = 33.
        var seen = 0
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                // DECODE_DONE ends the loop; any index outside 0 to 5 raises
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    maxItems = input.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    maxConcurrentHint = input.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    extractionsToday = input.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    extractionsDailyLimit = input.decodeIntElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    canExtractNow = input.decodeBooleanElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    remainingToday = input.decodeIntElement(descriptor, 5)
                    seen = seen or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask goes first, followed by the decoded values; each absent element still
        // contributes its placeholder, with its bit clear.
        return ExtractionLimitsData(
            seen,
            maxItems,
            maxConcurrentHint,
            extractionsToday,
            extractionsDailyLimit,
            remainingToday,
            canExtractNow,
        )
    }

    /**
     * ExtractionLimitsData has no type parameters, so there is nothing to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
