/*
 * Converts DealFinanceDashboardData to and from a ten-element structure in which every element is
 * optional. Strings are handled directly, the three nested DTOs go through their own serializers,
 * and the list elements at indexes 2, 5, 6 and 7 use entries of the
 * DealFinanceDashboardData.childSerializers array. serialize leaves out each element that still
 * equals its default. deserialize collects whatever elements arrive and hands them to the
 * constructor together with a bit mask of which indexes were read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package network.dto

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

object DealFinanceDashboardDataSerializer : GeneratedSerializer<DealFinanceDashboardData> {

    /**
     * The order here fixes the indexes used below: period is 0 and defaults is 9. All ten elements
     * are marked optional, so empty input still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ir.ellezo.mobile.core.network.DealFinanceDashboardData", this, 10).also {
        it.addElement("period", true)
        it.addElement("period_label", true)
        it.addElement("periods", true)
        it.addElement("kpis", true)
        it.addElement("split", true)
        it.addElement("payout", true)
        it.addElement("monthly", true)
        it.addElement("deals", true)
        it.addElement("forecast", true)
        it.addElement("defaults", true)
    }

    override fun serialize(encoder: Encoder, value: DealFinanceDashboardData) {
        val structEncoder = encoder.beginStructure(descriptor)
        // This is the same companion array that childSerializers() and deserialize read. The list
        // entries must stay at indexes 2, 5, 6 and 7 to line up with the descriptor.
        val childSerializers = DealFinanceDashboardData.childSerializers
        // Each element is written only when it differs from its default or the format encodes
        // defaults. For example, period "month" is skipped, while "year" is written.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || value.period != "month") {
            structEncoder.encodeStringElement(descriptor, 0, value.period)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 1) || value.periodLabel != "") {
            structEncoder.encodeStringElement(descriptor, 1, value.periodLabel)
        }
        // A list is written only when it is non-empty, unless defaults are encoded.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 2) || value.periods != emptyList<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 2, childSerializers[2], value.periods)
        }
        // The comparison is against a newly built DealFinanceKpisDto(), so the element is skipped
        // only when value.kpis equals that instance.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 3) || value.kpis != DealFinanceKpisDto()) {
            structEncoder.encodeSerializableElement(descriptor, 3, DealFinanceKpisDtoSerializer, value.kpis)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 4) || value.split != DealFinanceSplitDto()) {
            // The split element uses DealFinanceSplitSerializer as named, paired with the
            // DealFinanceSplitDto type declared for i_split below.
            structEncoder.encodeSerializableElement(descriptor, 4, DealFinanceSplitSerializer, value.split)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 5) || value.payout != emptyList<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 5, childSerializers[5], value.payout)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 6) || value.monthly != emptyList<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 6, childSerializers[6], value.monthly)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 7) || value.deals != emptyList<String>()) {
            structEncoder.encodeSerializableElement(descriptor, 7, childSerializers[7], value.deals)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 8) || value.forecast != DealFinanceForecastDto()) {
            structEncoder.encodeSerializableElement(descriptor, 8, DealFinanceForecastDtoSerializer, value.forecast)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 9) || value.defaults != DealFinanceDefaultsDto()) {
            structEncoder.encodeSerializableElement(descriptor, 9, DealFinanceDefaultsDtoSerializer, value.defaults)
        }
        structEncoder.endStructure(descriptor)
    }

    /**
     * The order must match the descriptor indexes. Slots 2, 5, 6 and 7 reuse the companion array
     * rather than naming a list serializer here.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        DealFinanceDashboardData.childSerializers[2],
        DealFinanceKpisDtoSerializer,
        DealFinanceSplitSerializer,
        DealFinanceDashboardData.childSerializers[5],
        DealFinanceDashboardData.childSerializers[6],
        DealFinanceDashboardData.childSerializers[7],
        DealFinanceForecastDtoSerializer,
        DealFinanceDefaultsDtoSerializer
    )

    override fun deserialize(decoder: Decoder): DealFinanceDashboardData {
        // Bit n marks index n as read. For example, reading period and forecast gives 1 + 256 =
        // 257, and reading all ten gives 1023.
        var seen = 0
        val structDecoder = decoder.beginStructure(descriptor)
        val childSerializers = DealFinanceDashboardData.childSerializers
        var i_period: String? = null
        var i_periodLabel: String? = null
        var i_periods: List<String>? = null
        var i_kpis: DealFinanceKpisDto? = null
        var i_split: DealFinanceSplitDto? = null
        var i_payout: List<String>? = null
        var i_monthly: List<String>? = null
        var i_deals: List<String>? = null
        var i_forecast: DealFinanceForecastDto? = null
        var i_defaults: DealFinanceDefaultsDto? = null
        var complete = false
        while (!complete) {
            // Returns -1 when no keys remain. Any index above 9 raises UnknownFieldException.
            when (val i = structDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    complete = true
                }
                0 -> {
                    i_period = structDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    i_periodLabel = structDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The companion entries are typed KSerializer<*>, so the result is cast back
                    // to List<String>. The list decoded so far is passed in as the previous value.
                    i_periods = structDecoder.decodeSerializableElement(descriptor, 2, childSerializers[2], i_periods) as List<String>
                    seen = seen or 4
                }
                3 -> {
                    // Any object already decoded for this index is passed in as the previous
                    // value, and the result replaces i_kpis.
                    i_kpis = structDecoder.decodeSerializableElement(descriptor, 3, DealFinanceKpisDtoSerializer, i_kpis)
                    seen = seen or 8
                }
                4 -> {
                    i_split = structDecoder.decodeSerializableElement(descriptor, 4, DealFinanceSplitSerializer, i_split)
                    seen = seen or 16
                }
                5 -> {
                    i_payout = structDecoder.decodeSerializableElement(descriptor, 5, childSerializers[5], i_payout) as List<String>
                    seen = seen or 32
                }
                6 -> {
                    i_monthly = structDecoder.decodeSerializableElement(descriptor, 6, childSerializers[6], i_monthly) as List<String>
                    seen = seen or 64
                }
                7 -> {
                    i_deals = structDecoder.decodeSerializableElement(descriptor, 7, childSerializers[7], i_deals) as List<String>
                    seen = seen or 128
                }
                8 -> {
                    i_forecast = structDecoder.decodeSerializableElement(descriptor, 8, DealFinanceForecastDtoSerializer, i_forecast)
                    seen = seen or 256
                }
                9 -> {
                    i_defaults = structDecoder.decodeSerializableElement(descriptor, 9, DealFinanceDefaultsDtoSerializer, i_defaults)
                    // 512 is 2^9, the highest bit, which matches the last element, defaults.
                    seen = seen or 512
                }
                else -> {
                    throw UnknownFieldException(i)
                }
            }
        }
        structDecoder.endStructure(descriptor)
        // Elements that were not read are passed as null. The seen mask is what tells the
        // constructor which elements were actually present.
        return DealFinanceDashboardData(
            seen = seen,
            period = i_period,
            periodLabel = i_periodLabel,
            periods = i_periods,
            kpis = i_kpis,
            split = i_split,
            payout = i_payout,
            monthly = i_monthly,
            deals = i_deals,
            forecast = i_forecast,
            defaults = i_defaults
        )
    }
}
