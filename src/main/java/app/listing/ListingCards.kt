/*
 * Draws a listing summary card as a lowered composable. SummaryCard takes the caller's Composer
 * and draws its body through render. Blank text fields are left out, so missing parts take no
 * space, and the three actions share a single busy flag.
 */
package app.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles
import app.ui2.render

object ListingCards {
    /**
     * A listing's summary card (app/sheet ContactSectionContent kind 8): headline, summary, place and price, its two info lines,
     * then «اشتراک», «کپی لینک» and «مشاهده آگهی» (the three actions); the actions wait while [busy].
     */
    fun SummaryCard(headline: String, summary: String, location: String, price: String, primaryInfo: String?, secondaryInfo: String?, busy: Boolean,
                    onShare: () -> Unit, onCopy: () -> Unit, onOpen: () -> Unit, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) = render(composer) {
        Card(modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(headline, fontWeight = FontWeight.Bold)
                // The summary is capped at three lines.
                if (summary.isNotBlank()) Text(summary, style = TextStyles.body, maxLines = 3)
                if (location.isNotBlank()) Text(location, style = TextStyles.CaptionStyle)
                if (price.isNotBlank()) Text(price, fontWeight = FontWeight.SemiBold)
                // Nulls are dropped, then blank strings. For example, primaryInfo null with
                // secondaryInfo " " draws no caption line, so there can be zero to two lines.
                listOfNotNull(primaryInfo, secondaryInfo).filter { it.isNotBlank() }.forEach { Text(it, style = TextStyles.CaptionStyle) }
                Row {
                    // All three buttons turn off together while busy is true.
                    TextButton(onShare, enabled = !busy) { Text("اشتراک") }
                    TextButton(onCopy, enabled = !busy) { Text("کپی لینک") }
                    TextButton(onOpen, enabled = !busy) { Text("مشاهده آگهی") }
                }
            }
        }
    }
}
