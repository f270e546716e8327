/*
 * Carries a listing's market benchmark, made of numeric comparisons against a market median plus
 * preformatted strings for display, and is decoded through ListingMarketBenchmarkSerializer. All
 * fifteen properties have defaults: nullable numbers and market_tier default to null, strings to
 * "", and sampleCount to 0. Any subset of keys can therefore arrive.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The mask constructor maps bit i to the i-th property in declaration order, from 0x1 for
 * valueScore up to 0x4000 for note. Example: seen0 = 0x2100 sets bits 8 and 13, so only
 * marketMedian and sampleCount are taken from the arguments and the rest get defaults. A set bit
 * on a nullable property keeps an explicit null, while a clear bit ignores the argument entirely.
 */
@Serializable(with = ListingMarketBenchmarkSerializer::class)
public data class ListingMarketBenchmarkDto(
  @SerialName("value_score")
  val valueScore: Double? = null,
  @SerialName("market_tier")
  val marketTier: String? = null,
  @SerialName("short_verdict")
  val shortVerdict: String = "",
  val verdict: String = "",
  val label: String = "",
  val metric: String = "",
  @SerialName("listing_metric")
  val listingMetric: Double? = null,
  @SerialName("listing_metric_fmt")
  val listingMetricFmt: String = "",
  @SerialName("market_median")
  val marketMedian: Double? = null,
  @SerialName("market_median_fmt")
  val marketMedianFmt: String = "",
  @SerialName("diff_pct")
  val diffPct: Double? = null,
  @SerialName("diff_amount")
  val diffAmount: Double? = null,
  @SerialName("diff_amount_fmt")
  val diffAmountFmt: String = "",
  @SerialName("sample_count")
  val sampleCount: Int = 0,
  val note: String = "",
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen0: Int, valueScore: Any?, marketTier: Any?, shortVerdict: Any?, verdict: Any?, label: Any?, metric: Any?, listingMetric: Any?, listingMetricFmt: Any?, marketMedian: Any?, marketMedianFmt: Any?, diffPct: Any?, diffAmount: Any?, diffAmountFmt: Any?, sampleCount: Any?, note: Any?) : this(
        if ((seen0 and 0x1) == 0) null else valueScore as Double?,
        if ((seen0 and 0x2) == 0) null else marketTier as String?,
        if ((seen0 and 0x4) == 0) "" else shortVerdict as String,
        if ((seen0 and 0x8) == 0) "" else verdict as String,
        if ((seen0 and 0x10) == 0) "" else label as String,
        if ((seen0 and 0x20) == 0) "" else metric as String,
        if ((seen0 and 0x40) == 0) null else listingMetric as Double?,
        if ((seen0 and 0x80) == 0) "" else listingMetricFmt as String,
        if ((seen0 and 0x100) == 0) null else marketMedian as Double?,
        if ((seen0 and 0x200) == 0) "" else marketMedianFmt as String,
        if ((seen0 and 0x400) == 0) null else diffPct as Double?,
        if ((seen0 and 0x800) == 0) null else diffAmount as Double?,
        if ((seen0 and 0x1000) == 0) "" else diffAmountFmt as String,
        if ((seen0 and 0x2000) == 0) 0 else sampleCount as Int,
        if ((seen0 and 0x4000) == 0) "" else note as String,
    )
}
