/*
 * Models the deal-finance dashboard response decoded through DealFinanceDashboardDataSerializer,
 * with a default for every property so that a payload missing any key still builds. The mask
 * constructor checks one bit per property in declaration order, from 0x1 for period to 0x200 for
 * defaults. A clear bit selects that property's default, and a set bit casts the decoded value.
 * For example, a mask of 0x5 keeps the decoded period and periods, then falls back to an empty
 * label, empty lists and default-built nested DTOs.
 */
package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = DealFinanceDashboardDataSerializer::class)
data class DealFinanceDashboardData(
    val period: String = "month",
    @SerialName("period_label") val periodLabel: String = "",
    val periods: List<DealFinancePeriodDto> = emptyList(),
    val kpis: DealFinanceKpisDto = DealFinanceKpisDto(),
    val split: DealFinanceSplitDto = DealFinanceSplitDto(),
    val payout: List<DealFinancePayoutDto> = emptyList(),
    val monthly: List<DealFinanceMonthDto> = emptyList(),
    val deals: List<DealFinanceDealRowDto> = emptyList(),
    val forecast: DealFinanceForecastDto = DealFinanceForecastDto(),
    val defaults: DealFinanceDefaultsDto = DealFinanceDefaultsDto(),
) {
    /** The presence-mask form the serializer builds with: bit i of seen0 is set when element i was read. */
    constructor(seen: Int, period: Any?, periodLabel: Any?, periods: Any?, kpis: Any?, split: Any?, payout: Any?, monthly: Any?, deals: Any?, forecast: Any?, defaults: Any?) : this(
        if ((seen and 0x1) == 0) "month" else period as String,
        if ((seen and 0x2) == 0) "" else periodLabel as String,
        if ((seen and 0x4) == 0) emptyList() else periods as List<DealFinancePeriodDto>,
        if ((seen and 0x8) == 0) DealFinanceKpisDto() else kpis as DealFinanceKpisDto,
        if ((seen and 0x10) == 0) DealFinanceSplitDto() else split as DealFinanceSplitDto,
        if ((seen and 0x20) == 0) emptyList() else payout as List<DealFinancePayoutDto>,
        if ((seen and 0x40) == 0) emptyList() else monthly as List<DealFinanceMonthDto>,
        if ((seen and 0x80) == 0) emptyList() else deals as List<DealFinanceDealRowDto>,
        if ((seen and 0x100) == 0) DealFinanceForecastDto() else forecast as DealFinanceForecastDto,
        if ((seen and 0x200) == 0) DealFinanceDefaultsDto() else defaults as DealFinanceDefaultsDto,
    )

    companion object {
        // Entries follow property order. Only positions 2, 5, 6 and 7, which are the four list
        // properties, hold a serializer, and the rest are null.
        val childSerializers = ChildSerializers(null, null, serializer<List<DealFinancePeriodDto>>(), null, null, serializer<List<DealFinancePayoutDto>>(), serializer<List<DealFinanceMonthDto>>(), serializer<List<DealFinanceDealRowDto>>(), null, null)
    }
}
