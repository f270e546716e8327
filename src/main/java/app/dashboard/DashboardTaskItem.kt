package app.dashboard

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** One task summary row of the home (PanelRenderer kind 27): icon, title and subtitle, and its count in a coloured badge. */
data class DashboardTaskItem(
    val icon: ImageVector,
    val title: String,
    val subtitle: String,
    val count: Int,
    val badgeColor: Color,
    val countColor: Color,
)
