package app.dashboard

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui.screens2.ComposeUi
import app.update.AppUpdateManager
import app.update.AppUpdateUiState

/**
 * A list item showing the app-update card ([ComposeUi.renderUpdateBanner]: the offered version and its action).
 * Written from its caller: kind 2 is the notification list's banner (notifications/NotificationsListContent).
 */
class UpdateBanner(
    private val kind: Int,
    private val updateState: State<AppUpdateUiState>,
    private val context: Context,
    private val updateManager: AppUpdateManager,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ComposeUi.renderUpdateBanner(updateState, context, updateManager)
    }
}
