package app.ui.listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.dashboard2.LoadState
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.DarkColors

/** The thin vertical line between two stats of a stat strip (ComposeSectionLambda's last kind). */
@Composable
fun StatDivider() {
    Column(Modifier.width(1.dp).height(28.dp).background(if (isDarkTheme()) DarkColors.divider else AppColors.Divider)) {}
}

/**
 * A quick action of ComposeSectionLambda's action row (kind 6): [icon] on a [background] tile
 * tinted [tint], a badge with [badgeCount] when it is above 0, [label] below; disabled, a tap
 * does nothing.
 */
@Composable
fun ActionButton(
    label: String,
    icon: ImageVector?,
    tint: Color,
    background: Color,
    modifier: Modifier,
    onClick: () -> Unit,
    badgeCount: Int?,
    enabled: Boolean,
) {
    Surface(onClick = onClick, modifier = modifier, enabled = enabled, color = Color.Transparent) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            BadgedBox(badge = { if (badgeCount != null && badgeCount > 0) Badge { Text("$badgeCount") } }) {
                Surface(shape = AppShapes.Pill, color = background) {
                    if (icon != null) Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.padding(10.dp).size(22.dp))
                }
            }
            Text(label, color = if (enabled) primaryTextColor() else secondaryTextColor(), style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** [EmptyState] with the content area's [state]: NoResults shows the search picture, the rest the empty one. */
@Composable
fun EmptyState(title: String, subtitle: String?, state: LoadState) {
    EmptyState(title, subtitle, icon = if (state == LoadState.NoResults) EmptyStateIcon.NoResults else EmptyStateIcon.Empty)
}
