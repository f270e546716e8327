package notifications

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.advisor.ContentDialogComposable
import app.dashboard2.DfNotificationVisual
import app.dashboard2.UiState
import app.dossier.share.AppColors
import app.dossier.share.TextFormatter
import network.dto.NotificationDto

/** The look of a notification row: the app's notification icon on its accent (the notifications carry no visual of their own). */
private val notificationVisual = DfNotificationVisual(Icons.Filled.Notifications, AppColors.accent, AppColors.highlightContainer)

/**
 * One notification of a list [section]: the first-commit row (ContentDialogComposable's row: the dot, the title, the body,
 * the time and the icon; a read one dimmed); a tap hands it to [onClick].
 */
@Composable
fun NotificationRow(item: NotificationDto, section: UiState, onClick: (NotificationDto) -> Unit) {
    Box(Modifier.fillMaxWidth().clickable { onClick(item) }) {
        ContentDialogComposable(false, item.isRead, section, notificationVisual, item.title, item.body.orEmpty(),
            item.createdAt?.let { TextFormatter.formatRelativeTime(it) }.orEmpty()).invoke(currentComposer, 0)
    }
}
