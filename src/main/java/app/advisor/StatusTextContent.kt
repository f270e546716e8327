/*
 * Shows a single-line, semibold label centered in a padded box. The label keeps its style's
 * default color only when it is highlighted and not disabled. In every other case it takes the
 * secondary color from the dark or light palette.
 */
package app.advisor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.DarkColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.ListingScreens

@Composable
fun StatusTextContent(highlighted: Boolean, disabled: Boolean, label: String) {
    Box(
        modifier = Modifier
            .padding(horizontal = Spacing.Large, vertical = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        // When disabled is true, the highlight is overridden, so the label looks the same as an
        // unhighlighted one.
        Text(
            text = label,
            color = if (highlighted && !disabled) Color.Unspecified else if (ListingScreens.isDarkTheme()) DarkColors.TextSecondary else AppColors.Secondary,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            style = TextStyles.LabelStyle
        )
    }
}
