/*
 * Renders the extraction-schedule settings card: a horizontally scrollable row of interval chips,
 * a sentence describing the chosen interval, and manage and save buttons. ScheduleSettings holds
 * no state of its own. The current interval and the enabled flags come in as parameters, and each
 * tap is reported back through callbacks, so the caller must update intervalHours for the
 * selection to change. Each chip is an OptionItem built from the private intervalOptions list.
 */
package app.extraction.schedule

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.AppTypography
import app.dossier.share.DarkColors
import app.dossier.share.Dimens
import app.dossier.share.SizeTokens
import app.sheet.LabelRowContent
import app.ui.listing.PrimaryButton
import app.ui.listing.SecondaryButton
import app.ui.listing.isDarkTheme
import app.ui.listing.SectionCard
import app.ui.section.SectionHeader

/**
 * enabled only gates the interval chips, and saveEnabled only gates the save button; the manage
 * button stays clickable either way.
 */
@Composable
fun ScheduleSettings(
    intervalHours: Double,
    enabled: Boolean,
    onSelect: (Double) -> Unit,
    onOpenSchedules: () -> Unit,
    onCreateSchedule: () -> Unit,
    saveEnabled: Boolean,
    modifier: Modifier
) {
    SectionCard(modifier) {
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)) {
            SectionHeader("زمان\u200cبندی استخراج", icon = AppIcons.schedule)
            // Scrolls sideways so all seven chips stay reachable on narrow screens.
            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
            ) {
                intervalOptions.forEach { option ->
                    val selected = (intervalHours == option.hours)
                    OptionItem(option.label, option.icon, selected, enabled) {
                        onSelect(option.hours)
                    }
                }
            }

            // Matches exact Double constants, and in the else branch toInt() truncates, so 1.5
            // would read as 1 hour.
            val description = when (intervalHours) {
                0.25 -> "هر ۱۵ دقیقه یکبار استخراج به صورت خودکار انجام خواهد شد."
                0.5 -> "هر ۳۰ دقیقه یکبار استخراج به صورت خودکار انجام خواهد شد."
                1.0 -> "هر ۱ ساعت یکبار استخراج به صورت خودکار انجام خواهد شد."
                2.0 -> "هر ۲ ساعت یکبار استخراج به صورت خودکار انجام خواهد شد."
                12.0 -> "هر ۱۲ ساعت یکبار استخراج به صورت خودکار انجام خواهد شد."
                24.0 -> "هر ۲۴ ساعت یکبار استخراج به صورت خودکار انجام خواهد شد."
                // Intervals without a dedicated message (e.g. 6 hours) use the whole hour count
                else -> "هر ${intervalHours.toInt()} ساعت یکبار استخراج به صورت خودکار انجام خواهد شد."
            }
            Text(
                text = description,
                color = if (isDarkTheme()) DarkColors.secondaryText else AppColors.secondaryText,
                style = AppTypography.description,
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
            ) {
                // weight(1f) on both buttons splits the row width equally between them.
                PrimaryButton("مدیریت", onOpenSchedules, Modifier.weight(1f))
                SecondaryButton("ذخیره", onCreateSchedule, Modifier.weight(1f), enabled = saveEnabled)
            }
        }
    }
}

/**
 * One selectable chip. Surface handles the click and the disabled state, so onClick is not called
 * while enabled is false.
 */
@Composable
fun OptionItem(
    label: String,
    icon: ImageVector,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val shape = SizeTokens.optionShape
    // The background is one of four colors, picked from the selection state and the current theme.
    val bg = if (selected) {
        if (isDarkTheme()) DarkColors.selectedBackground else AppColors.selectedBackground
    } else {
        if (isDarkTheme()) DarkColors.optionBackground else AppColors.optionBackground
    }
    Surface(
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        color = bg,
    ) {
        // LabelRowContent returns a function, which the trailing () calls inside the Surface.
        LabelRowContent(selected, icon, label, 0)()
    }
}

/**
 * Chip order here is display order. Hours are Double so that 15 and 30 minutes can be expressed as
 * 0.25 and 0.5.
 */
private val intervalOptions = listOf(
    ScheduleChipOption("۱۵ دقیقه", 0.25, AppIcons.quarterHour),
    ScheduleChipOption("۳۰ دقیقه", 0.5, AppIcons.halfHour),
    ScheduleChipOption("۱ ساعت", 1.0, AppIcons.schedule),
    ScheduleChipOption("۲ ساعت", 2.0, AppIcons.schedule),
    ScheduleChipOption("۶ ساعت", 6.0, AppIcons.sixHours),
    ScheduleChipOption("۱۲ ساعت", 12.0, AppIcons.twelveHours),
    ScheduleChipOption("۲۴ ساعت", 24.0, AppIcons.fullDay)
)
