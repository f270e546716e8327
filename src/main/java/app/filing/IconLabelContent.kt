/*
 * Draws an icon in Compose with a label, using one of two layouts. The constructor that built the
 * object sets mode, and invoke renders by it. Mode 0 lays out a 12 dp icon and a one-line,
 * medium-weight label in a padded row. Mode 1 shows a 16 dp icon and uses the label only as its
 * content description. In both modes a resource id wins over the vector, and colors switch on
 * isDarkTheme.
 */
package app.filing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.listing.isDarkTheme
import components.ResourceIcon
import app.dossier.share.AppColors
import app.dossier.share.AppTypography
import app.dossier.share.DarkColors

/**
 * Icon content: [mode] 0 draws an icon with a one-line label in a row, any other mode draws the icon alone.
 */
class IconLabelContent {
    /**
     * Set only by the constructor chosen: 0 draws the label beside the icon, and 1 uses it as the
     * icon's content description.
     */
    @JvmField val mode: Int
    /**
     * Drawable resource id; when non-null it takes precedence over iconPainter in both modes.
     */
    @JvmField val iconRes: Int?
    @JvmField val label: String
    /**
     * Vector icon, used only when iconRes is null. With both null, no icon is drawn.
     */
    @JvmField val iconPainter: ImageVector?

    constructor(iconRes: Int?, label: String, iconPainter: ImageVector?) {
        // Label as second argument selects mode 1. The two constructors differ only in parameter
        // order, so swapping label and iconPainter changes the rendering.
        mode = 1
        this.iconRes = iconRes
        this.label = label
        this.iconPainter = iconPainter
    }

    constructor(iconRes: Int?, iconPainter: ImageVector?, label: String) {
        // iconPainter as second argument selects mode 0, the row with a visible label.
        mode = 0
        this.iconRes = iconRes
        this.iconPainter = iconPainter
        this.label = label
    }

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> Row(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                // The icon slot may stay empty, but in this mode the label is always drawn.
                if (iconRes != null) {
                    ResourceIcon(iconRes, size = 12.dp)
                } else if (iconPainter != null) {
                    // The icon gets no content description here, since the label beside it carries
                    // the text.
                    Icon(
                        iconPainter,
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = if (isDarkTheme()) DarkColors.chipIcon else AppColors.chipIcon,
                    )
                }
                // Long labels are cut to one line and end with an ellipsis.
                Text(
                    label,
                    color = if (isDarkTheme()) DarkColors.chipText else AppColors.chipText,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.label,
                )
            }
            else -> {
                // With neither icon source set, this mode draws nothing, and the label never
                // appears as visible text.
                if (iconRes != null) {
                    Image(
                        painterResource(iconRes),
                        contentDescription = label,
                        modifier = Modifier.size(16.dp),
                        contentScale = ContentScale.Fit,
                    )
                } else if (iconPainter != null) {
                    Icon(
                        iconPainter,
                        contentDescription = label,
                        modifier = Modifier.size(16.dp),
                        tint = if (isDarkTheme()) DarkColors.icon else AppColors.icon,
                    )
                }
            }
        }
    }
}
