/*
 * Draws a card heading in one row: a 20 dp icon, an 8 dp gap, then the title in bold using the
 * primary text colour and TextStyles.sectionTitle.
 */
package app.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles
import app.ui.listing.accentColor
import app.ui.listing.primaryTextColor

/** A card's heading: [icon] in the accent colour, then [title] (written from ScheduleScreen's call). */
@Composable
fun SectionHeader(title: String, icon: ImageVector) {
    // Vertical centring lines up the icon's middle with the title's line height, so the 20 dp icon
    // does not sit high or low beside the text.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription makes accessibility services skip the icon, leaving the title
        // to describe the section.
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = accentColor())
        // An explicit fontWeight takes precedence over any weight set in TextStyles.sectionTitle.
        Text(title, color = primaryTextColor(), fontWeight = FontWeight.Bold, style = TextStyles.sectionTitle)
    }
}
