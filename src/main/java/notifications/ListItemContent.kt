package notifications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.listing.ButtonRow
import app.ui.listing.SharedWidgets.Companion.MarkAllReadRow
import app.ui.listing.invoke

internal class ListItemContent(
    viewModel: NotificationsViewModel,
    uiState: MutableState<NotificationsUiState>,
    private val kind: Int,
) : @Composable (LazyItemScope) -> Unit {

    private val viewModel = viewModel
    private val uiState = uiState

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Kind 0 is the mark-all-read row; every other value, not just 1, falls through to the
        // load-more button.
        when (kind) {
            0 -> MarkAllReadRow(
                unreadCount = uiState.value.unreadCount,
                isMarking = uiState.value.isMarkingAllRead,
                onMarkAllRead = viewModel::markAllRead,
            )
            else -> ButtonRow(
                label = if (uiState.value.isLoadingMore)
                    "در حال بارگذاری…"
                else
                    "بیشتر",
                onClick = viewModel::loadMore,
                primary = !uiState.value.isLoadingMore,
                enabled = !uiState.value.isLoadingMore,
            )
        }
    }
}
