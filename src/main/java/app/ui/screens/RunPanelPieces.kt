package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.ui.listing.KeyEventUtils
import app.dossier.share.Spacing
import network.dto.ExtractionRunDto
import network.dto.ExtractionScheduleDto

// Written from RunControlPanel's calls: the names it reads from a schedule, and its run history.

/** Whether the schedule runs (the DTO's is_enabled). */
val ExtractionScheduleDto.enabled: Boolean get() = isEnabled

/** The schedule's title. */
val ExtractionScheduleDto.name: String get() = title

/** The most listings a run takes (the DTO's max_items). */
val ExtractionScheduleDto.count: Int get() = maxItems

/** The schedule's runs, newest first as the server sends them: id, status and the listings taken in. */
@Composable
fun RunHistoryList(history: List<*>) {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.SpacingTiny)) {
        val runs = history.filterIsInstance<ExtractionRunDto>()
        if (runs.isEmpty()) Text("اجرایی ثبت نشده است", color = KeyEventUtils.secondaryTextColor(), style = TextStyles.CaptionStyle)
        runs.forEach { run ->
            Text("#" + TextFormatter.localizeDigits(run.id) + " · " + (run.status ?: "") + " · " +
                TextFormatter.localizeDigits(run.ingestedCount) + " آگهی" + (run.error?.let { " · $it" } ?: ""),
                color = KeyEventUtils.primaryTextColor(), style = TextStyles.CaptionStyle)
        }
    }
}
