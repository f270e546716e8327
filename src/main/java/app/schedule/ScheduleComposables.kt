package app.schedule

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.extraction.schedule.ScheduleSettings
import app.ui2.render

object ScheduleComposables {
    /**
     * The extraction's schedule interval picker (FormContentLambda kind 12) for lowered callers: the
     * first-commit ScheduleSettings (the interval options, «مدیریت زمان‌بندی‌ها» and the save button).
     */
    @Suppress("UNCHECKED_CAST")
    fun ScheduleIntervalPicker(intervalHours: Double, enabled: Boolean, onSelect: Function1<*, *>, onOpenSchedules: () -> Unit, onCreateSchedule: () -> Unit,
                               saveEnabled: Boolean, modifier: Modifier, composer: Composer, changed: Int) =
        render(composer) { ScheduleSettings(intervalHours, enabled, onSelect as (Double) -> Unit, onOpenSchedules, onCreateSchedule, saveEnabled, modifier) }
}
