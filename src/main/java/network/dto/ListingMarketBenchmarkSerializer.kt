/*
 * Converts ListingMarketBenchmarkDto to and from kotlinx.serialization formats as fifteen optional
 * elements: nullable Double scores and amounts, nullable or plain strings, and one Int count.
 * serialize walks the elements in index order and skips each one that holds its omission value
 * (null, empty string or 0) unless the format requests defaults. deserialize reads elements in
 * whatever order the input gives, sets one mask bit per element read and passes the mask with all
 * fifteen values to the DTO's mask-taking constructor. The descriptor, childSerializers and the
 * when cases must keep the same indices 0 to 14.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object ListingMarketBenchmarkSerializer : GeneratedSerializer<ListingMarketBenchmarkDto> {
    /**
     * Every one of the fifteen elements is flagged optional, so an empty input object is accepted
     * by the descriptor.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.ListingMarketBenchmarkDto", this, 15).apply {
        addElement("value_score", true)
        addElement("market_tier", true)
        addElement("short_verdict", true)
        addElement("verdict", true)
        addElement("label", true)
        addElement("metric", true)
        addElement("listing_metric", true)
        addElement("listing_metric_fmt", true)
        addElement("market_median", true)
        addElement("market_median_fmt", true)
        addElement("diff_pct", true)
        addElement("diff_amount", true)
        addElement("diff_amount_fmt", true)
        addElement("sample_count", true)
        addElement("note", true)
    }

    override fun serialize(encoder: Encoder, value: ListingMarketBenchmarkDto) {
        val composite = encoder.beginStructure(descriptor)
        // The nullable Double elements (indices 0, 6, 8, 10 and 11) are written only when
        // non-null, so a missing benchmark value and an omitted one look the same by default.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.valueScore != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer, value.valueScore)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.marketTier != null) {
            // marketTier is the only nullable string element; the other strings are omitted when
            // empty rather than when null.
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.marketTier)
        }
        // Plain string elements are skipped when equal to ""; for example, a shortVerdict of ""
        // writes nothing, while "fair" writes index 2.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.shortVerdict != "") {
            composite.encodeStringElement(descriptor, 2, value.shortVerdict)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.verdict != "") {
            composite.encodeStringElement(descriptor, 3, value.verdict)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.label != "") {
            composite.encodeStringElement(descriptor, 4, value.label)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.metric != "") {
            composite.encodeStringElement(descriptor, 5, value.metric)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.listingMetric != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer, value.listingMetric)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.listingMetricFmt != "") {
            composite.encodeStringElement(descriptor, 7, value.listingMetricFmt)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.marketMedian != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer, value.marketMedian)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.marketMedianFmt != "") {
            composite.encodeStringElement(descriptor, 9, value.marketMedianFmt)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.diffPct != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, DoubleSerializer, value.diffPct)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.diffAmount != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, DoubleSerializer, value.diffAmount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.diffAmountFmt != "") {
            composite.encodeStringElement(descriptor, 12, value.diffAmountFmt)
        }
        // sampleCount is omitted when it is 0, so a benchmark with no samples writes no count by
        // default.
        if (composite.shouldEncodeElementDefault(descriptor, 13) || value.sampleCount != 0) {
            composite.encodeIntElement(descriptor, 13, value.sampleCount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 14) || value.note != "") {
            composite.encodeStringElement(descriptor, 14, value.note)
        }
        composite.endStructure(descriptor)
    }

    /**
     * One serializer per element in descriptor order. Nullable wrappers sit at indices 0, 1, 6, 8,
     * 10 and 11, matching the Double? and String? locals in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            DoubleSerializer.nullable, StringSerializer.nullable, StringSerializer, StringSerializer, StringSerializer, StringSerializer, DoubleSerializer.nullable, StringSerializer, DoubleSerializer.nullable, StringSerializer,
            DoubleSerializer.nullable, DoubleSerializer.nullable, StringSerializer, IntSerializer, StringSerializer,
        )

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun deserialize(decoder: Decoder): ListingMarketBenchmarkDto {
        val composite = decoder.beginStructure(descriptor)
        // one bit per element read from the input
        var fields = 0
        // The locals start at the same omission values serialize uses, so an absent element keeps
        // its starting value, and its mask bit stays clear.
        var valueScore: Double? = null
        var marketTier: String? = null
        var shortVerdict = ""
        var verdict = ""
        var label = ""
        var metric = ""
        var listingMetric: Double? = null
        var listingMetricFmt = ""
        var marketMedian: Double? = null
        var marketMedianFmt = ""
        var diffPct: Double? = null
        var diffAmount: Double? = null
        var diffAmountFmt = ""
        var sampleCount = 0
        var note = ""
        var keepReading = true
        while (keepReading) {
            // Each case sets bit 1 shl index. For example, diff_pct at index 10 sets 0x400, and
            // note at index 14 sets 0x4000, the highest bit used. Indices outside 0..14 throw
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> keepReading = false
                0 -> {
                    // Nullable elements pass their current local as the previous value, and an
                    // explicit null in the input stores null while still setting the bit.
                    valueScore = composite.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer, valueScore)
                    fields = fields or 0x1
                }
                1 -> {
                    marketTier = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, marketTier)
                    fields = fields or 0x2
                }
                2 -> {
                    // Non-null string elements go through decodeStringElement, so they take no
                    // previous value and have no null path.
                    shortVerdict = composite.decodeStringElement(descriptor, 2)
                    fields = fields or 0x4
                }
                3 -> {
                    verdict = composite.decodeStringElement(descriptor, 3)
                    fields = fields or 0x8
                }
                4 -> {
                    label = composite.decodeStringElement(descriptor, 4)
                    fields = fields or 0x10
                }
                5 -> {
                    metric = composite.decodeStringElement(descriptor, 5)
                    fields = fields or 0x20
                }
                6 -> {
                    listingMetric = composite.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer, listingMetric)
                    fields = fields or 0x40
                }
                7 -> {
                    listingMetricFmt = composite.decodeStringElement(descriptor, 7)
                    fields = fields or 0x80
                }
                8 -> {
                    marketMedian = composite.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer, marketMedian)
                    fields = fields or 0x100
                }
                9 -> {
                    marketMedianFmt = composite.decodeStringElement(descriptor, 9)
                    fields = fields or 0x200
                }
                10 -> {
                    diffPct = composite.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer, diffPct)
                    fields = fields or 0x400
                }
                11 -> {
                    diffAmount = composite.decodeNullableSerializableElement(descriptor, 11, DoubleSerializer, diffAmount)
                    fields = fields or 0x800
                }
                12 -> {
                    diffAmountFmt = composite.decodeStringElement(descriptor, 12)
                    fields = fields or 0x1000
                }
                13 -> {
                    sampleCount = composite.decodeIntElement(descriptor, 13)
                    fields = fields or 0x2000
                }
                14 -> {
                    note = composite.decodeStringElement(descriptor, 14)
                    fields = fields or 0x4000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs once the loop has seen -1, and before the DTO is built.
        composite.endStructure(descriptor)
        // The mask comes first, followed by the fifteen values in descriptor order.
        return ListingMarketBenchmarkDto(fields, valueScore, marketTier, shortVerdict, verdict, label, metric, listingMetric, listingMetricFmt, marketMedian, marketMedianFmt, diffPct, diffAmount, diffAmountFmt, sampleCount, note)
    }
}
