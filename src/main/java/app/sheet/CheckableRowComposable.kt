/*
 * Draws one selectable option as a row of leading icon, label and, when selected, a trailing check
 * icon. The unselected colour comes from ListingScreens.isDarkTheme(), so the row follows the
 * theme without the caller passing colours for both states.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.ColorPalette
import app.dossier.share.TextStyles
import app.ui.listing.ListingScreens

/**
 * A row with an icon and a label; when selected it uses the tint, a bold label and a trailing check mark.
 */
@Composable
internal fun CheckableRowComposable(
    selected: Boolean,
    tint: Color,
    icon: ImageVector,
    label: String,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 10.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When unselected, the colour is a ColorPalette value wrapped with Color(ULong) in dark
        // theme and AppColors.ColorMuted otherwise; this value tints the leading icon.
        val displayColor = if (selected) tint else {
            if (ListingScreens.isDarkTheme()) Color(ColorPalette.ColorLight.toULong()) else AppColors.ColorMuted
        }

        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = displayColor
        )

        // The label repeats the same colour rule inline instead of reading displayColor, so any
        // change to one must also be made to the other to keep icon and label matching.
        Text(
            text = label,
            color = if (selected) tint else {
                if (ListingScreens.isDarkTheme()) Color(ColorPalette.ColorLight.toULong()) else AppColors.ColorMuted
            },
            style = TextStyles.BodyStyle,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium
        )

        // The check icon is added only when selected, not hidden, so an unselected row is 16dp
        // plus one 6dp gap narrower.
        if (selected) {
            Icon(
                imageVector = AppIcons.Check,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = tint
            )
        }
    }
}
