package app.chat.ui

import androidx.compose.runtime.Composable

/**
 * The advisor-seat price summary that app/advisor/AdvisorRangeView calls with (unit price, seat count, total): the first commit's
 * PriceSummaryContent kind 2 («قیمت هر مشاور», count × unit price, the total).
 */
@Composable
fun PriceSummaryContent(basePrice: Long, headline: String, finalPrice: Long) {
    PriceSummaryContent(basePrice, headline, finalPrice, 2).Content()
}
