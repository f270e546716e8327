package app.team.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** A team workspace destination with its count, colors, icon and click action. */
data class TeamDestination(
    val title: String,
    val subtitle: String,
    val countLabel: String,
    val countValue: String,
    val tint: Color,
    val background: Color,
    val icon: ImageVector,
    val onClick: () -> Unit,
)
