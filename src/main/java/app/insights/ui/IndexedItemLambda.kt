/*
 * Renders one reminder row for a lazy-list index, reading it from a shared list and drawing it
 * with screen-edge horizontal padding in the given expanded mode.
 */
package app.insights.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.filter.ui.showOpportunityItem

class IndexedItemLambda(
    private val items: ArrayList<ReminderRow>,
    private val expanded: Boolean,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items or this lookup throws.
        val item = items[index]
        showOpportunityItem(
            item = item,
            modifier = Modifier.padding(horizontal = Spacing.screenHorizontal),
            modeExpanded = expanded,
        )
    }
}
