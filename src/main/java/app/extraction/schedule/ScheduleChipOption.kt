package app.extraction.schedule

import app.ui.icons.IconResource

/**
 * گزینه‌ی یک تراشه‌ی زمان‌بندی: برچسب، تعداد ساعت و آیکن.
 */
data class ScheduleChipOption(val label: String, val hours: Double, val icon: IconResource)
