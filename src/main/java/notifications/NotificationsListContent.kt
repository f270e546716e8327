package notifications

import network.dto.NotificationDto

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.auth.DashboardItemRenderer
import app.dashboard.UpdateBanner
import app.dashboard2.UiState
import app.ui.screens2.addSection
import app.update.AppUpdateUiState
import app.update.UpdateChecker
import app.update.UpdateStatus

internal class NotificationsListContent(
    private val actionItems: List<NotificationDto>,
    private val viewModel: NotificationsViewModel,
    private val onItemClick: (NotificationDto) -> Unit,
    private val unreadItems: List<NotificationDto>,
    private val olderItems: List<NotificationDto>,
    uiState: MutableState<NotificationsUiState>,
    syncState: MutableState<AppUpdateUiState>,
    private val updateChecker: UpdateChecker,
    private val context: Context,
) : (LazyListScope) -> Unit {

    private val showUpdateBanner = true
    private val uiState = uiState
    private val syncState = syncState

    /**
     * Items are emitted in fixed order: error row, update banner, mark-all-read row, three
     * sections, then load-more row.
     */
    override fun invoke(scope: LazyListScope) {
        if (uiState.value.error != null) {
            // Shown only while an error message is present in the current state.
            scope.item(key = null, content = app.bridge.RuntimeBridge.composableLambdaInstance(-1406221412, true, DashboardItemRenderer(20, uiState)))
        }
        if (showUpdateBanner) {
            val s = syncState.value
            // The banner stays hidden once the update phase reaches UpToDate, even when visible is
            // set.
            if (s.visible && s.phase != UpdateStatus.UpToDate) {
                scope.item(key = null, content = { UpdateBanner(2, syncState, context, updateChecker)(this) })
            }
        }
        // Kept while marking is in progress so the row stays on screen as the count drops to zero.
        if (uiState.value.unreadCount > 0 || uiState.value.isMarkingAllRead) {
            scope.item(key = null, content = { ListItemContent(viewModel, uiState, 0)(this) })
        }
        scope.addSection("نیاز به اقدام", UiState.Action, actionItems, viewModel, onItemClick)
        scope.addSection("جدید و خوانده\u200cنشده", UiState.Unread, unreadItems, viewModel, onItemClick)
        scope.addSection("قدیمی\u200cتر", UiState.Older, olderItems, viewModel, onItemClick)
        if (uiState.value.hasMore) {
            // Kind 1 renders the load-more button; it is last so it follows all sections.
            scope.item(key = null, content = { ListItemContent(viewModel, uiState, 1)(this) })
        }
    }
}
