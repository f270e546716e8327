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
 * current filter's), one card per [ExportFormat] (disabled while [exporting]), and close.
 */
@Composable
fun ContactExportSheet(count: Int, filtered: Boolean, title: String, exporting: Boolean, onExport: (ExportFormat) -> Unit, onDismiss: () -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Text(title, style = TextStyles.TitleStyle)
        // The first-commit export picker (app/sheet ExportSheetContent kind 0): a header card with how many go out and by which
        // filter (its ExportSheetHeader draws the first-commit FilterSummary), «در حال آماده‌سازی فایل…» while [exporting], then
        // «فرمت خروجی» and the three formats (XLSX, CSV, JSON; PickerOptionCallbacks 5-7), off while exporting.
        app.sheet.ExportSheetContent(exporting, TextFormatter.toPersianDigits(count.toString()), filtered, "", { f -> onExport(f as ExportFormat) })
            .invoke(null, androidx.compose.runtime.currentComposer, 0)
        LinkButton("بستن", onDismiss)
    }
}
