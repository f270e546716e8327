/*
 * Draws a small badge: a row holding a 6dp circular dot and a medium-weight label, both tinted
 * with the first colour of theme and styled with TextStyles.badge. The row centres its children
 * vertically and puts 5dp between them. Mode 0 uses 10dp side padding and lets the label wrap. Any
 * other mode uses 8dp side padding and keeps the label to one line ending in an ellipsis.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dossier.share.TextStyles

internal class TitledTextLambda(
    private val theme: Pair<Color, *>,
    private val text: String,
    private val mode: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (mode) {
            0 -> {
                // Mode 0 sets no maxLines, so a long label makes the badge taller instead of being
                // cut off.
                Row(
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Coloured dot in front of the label.
                    Spacer(Modifier.size(6.dp).clip(CircleShape).background(theme.first))
                    Text(
                        text = text,
                        color = theme.first,
                        fontWeight = FontWeight.Medium,
                        style = TextStyles.badge,
                    )
                }
            }

            else -> {
                // Only the horizontal padding differs from mode 0 (8 versus 10 on each side);
                // spacing and alignment match.
                Row(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(Modifier.size(6.dp).clip(CircleShape).background(theme.first))
                    // maxLines = 1 with Ellipsis keeps the badge one line high; a label wider than
                    // the space ends in an ellipsis.
                    Text(
                        text = text,
                        color = theme.first,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.badge,
                    )
                }
            }
        }
    }
}
