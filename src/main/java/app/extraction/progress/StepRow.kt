/*
 * Draws one row of an extraction progress list and formats elapsed seconds for display. StepRow
 * marks a step as reached by comparing its position with the current step. formatDuration pads the
 * minutes and seconds before passing the text to TextFormatter.
 */
package app.extraction.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.extraction.schedule.ExtractionStep
import app.ui.listing.accentColor
import app.ui.listing.mutedTextColor
import app.ui.listing.primaryTextColor

/** One step of ProgressCard's list: a dot (done and current steps in the accent colour) and the step's label, bold while current. */
@Composable
fun StepRow(step: ExtractionStep, selection: ExtractionStep) {
    // A step counts as reached when it is declared at or before the current one in ExtractionStep,
    // so the enum's order decides which dots light up.
    val reached = step.ordinal <= selection.ordinal
    Row(horizontalArrangement = Arrangement.spacedBy(Spacing.SpacingSmall), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(10.dp).clip(CircleShape).background(if (reached) accentColor() else mutedTextColor().copy(alpha = 0.4f)))
        Text(
            step.label,
            color = if (reached) primaryTextColor() else mutedTextColor(),
            fontWeight = if (step == selection) FontWeight.SemiBold else FontWeight.Normal,
            style = TextStyles.Body,
        )
    }
}

/** [seconds] as minutes and seconds ("۰۱:۰۵"), with hours in front from an hour on. */
fun formatDuration(seconds: Long): String {
    // Negative input shows as zero.
    val s = seconds.coerceAtLeast(0)
    // For example, 65 gives "01:05" and 3725 gives "1:02:05"; the hours are not padded.
    val text = if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s % 3600 / 60, s % 60) else "%02d:%02d".format(s / 60, s % 60)
    return TextFormatter.localizeDigits(text)
}
