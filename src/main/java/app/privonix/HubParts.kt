/*
 * Draws the pieces of the hub screen: a header with the user's name and notification and settings
 * buttons, an update banner driven by AppUpdateUiState, section titles and tappable activity rows.
 * The header and banner read State objects during composition, so changes to PrivoNixUiState or
 * the update state recompose them. The banner's buttons call AppUpdateManager directly.
 */
package app.privonix

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.ui.listing.PrimaryButton
import app.ui.listing.SecondaryButton
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor
import app.update.AppUpdateManager
import app.update.AppUpdateUiState
import app.update.UpdateCheckPhase

/** The hub's top: the user's name (tapping it runs [onHeaderClick]), notifications with their count, settings. */
@Composable
internal fun PrivoNixHeader(onOpenNotifications: () -> Unit, onOpenSettings: () -> Unit, onHeaderClick: () -> Unit, uiState: State<PrivoNixUiState>) {
    Row(Modifier.fillMaxWidth().padding(horizontal = Spacing.medium, vertical = Spacing.small), verticalAlignment = Alignment.CenterVertically) {
        // Only the name column takes the weight, so it fills the free space and pushes both icon
        // buttons to the trailing edge; the whole column, not just the text, is the tap target.
        Column(Modifier.weight(1f).clickable(onClick = onHeaderClick)) {
            Text(uiState.value.userName, color = primaryTextColor(), fontWeight = FontWeight.SemiBold, style = TextStyles.title)
        }
        IconButton(onOpenNotifications) {
            // The badge is drawn only for a positive count, so a count of zero shows the bare
            // bell; the number is passed through TextFormatter.formatDigits.
            BadgedBox(badge = {
                val count = uiState.value.notificationBadgeCount
                if (count > 0) Badge { Text(TextFormatter.formatDigits(count)) }
            }) { Icon(Icons.Outlined.Notifications, contentDescription = "اعلان‌ها", tint = primaryTextColor()) }
        }
        IconButton(onOpenSettings) { Icon(Icons.Outlined.Settings, contentDescription = "تنظیمات", tint = primaryTextColor()) }
    }
}

/** The update banner: the new version, the download's progress, and its actions. */
@Composable
internal fun AppUpdateStatusSection(updateState: State<AppUpdateUiState>, context: Context, updateManager: AppUpdateManager) {
    // Reading value here subscribes this composable to the update state, so each change redraws
    // the whole banner.
    val state = updateState.value
    Column(Modifier.fillMaxWidth().padding(horizontal = Spacing.medium, vertical = Spacing.small), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        // Without a versionName the title falls back to the fixed heading.
        Text(
            state.version?.versionName?.let { "نسخه جدید $it" } ?: "به‌روزرسانی",
            color = primaryTextColor(), fontWeight = FontWeight.SemiBold, style = TextStyles.title,
        )
        state.message?.let { Text(it, color = secondaryTextColor(), style = TextStyles.body) }
        state.error?.let { Text(it, color = secondaryTextColor(), style = TextStyles.body) }
        // The bar shows during a check even at progress 0, and otherwise whenever progress is
        // above 0; a progress of 0.4 keeps it visible in any phase.
        if (state.phase == UpdateCheckPhase.Checking || state.progress > 0f) {
            LinearProgressIndicator(progress = { state.progress }, modifier = Modifier.fillMaxWidth())
            if (state.progressLabel.isNotBlank()) Text(state.progressLabel, style = TextStyles.caption)
        }
        // Actions appear only in the Available phase; a forced update offers only the start
        // button, so the user cannot postpone it.
        if (state.phase == UpdateCheckPhase.Available) {
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                PrimaryButton("دریافت", updateManager::startUpdate, Modifier.weight(1f))
                if (!state.forceUpdate) SecondaryButton("بعداً", updateManager::later, Modifier.weight(1f))
            }
        }
    }
}

/** A section's title over its rows. */
@Composable
internal fun SectionTitle(title: String) {
    Text(
        title,
        Modifier.padding(horizontal = Spacing.medium, vertical = Spacing.small),
        color = secondaryTextColor(), fontWeight = FontWeight.SemiBold, style = TextStyles.label,
    )
}

/** One hub row: icon, label and help line. */
@Composable
internal fun ActivityListItem(entry: ActivityEntry, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // clickable sits before padding, so the 12dp vertical padding is part of the tap area.
    Row(
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A row without an icon starts directly with its text, because the spacing applies only
        // between the children that are present.
        entry.icon?.let { Icon(it, contentDescription = null) }
        Column {
            Text(entry.label, color = primaryTextColor(), style = TextStyles.body)
            entry.subtitle?.let { Text(it, color = secondaryTextColor(), style = TextStyles.caption) }
        }
    }
}
