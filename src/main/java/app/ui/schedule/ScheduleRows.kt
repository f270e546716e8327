package app.ui.schedule

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.ui.listing.KeyEventUtils
import network.dto.ExtractionScheduleDto

// The three text rows of a schedule card (app/ui/screens/RunControlPanel), written from their calls: what the
// schedule has done, when it runs, and what it searches.

@Composable
private fun LabelRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth()) {
        Text("$label: ", color = KeyEventUtils.secondaryTextColor(), style = TextStyles.CaptionStyle)
        Text(value, color = KeyEventUtils.primaryTextColor(), style = TextStyles.CaptionStyle)
    }
}

/** The runs so far, the last run's status and the failures in a row. */
@Composable
fun ScheduleSummaryRow(state: ExtractionScheduleDto) {
    LabelRow("اجراها", TextFormatter.localizeDigits(state.runCount) + " · " + (state.lastStatus ?: "—") +
        if (state.consecutiveFailures > 0) " · " + TextFormatter.localizeDigits(state.consecutiveFailures) + " خطای پیاپی" else "")
}

/** The next and the last run time (a local or an ISO instant; as stored when neither can be read). */
@Composable
fun ScheduleTimingRow(state: ExtractionScheduleDto) {
    fun time(value: String?) = value?.let {
        TextFormatter.formatStoredDateTime(it)
            ?: runCatching { TextFormatter.formatDateTime(java.time.Instant.parse(it).toEpochMilli(), java.time.ZoneId.systemDefault()) }.getOrNull() ?: it
    } ?: "—"
    LabelRow("اجرای بعدی", time(state.nextRunAt) + " · آخرین اجرا: " + time(state.lastRunAt))
}

/** The searched category, city and district (the parts that are set). */
@Composable
fun ScheduleFilterRow(state: ExtractionScheduleDto) {
    val f = state.filters
    LabelRow("فیلترها", listOfNotNull(f.category, f.city, f.district, f.query).filter { it.isNotBlank() }.joinToString(" · ").ifEmpty { "—" })
}
