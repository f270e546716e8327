package app.ui.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppShapes
import app.dossier.share.TextStyles

/** One figure of a stats row: [value] over [label] in [color] on [bgColor]. Written from its caller (app/ui/screens/RunStatsHeader). */
@Composable
fun StatBlock(value: String, label: String, color: Color, bgColor: Color, modifier: Modifier = Modifier) {
    Column(
        modifier.background(bgColor, AppShapes.IconContainer).padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(value, color = color, fontWeight = FontWeight.Bold, style = TextStyles.TitleStyle)
        Text(label, color = color, style = TextStyles.CaptionStyle)
    }
}
