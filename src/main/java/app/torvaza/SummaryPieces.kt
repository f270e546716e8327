package app.torvaza

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor

/** A small rounded label in [color] on a light wash of [tint]. */
@Composable
internal fun TagPill(text: String, tint: Color, color: Color) {
    Text(text, Modifier.background(tint.copy(alpha = 0.12f), RoundedCornerShape(50)).padding(horizontal = 8.dp, vertical = 2.dp), color = color, style = TextStyles.caption)
}

/** The summary text, its highlight lines and its meta line. */
@Composable
internal fun SummaryText(summary: String, highlights: List<String>, meta: String, usedLocalModel: Boolean) {
    Column {
        Text(summary, color = primaryTextColor(), style = TextStyles.body)
        highlights.forEach { Text("• $it", Modifier.padding(top = Spacing.s), color = primaryTextColor(), style = TextStyles.body) }
        if (meta.isNotBlank()) Text(meta, color = secondaryTextColor(), style = TextStyles.caption)
    }
}
