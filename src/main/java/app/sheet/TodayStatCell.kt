package app.sheet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** One cell of the today stat tabs (PanelRenderer kind 10): its label, value, colour and icon, the tab it selects and its click. */
data class TodayStatCell(
    val label: String,
    val value: String,
    val color: Color,
    val icon: ImageVector?,
    val tab: FilterType,
    val onClick: () -> Unit,
)
