package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.DarkColors
import app.ui.listing.ListingScreens
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor

/*
 * Small shared pieces the screens import from app.ui2, written from their callers.
 */

/** The modifier the screens start from. */
object Modifier2 {
    @JvmField val Default: Modifier = Modifier
}

/** Clips to [shape]. */
fun Modifier.clipToShape(shape: Shape): Modifier = clip(shape)

/** The background of an icon's container. */
@Composable
fun iconContainerColor(): Color = if (ListingScreens.isDarkTheme()) DarkColors.iconBackground else AppColors.chipBackground

@Composable
fun primaryContentColor(): Color = primaryTextColor()

@Composable
fun secondaryContentColor(): Color = secondaryTextColor()

/** The colour of a row's trailing chevron. */
@Composable
fun trailingIconColor(): Color = if (ListingScreens.isDarkTheme()) DarkColors.textMuted else AppColors.textMuted

/** [content] under pull-to-refresh. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullRefreshBox(isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = modifier) { content() }
}

/** A labelled switch. */
@Composable
fun FilterToggle(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/** An action: its title over its subtitle, the whole clickable while [enabled]. */
@Composable
fun ActionItem(title: String, modifier: Modifier = Modifier, subtitle: String? = null, enabled: Boolean = true, onClick: () -> Unit) {
    Column(modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(vertical = 8.dp)) {
        Text(title, fontWeight = FontWeight.Bold, color = if (enabled) Color.Unspecified else secondaryTextColor())
        if (subtitle != null) Text(subtitle, color = secondaryTextColor())
    }
}
