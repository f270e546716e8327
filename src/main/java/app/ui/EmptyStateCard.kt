package app.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.AppTypography
import app.dossier.share.DarkColors

/** A card with a title and a line under it, for a section with nothing to list (app/home/FileList). */
@Composable
fun EmptyStateCard(title: String, description: String, modifier: Modifier = Modifier) {
    val dark = isSystemInDarkTheme()
    Surface(modifier = modifier.fillMaxWidth(), shape = AppShapes.card, color = if (dark) DarkColors.cardBackground else AppColors.cardBackground) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(title, style = AppTypography.label, fontWeight = FontWeight.Bold, color = if (dark) DarkColors.textPrimary else AppColors.textPrimary)
            Text(description, style = AppTypography.label, color = if (dark) DarkColors.textMuted else AppColors.textSecondary)
        }
    }
}
