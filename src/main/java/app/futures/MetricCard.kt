/*
 * Draws one team metric as a card, stacking its icon, value and label from top to bottom inside 12
 * dp of padding.
 */
package app.futures

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles
import app.team.ui.TeamMetric

/** One metric's card: its icon in its tint, its value and its label. */
@Composable
fun showMetricCard(metric: TeamMetric, modifier: Modifier) {
    Card(modifier) {
        Column(Modifier.padding(12.dp)) {
            // The icon has no content description, so accessibility services treat it as
            // decorative and read only the value and label that follow.
            Icon(metric.icon, contentDescription = null, tint = metric.tint)
            Text(metric.value, style = TextStyles.TitleStyle)
            Text(metric.label, style = TextStyles.CaptionStyle)
        }
    }
}
