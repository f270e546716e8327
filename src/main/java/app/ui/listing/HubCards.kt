package app.ui.listing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.dashboard2.LoadState

/**
 * A hub card (DashboardItemContent): its icon ([iconRes], tinted [iconTint] when given), [title] and [subtitle] (after
 * [subtitleIcon]), its [section] label and [caption], the user's name ([trailingUser]) and a badge while [badgeCount] > 0;
 * a tap calls [onClick].
 */
@Composable
fun InfoCard(title: String, subtitle: String, subtitleIcon: ImageVector?, section: String, caption: String? = null, iconRes: Int,
             iconTint: Color? = null, trailingUser: String? = null, badgeCount: Int = 0, onClick: () -> Unit) {
    OutlinedCard(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(iconRes), null, tint = iconTint ?: MaterialTheme.colorScheme.primary)
            Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                Text(section, style = MaterialTheme.typography.labelSmall)
                Text(title, style = MaterialTheme.typography.titleSmall)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (subtitleIcon != null) Icon(subtitleIcon, null)
                    Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
                caption?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
            trailingUser?.let { Text(it) }
            if (badgeCount > 0) Badge { Text("$badgeCount") }
        }
    }
}

/** An empty list's card: [title] and [body] (the [state] it stands for), and [ctaLabel] when there is something to do ([onCta]). */
@Composable
fun EmptyCard(title: String, body: String, modifier: Modifier, state: LoadState, ctaLabel: String?, onCta: (() -> Unit)?) {
    OutlinedCard(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(body, style = MaterialTheme.typography.bodySmall)
            if (ctaLabel != null && onCta != null) OutlinedButton(onCta) { Text(ctaLabel) }
        }
    }
}
