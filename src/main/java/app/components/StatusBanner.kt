package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.BannerTone
import app.dossier.share.AppColors
import app.dossier.share.AppShapes

/** A banner of [tone]: its [title] (when given) over [message], on a muted background for Locked. */
@Composable
fun StatusBanner(message: String, tone: BannerTone, title: String? = null) {
    val tint = when (tone) { BannerTone.Locked -> AppColors.TextMuted }
    Column(Modifier.fillMaxWidth().background(tint.copy(alpha = 0.12f), AppShapes.IconContainer).padding(12.dp)) {
        if (title != null) Text(title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
        Text(message, style = MaterialTheme.typography.bodyMedium)
    }
}
