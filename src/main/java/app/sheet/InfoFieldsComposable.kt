/*
 * Shows an icon, a title and a subtitle in one of two layouts chosen by mode: a centred compact
 * column for 0, or a full-width row with the texts first and the icon at the end for any other
 * value. Both layouts tint the icon with the caller's color. Both pick the title colour from
 * ListingScreens.isDarkTheme() each time they compose. Every text is capped in lines and
 * ellipsized, which keeps the height of either layout bounded.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.ColorPalette
import app.dossier.share.Dimens
import app.dossier.share.TextStyles
import app.ui.listing.ListingScreens

/**
 * A simple info field composable for sheet displays.
 */
@Composable
internal fun InfoFieldsComposable(
    mode: Int,
    painter: ImageVector,
    color: Color,
    title: String,
    subtitle: String,
) {
    // Only 0 selects the compact branch; 1, -1 or any other value falls through to the row layout.
    if (mode == 0) { // Small compact layout
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Here the icon carries title as its content description, whereas the row layout gives
            // its icon none.
            Icon(
                imageVector = painter,
                contentDescription = title,
                modifier = Modifier.size(18.dp),
                tint = color
            )
            // The title colour is ColorPalette.ColorPressed via Color(ULong) in dark theme and
            // AppColors.ColorBorder otherwise. The row branch repeats this rule, so both places
            // must change together.
            Text(
                text = title,
                color = if (ListingScreens.isDarkTheme()) Color(ColorPalette.ColorPressed.toULong()) else AppColors.ColorBorder,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.BodyStyle
            )
            // In this layout the subtitle takes the caller's accent color; the row layout instead
            // uses the theme's muted colour.
            Text(
                text = subtitle,
                color = color,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.BodyStyle
            )
        }
    } else { // Row layout with texts and a trailing icon
        // defaultMinSize keeps the row at least 56dp tall even with short texts. Because it comes
        // before padding, the padding sits inside that minimum rather than adding to it.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 56.dp)
                    .padding(horizontal = Dimens.HorizontalPadding, vertical = Dimens.ContentPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.ContentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width the icon does not need, so long
            // titles ellipsize instead of pushing the icon out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = if (ListingScreens.isDarkTheme()) Color(ColorPalette.ColorPressed.toULong()) else AppColors.ColorBorder,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.SubtitleStyle
                )
                // The subtitle may wrap to two lines here, against one line in the compact layout.
                Text(
                    text = subtitle,
                    color = if (ListingScreens.isDarkTheme()) Color(ColorPalette.ColorLight.toULong()) else AppColors.ColorMuted,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyles.CaptionStyle
                )
            }
            Icon(
                modifier = Modifier.size(18.dp),
                imageVector = painter,
                contentDescription = null,
                tint = color
            )
        }
    }
}
