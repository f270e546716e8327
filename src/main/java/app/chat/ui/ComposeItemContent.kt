/*
 * Renders one today-task row by looking up the entry at index and passing its item, overdue flag
 * and enabled state to TodayTaskCard, with callbacks built for that row.
 */
package app.chat.ui

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.contract.MultiActionTask
import app.dossier.share.ActionHolder
import app.dossier.share.Spacing
import app.sheet.TodayTaskEntry
import app.screens2.TodayTaskCard

@Composable
fun LazyItemScope.TodayTaskItem(
    index: Int,
    items: List<TodayTaskEntry>,
    actions: ActionHolder,
    context: Context,
    viewModel: DateRangeViewModel,
    onShare: (TodayTaskEntry) -> Unit,
    state: State<TodayTasksUiState>,
) {
    // Throws IndexOutOfBoundsException if index is outside items, so the lazy list must pass
    // indices within the list's size.
    val item = items[index]
        val todayItem = item.item
        // state.value is read during composition, so a change to isEnabled recomposes the card;
        // onCall dials the contact and records the call through CallAction.
        TodayTaskCard(
            item = todayItem,
            isOverdue = item.isOverdue,
            enabled = state.value.isEnabled,
            onCall = CallAction(item, actions, context, viewModel),
            onViewDetails = item.TeamDetails(this, context, viewModel),
            onEdit = MultiActionTask(item, false, onShare, 3),
            onSchedule = MultiActionTask(viewModel, 4, item),
            onComplete = ResultCallback(viewModel, 0, item),
            modifier = Modifier.padding(horizontal = Spacing.medium)
        )
}
