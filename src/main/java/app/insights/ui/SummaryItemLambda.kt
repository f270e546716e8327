/*
 * Draws one of two fixed lazy-list items for the insights screen: a padded section title, or an
 * empty-state message. The companion keeps one shared instance of each, so callers can pass them
 * as item content without creating new objects.
 */
package app.insights.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dashboard2.LoadState
import app.dossier.share.Spacing
import app.ui.listing.ButtonRow
import app.ui.listing.ErrorMapper

class SummaryItemLambda(private val kind: Int) {

    @Composable
    fun LazyItemScope.content() {
        // Only 0 selects the title, and every other value falls to the empty-state branch.
        when (kind) {
            0 -> Box(Modifier.padding(horizontal = Spacing.screenHorizontal)) {
                ErrorMapper.sectionTitle(
                    title = "خلاصه تحلیل",
                )
            }
            else -> ButtonRow.stateMessage(
                title = "بینشی ثبت نشده",
                body = "برای این فایل هنوز تحلیل تفصیلی موجود نیست.",
                modifier = Modifier.padding(horizontal = Spacing.screenHorizontal),
                loadState = LoadState.Empty,
            )
        }
    }

    companion object {
        val ANALYSIS_ITEM: SummaryItemLambda = SummaryItemLambda(0)
        val EMPTY_STATE_ITEM: SummaryItemLambda = SummaryItemLambda(1)
    }
}
