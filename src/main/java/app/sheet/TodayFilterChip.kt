package app.sheet

/** A filter chip of the today view: the tab it selects, its label, the item count and its icon. */
internal data class TodayFilterChip(
    val tab: FilterType,
    val label: String,
    val count: Int,
    val icon: androidx.compose.ui.graphics.vector.ImageVector,
)
