package app.extraction.schedule

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * گزینه‌ی یک تراشه‌ی زمان‌بندی: برچسب، تعداد ساعت و آیکن.
 */
data class ScheduleChipOption(val label: String, val hours: Double, val icon: ImageVector)
