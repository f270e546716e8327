package app.export

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.ui.listing.LinkButton
import app.ui.listing.SecondaryButton
import app.ui.listing.secondaryTextColor

/**
 * The contacts' export sheet (the first commit's MembersSheetLambda kind 1): how many contacts go out ([filtered]: the
 * current filter's), one button per [ExportFormat] (disabled while [exporting]), and close.
 */
@Composable
fun ContactExportSheet(count: Int, filtered: Boolean, title: String, exporting: Boolean, onExport: (ExportFormat) -> Unit, onDismiss: () -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Text(title, style = TextStyles.TitleStyle)
        // How many go out and by which filter (part-sheets: the first-commit FilterSummary, its export summary).
        app.sheet.FilterSummary(TextFormatter.toPersianDigits(count.toString()), null, filtered).invoke(androidx.compose.runtime.currentComposer, 0)
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
            ExportFormat.values().forEach { f -> SecondaryButton(f.displayName, { onExport(f) }, enabled = !exporting, loading = exporting) }
        }
        LinkButton("بستن", onDismiss)
    }
}
