/*
 * Draws a sheet header in one of two layouts chosen at construction: a padded two-line label, or a
 * full-width row with a tinted square badge beside a title and subtitle. Both public constructors
 * take the same three values and differ only in argument order, and that order selects the layout.
 * Text colors follow isDarkTheme on each composition. The caller's color is used as given, for the
 * label's subtitle in one layout or the badge fill in the other.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.DarkColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.icons.HeaderIconContent
import app.ui.listing.isDarkTheme

// kind 0: compact two-line label; otherwise a tinted badge followed by title and subtitle
class HeaderLines private constructor(
    private val kind: Int,
    private val title: String,
    private val subtitle: String,
    private val color: Color
) {
    /**
     * Putting the color first selects the badge row layout, kind 1.
     */
    constructor(color: Color, title: String, subtitle: String) : this(1, title, subtitle, color)

    /**
     * Putting the title first selects the compact label layout, kind 0. Swapping the argument
     * order therefore changes the layout with no other signal.
     */
    constructor(title: String, subtitle: String, color: Color) : this(0, title, subtitle, color)

    @Composable
    operator fun invoke() {
        // Only kind 0 takes the label branch, and any other kind falls through to the badge row.
        if (kind == 0) {
            Column(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    text = title,
                    color = if (isDarkTheme()) DarkColors.TextHint else AppColors.TextHint,
                    style = TextStyles.Caption
                )
                // Here the subtitle, not the title, carries the caller's color and the semibold
                // weight. It is cut to one line with an ellipsis.
                Text(
                    text = subtitle,
                    color = color,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.Body
                )
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.Medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed 36 dp square filled with the caller's color, with the shared header icon
                // as its content.
                Surface(
                    modifier = Modifier.size(36.dp),
                    shape = AppShapes.Medium,
                    color = color,
                    content = HeaderIconContent
                )
                // The weighted column fills the width left after the badge, so the subtitle
                // ellipsizes rather than pushing the row wider.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = title,
                        color = if (isDarkTheme()) DarkColors.TextPrimary else AppColors.TextPrimary,
                        fontWeight = FontWeight.SemiBold,
                        style = TextStyles.Title
                    )
                    Text(
                        text = subtitle,
                        color = if (isDarkTheme()) DarkColors.TextSecondary else AppColors.TextSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.Caption
                    )
                }
            }
        }
    }
}
