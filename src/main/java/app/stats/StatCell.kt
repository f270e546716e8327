/*
 * Draws one figure as a column: a caption-style title in the secondary text colour above a
 * medium-weight, body-style value in the primary colour.
 */
package app.stats

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.TextStyles
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor

/** One figure of a stats row: its [title] over its [value]. */
@Composable
fun StatCell(title: String, value: String, modifier: Modifier = Modifier) {
    // The caller's modifier sizes and places the whole column, not either text.
    Column(modifier) {
        Text(title, color = secondaryTextColor(), style = TextStyles.caption)
        Text(value, color = primaryTextColor(), fontWeight = FontWeight.Medium, style = TextStyles.body)
    }
}
