/*
 * Draws one extraction schedule as a card: a colored top strip, a header with an interval icon,
 * the name, the interval and the count, an enable switch, the shared schedule rows, an optional
 * error banner, action buttons and an expandable run history. Every displayed value is read from
 * the passed ExtractionScheduleDto and the isVisible flag, and each user action is forwarded to a
 * caller lambda. The caller must therefore update state or isVisible and recompose before the
 * switch, the status text, the strip or the history change.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.AppShapes
import app.dossier.share.DarkColors as ColorPalette
import app.dossier.share.Spacing as SizeTokens
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.format.formatInterval
import app.ui.common.BannerKind
import app.ui.listing.Banner
import app.ui.listing.DangerButton
import app.ui.listing.ListingScreens
import app.ui.listing.PrimaryButton
import app.ui.listing.SecondaryButton
import app.ui.schedule.ScheduleFilterRow
import app.ui.schedule.ScheduleSummaryRow
import app.ui.schedule.ScheduleTimingRow
import network.dto.ExtractionScheduleDto

/**
 * The history list is typed List<*> and is handed unchanged to RunHistoryList.
 */
@Composable
fun RunControlPanel(
    state: ExtractionScheduleDto,
    accentColor: Color,
    isVisible: Boolean,
    onToggle: () -> Unit,
    onRun: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    history: List<*>
) {
    // The muted color is picked once per composition from the dark or light palette, and it is
    // reused for the status text, the disabled strip and the count line.
    val mutedColor = if (ListingScreens.isDarkTheme()) ColorPalette.ColorMuted else AppColors.ColorMuted
    // The label and the color both follow state.enabled, so they change together with the Switch
    // below; a stopped schedule shows the muted color instead of the accent.
    val statusLabel = if (state.enabled) "\u0641\u0639\u0627\u0644" else "\u0645\u062a\u0648\u0642\u0641"
    val statusColor = if (state.enabled) accentColor else mutedColor

    // Icon reflects how often the schedule runs (interval in hours)
    val intervalIcon = when {
        // The checks run top to bottom and the first bound that fits wins: 1.0 fails the 0.25 and
        // 0.5 checks and gets IntervalTwoHours, 8.0 gets IntervalTwelveHours, anything above 12.0
        // gets IntervalDaily, and zero or negative values fall into the first bucket.
        state.intervalHours <= 0.25 -> AppIcons.IntervalQuarterHour
        state.intervalHours <= 0.5 -> AppIcons.IntervalHalfHour
        state.intervalHours <= 2.0 -> AppIcons.IntervalTwoHours
        state.intervalHours <= 6.0 -> AppIcons.IntervalSixHours
        state.intervalHours <= 12.0 -> AppIcons.IntervalTwelveHours
        else -> AppIcons.IntervalDaily
    }

    Column {
        // This is a full-width 4 dp strip, in solid accent when the schedule is enabled and
        // otherwise in the muted color at 35% alpha.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .background(
                    if (state.enabled) accentColor else mutedColor.copy(alpha = 0.35f),
                    RectangleShape
                )
        )

        Column(
            modifier = Modifier.padding(SizeTokens.SpacingLarge),
            verticalArrangement = Arrangement.spacedBy(SizeTokens.SpacingMedium)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(SizeTokens.SpacingMedium),
                verticalAlignment = Alignment.Top
            ) {
                // A 48 dp tile with a 14% alpha accent tint sits behind the 22 dp icon; the icon
                // has no content description because the interval is also shown as text beside it.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .background(accentColor.copy(alpha = 0.14f), AppShapes.IconContainer),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = intervalIcon,
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = accentColor
                    )
                }

                // weight(1f) gives this column whatever width remains after the fixed icon tile
                // and the switch column, so a long name ellipsizes after two lines instead of
                // pushing the switch away.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(SizeTokens.SpacingTiny)
                ) {
                    Text(
                        text = state.name,
                        color = if (ListingScreens.isDarkTheme()) ColorPalette.ColorTextPrimary else AppColors.ColorTextPrimary,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyles.TitleStyle
                    )
                    Text(
                        text = formatInterval(state.intervalHours),
                        color = accentColor,
                        fontWeight = FontWeight.Medium,
                        style = TextStyles.CaptionStyle
                    )
                    // state.count is turned into a string and passed through
                    // TextFormatter.localizeDigits before it is placed between the two fixed text
                    // fragments.
                    Text(
                        text = "\u062d\u062f\u0627\u06a9\u062b\u0631 ${TextFormatter.localizeDigits(state.count.toString())} \u0622\u06af\u0647\u06cc",
                        color = mutedColor,
                        style = TextStyles.CaptionStyle
                    )
                }

                Column(
                    verticalArrangement = Arrangement.spacedBy(SizeTokens.SpacingTiny),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The new checked value is ignored and onToggle is called instead; the thumb
                    // follows only state.enabled, so it moves only after the caller changes state.
                    Switch(
                        checked = state.enabled,
                        onCheckedChange = { onToggle() },
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = accentColor,
                            uncheckedThumbColor = Color.White,
                            uncheckedTrackColor = if (ListingScreens.isDarkTheme()) ColorPalette.ColorSwitchTrack else AppColors.ColorSwitchTrack
                        )
                    )
                    Text(
                        text = statusLabel,
                        color = statusColor,
                        style = TextStyles.CaptionStyle
                    )
                }
            }

            ScheduleSummaryRow(state)
            ScheduleTimingRow(state)
            ScheduleFilterRow(state)

            // Null, empty and whitespace-only errors all become null here, so the banner appears
            // only when the error has visible text.
            val lastError = state.lastError?.takeIf { it.isNotBlank() }
            if (lastError != null) {
                Banner(lastError, BannerKind.Error, icon = AppIcons.Error)
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(SizeTokens.SpacingSmall)
            ) {
                // The run button takes a full line, and the two buttons below split one row evenly
                // because each has weight(1f).
                PrimaryButton(
                    label = "\u0627\u062c\u0631\u0627 \u0627\u0644\u0627\u0646",
                    onClick = onRun,
                    modifier = Modifier.fillMaxWidth()
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(SizeTokens.SpacingSmall)
                ) {
                    // The label flips with isVisible, while the click goes to onEdit; whether the
                    // history section below opens or closes depends on what the caller does with
                    // isVisible.
                    SecondaryButton(
                        label = if (isVisible) "\u0628\u0633\u062a\u0646 \u062a\u0627\u0631\u06cc\u062e\u0686\u0647" else "\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0627\u062c\u0631\u0627",
                        onClick = onEdit,
                        modifier = Modifier.weight(1f)
                    )
                    DangerButton(
                        label = "\u062d\u0630\u0641",
                        onClick = onDelete,
                        modifier = Modifier.weight(1f)
                    )
                }
            }

            // The history expands and fades in when isVisible turns true, and it shrinks and fades
            // out when it turns false; RunHistoryList is composed only while the section is
            // visible or animating.
            AnimatedVisibility(
                visible = isVisible,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut()
            ) {
                RunHistoryList(history)
            }
        }
    }
}
