package app.ui.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.sheet.SectionContentLambda
import app.ui.listing.TorvaZaSection

// Sheet body: the advisor info section followed by the display settings section.
internal fun SheetScaffoldContent(
    expanded: Boolean,
    title: String,
    titleContent : (String) -> Unit,
    subtitle: String,
    subtitleContent : (String) -> Unit,
    hint: String,
    hintContent : (String) -> Unit,
    label: String,
    labelContent : (String) -> Unit,
    visibleA: Boolean,
    contentA : (Boolean) -> Unit,
    visibleB: Boolean,
    contentB : (Boolean) -> Unit,
    visibleC: Boolean,
    contentC : (Boolean) -> Unit,
    visibleD: Boolean,
    contentD : (Boolean) -> Unit,
    visibleE: Boolean,
    contentE : (Boolean) -> Unit,
    caption: String,
    captionContent : (String) -> Unit,
    visibleF: Boolean,
    contentF : (Boolean) -> Unit
): @Composable ColumnScope.() -> Unit = {

    TorvaZaSection(
        "اطلاعات مشاور",
        null,
        sectionContent = SectionContentLambda(
            expanded,
            title,
            titleContent,
            subtitle,
            subtitleContent,
            hint,
            hintContent,
            label,
            labelContent
        )
    )

    TorvaZaSection(
        "تنظیمات نمایش",
        null,
        sectionContent = SheetSectionContent(
            publicPageEnabled = visibleA,
            publicPageLink = contentA,
            addressEnabled = visibleB,
            addressLink = contentB,
            notesEnabled = visibleC,
            notesLink = contentC,
            internalNotesEnabled = visibleD,
            internalNotes = contentD,
            locationEnabled = visibleE,
            locationLink = contentE,
            distanceUnitSuffix = caption,
            radiusHidden = expanded,
            radiusLink = captionContent,
            nearbyEnabled = visibleF,
            nearbyLink = contentF
        )
    )
}
