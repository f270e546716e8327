/*
 * Draws an extraction progress card from values the caller has already computed. It shows a header
 * with status text, an optional group heading and the running elapsed time, beside a pulsing
 * spinner, then a determinate bar, an item count, an estimated remaining time and one row per
 * ExtractionStep. Nothing is computed or stored here. The card reads elapsed.longValue and
 * pulse.value during composition, so it recomposes whenever either changes, for example on each
 * tick of CounterTicker. Batch wording is chosen only by subGroupTotal being greater than one.
 */
package app.extraction.schedule

import app.ui.listing.accentColor
import app.ui.listing.mutedTextColor
import app.components.onAccentColor
import app.ui.listing.primaryTextColor
import app.components.progressTrackColor
import app.ui.listing.secondaryTextColor
import app.dossier.share.ShapeTokens
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.extraction.progress.StepRow
import app.extraction.progress.formatDuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ProgressCard(
    progress: Float,
    total: Int,
    currentIndex: Int,
    remainingSeconds: Long,
    subGroupTotal: Int,
    groupLabel: String?,
    subGroupIndex: Int,
    title: String,
    elapsed: MutableLongState,
    pulse: State<Float>,
    selection: ExtractionStep,
) {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.SpacingLarge)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.SpacingSmall)) {
                // A subGroupTotal above one switches the status to the batch wording. A total of 0
                // or 1 gives the single-run wording.
                Text(
                    text = if (subGroupTotal > 1) "استخراج گروهی…" else "در حال استخراج…",
                    color = primaryTextColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = TextStyles.Subtitle,
                )
                // A null or blank groupLabel hides this line entirely.
                if (groupLabel != null && !groupLabel.isBlank()) {
                    // With several subgroups, the label is prefixed by its position. For example,
                    // index 2 and total 5 are both passed through TextFormatter.localizeDigits and
                    // placed before the label. subGroupIndex is shown as given, so the caller
                    // decides whether counting starts at 0 or 1.
                    val heading = if (subGroupTotal > 1) {
                        "دسته ${TextFormatter.localizeDigits(subGroupIndex.toString())} از ${TextFormatter.localizeDigits(subGroupTotal.toString())} — $groupLabel"
                    } else groupLabel

                    Text(
                        text = heading,
                        color = accentColor(),
                        fontWeight = FontWeight.Medium,
                        style = TextStyles.Body,
                    )
                }
                // Reading elapsed.longValue here ties this Text to the counter, so it redraws on
                // every change. The same formatDuration is used for remainingSeconds below.
                Text(
                    text = "$title · ${formatDuration(elapsed.longValue)}",
                    color = secondaryTextColor(),
                    style = TextStyles.Caption,
                )
            }

            // Reading pulse.value in scale makes the circle grow and shrink with whatever value
            // the caller animates. A value of 1 leaves it at its 52 dp size.
            Box(
                modifier = Modifier
                    .scale(pulse.value)
                    .size(52.dp)
                    .clip(CircleShape)
                    .background(accentColor()),
                contentAlignment = Alignment.Center,
            ) {
                // No progress is passed, so this spinner is indeterminate and only shows that work
                // is ongoing. The linear bar below carries the actual fraction.
                CircularProgressIndicator(
                    modifier = Modifier.size(32.dp),
                    color = onAccentColor(),
                    strokeWidth = 2.5.dp,
                )
            }
        }

        // The lambda form reads progress when the bar is drawn. The value is expected in 0f..1f,
        // so 0.25f fills a quarter of the bar.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier.fillMaxWidth().clip(ShapeTokens.Small),
            color = accentColor(),
            trackColor = progressTrackColor(),
        )
        // The count line is skipped when total is 0. currentIndex is printed as given, without the
        // digit localization used in the group heading.
        if (total > 0) {
            Text(
                text = "$currentIndex از $total آگهی",
                color = primaryTextColor(),
                fontWeight = FontWeight.Medium,
                style = TextStyles.Body,
            )
        }
        // The remaining-time estimate is shown even when total is 0 and comes straight from
        // remainingSeconds.
        Text(
            text = "زمان باقی\u200Cمانده تقریبی: " + formatDuration(remainingSeconds),
            color = mutedTextColor(),
            style = TextStyles.Label,
        )
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.SpacingMedium)) {
            // Each ExtractionStep entry gets a row in declaration order. Every row receives the
            // same current selection, so each one can compare itself with it.
            ExtractionStep.entries.forEach { step ->
                StepRow(step, selection)
            }
        }
    }
}
