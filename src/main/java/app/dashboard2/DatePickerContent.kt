/*
 * Renders a date and time picker body as a Compose lambda object: a centered caption with the
 * formatted selectedMillis, then a date picker, a time picker, or both, depending on pickerMode.
 * The picked values live in five MutableIntState holders owned by the caller. Each picker reads
 * its fields from them and writes changes straight back, so the caller sees edits on
 * recomposition. The caption shows selectedMillis rather than the state holders, so it changes
 * only when the caller builds this object with a new value.
 */
package app.dashboard2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.ui.listing.TimePickerFields
import app.ui.listing.YearMonthDayPicker
import java.time.ZoneId

class DatePickerContent(
    private val selectedMillis: Long,
    private val zone: ZoneId?,
    private val pickerMode: PickerMode,
    private val hourState: MutableIntState,
    private val minuteState: MutableIntState,
    private val periodState: MutableIntState,
    private val yearState: MutableIntState,
    private val monthState: MutableIntState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.md),
            horizontalAlignment = Alignment.Start
        ) {
            // zone!! throws NullPointerException when zone is null, so a zone must be supplied
            // before this composes.
            Text(
                text = "انتخاب‌شده: ${TextFormatter.format(selectedMillis, zone!!)}",
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.accent,
                textAlign = TextAlign.Center,
                style = TextStyles.captionStyle
            )
            // Only Time mode hides the date fields; every other mode, Date included, shows them.
            if (pickerMode != PickerMode.Time) {
                // The year, month and day fields are bound to hourState, minuteState and
                // periodState in that order, and each onChange writes the same holder its field
                // reads.
                YearMonthDayPicker(
                    selectedYear = hourState.intValue,
                    selectedMonth = minuteState.intValue,
                    selectedDay = periodState.intValue,
                    onYearChange = { hourState.intValue = it },
                    onMonthChange = { minuteState.intValue = it },
                    onDayChange = { periodState.intValue = it },
                    onPersianChange = null
                )
            }
            // Only Date mode hides the time fields, so a mode that is neither Date nor Time shows
            // both pickers.
            if (pickerMode != PickerMode.Date) {
                // Hour and minute are bound to yearState and monthState; periodState is used only
                // by the date fields above.
                TimePickerFields(
                    selectedHour = yearState.intValue,
                    selectedMinute = monthState.intValue,
                    onHourChange = { yearState.intValue = it },
                    onMinuteChange = { monthState.intValue = it },
                    onPersianChange = null
                )
            }
        }
    }
}
