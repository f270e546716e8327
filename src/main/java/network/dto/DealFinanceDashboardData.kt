package network.dto

import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a response missing any section still decodes into empty lists and
 * default sub-objects instead of failing.
 */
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
    companion object {
        val childSerializers = ChildSerializers(null, null, serializer<List<DealFinancePeriodDto>>(), null, null, serializer<List<DealFinancePayoutDto>>(), serializer<List<DealFinanceMonthDto>>(), serializer<List<DealFinanceDealRowDto>>(), null, null)
    }
}
