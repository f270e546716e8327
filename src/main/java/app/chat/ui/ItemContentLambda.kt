/*
 * Draws one finance-dashboard card inside a lazy list item, choosing the UiComponents card by
 * `slotIndex`. Depending on the slot, the card receives either the whole dashboard data or its
 * summary, quality or growth part.
 */
package app.chat.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.screens2.UiComponents
import network.dto.DealFinanceDashboardData

// Item content for the finance dashboard list; `slotIndex` picks the card that is drawn.
class ItemContentLambda(val content: DealFinanceDashboardData, val slotIndex: Int) : Function3<LazyItemScope, Composer, Int, Any> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Any {
        when (slotIndex) {
            0 -> {
                // When `changed` masked with 0x11 equals 16 and the composer reports that it is
                // skipping, the group is skipped and the card from the previous composition stays.
                // Any other combination draws the card again. Every slot below applies this same
                // check.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Slots 0 and 1 both read `content.summary`, but they render it as different
                    // cards.
                    UiComponents.KPIStrip(content.summary, composer, 0)
                }
                return Unit
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    UiComponents.PipelineCard(content.summary, composer, 0)
                }
                return Unit
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    UiComponents.MonthlySummary(content, composer, 0)
                }
                return Unit
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    UiComponents.QualityBar(content.quality, composer, 0)
                }
                return Unit
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    UiComponents.GrowthBar(content.growth, composer, 0)
                }
                return Unit
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Any slotIndex outside 0 to 4, including a negative value, falls through to
                    // the finance overview.
                    UiComponents.FinanceOverview(content, composer, 0)
                }
                return Unit
            }
        }
    }
}
