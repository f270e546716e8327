package app.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.TextStyles
import app.insights.ui.InsightSection
import app.ui.listing.secondaryTextColor

/** A section's title and text; a [multiline] text is shown whole, another on one line. */
@Composable
fun SectionItem(section: InsightSection, multiline: Boolean) {
    Column {
        if (section.title.isNotBlank()) Text(section.title, fontWeight = FontWeight.SemiBold, style = TextStyles.label)
        Text(section.text, color = secondaryTextColor(), maxLines = if (multiline) Int.MAX_VALUE else 1, style = TextStyles.body)
    }
}
