package app.scheduling

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.TextStyles
import network.dto.ExtractionRunDto

/** Composables of the extraction schedules. */
object ContentBuilder {
    /** One run of a schedule: its status, when it started and what it brought in; [isLast] leaves out the rule below it. */
    @JvmStatic
    @Composable
    fun extractionRun(run: ExtractionRunDto, isLast: Boolean) {
        Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Text("#${run.id} ${run.status ?: ""}", fontWeight = FontWeight.SemiBold, style = TextStyles.title, color = AppColors.textPrimary)
            Text(run.startedAt ?: "", style = TextStyles.caption, color = AppColors.textMuted)
            Text("${run.ingestedCount} / ${run.createdCount} / ${run.updatedCount} / ${run.skippedCount}", style = TextStyles.body, color = AppColors.textSecondary)
            run.error?.takeIf { it.isNotBlank() }?.let { Text(it, style = TextStyles.body, color = AppColors.error) }
            if (!isLast) HorizontalDivider(Modifier.padding(top = 6.dp))
        }
    }
}
