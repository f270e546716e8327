package billing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles

// Written from its caller (app/advisor/PlanDetailsContent): a plan card's offer or "پیشنهادی" badge.

/** [text] in [contentColor] on a small rounded [containerColor] label. */
@Composable
fun PriceBadge(text: String, contentColor: Color, containerColor: Color) {
    Box(Modifier.clip(RoundedCornerShape(8.dp)).background(containerColor).padding(horizontal = 8.dp, vertical = 2.dp)) {
        Text(text, color = contentColor, fontWeight = FontWeight.SemiBold, style = TextStyles.CaptionStyle)
    }
}
