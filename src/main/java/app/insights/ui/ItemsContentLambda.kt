/*
 * Supplies two composable bodies for one reminder row. Inside a lazy list it draws the row itself
 * with screen-edge padding. Inside a flow row it draws one status label per status key of that
 * row.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.insights.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.filter.ui.showOpportunityItem
import app.filter.ui.statusLabel

class ItemsContentLambda(
    private val items: ReminderRow,
    private val kind: Int,
) {

    @Composable
    fun LazyItemScope.content() {
        showOpportunityItem(
            item = items,
            modifier = Modifier.padding(horizontal = Spacing.screenHorizontal),
        )
    }

    @Composable
    fun FlowRowScope.content() {
        // Labels follow the order of statusKeys, and an empty collection draws nothing.
        for (key in items.statusKeys) {
            statusLabel(key = key)
        }
    }
}
