/*
 * Draws an icon followed by a label in one of three row styles chosen by variant. Each style picks
 * its colors from the selected flag first and only then, for unselected rows, from the current
 * theme. Variant 0 is compact with a 13 dp icon and no theme check. Variant 1 uses white for
 * selection and a 14 dp icon. Any other value gives a full-width row with a 16 dp icon and
 * always-bold text.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import app.dossier.share.DarkColors
import app.ui.listing.ListingScreens
import app.dossier.share.TextStyles

// variant picks one of three row layouts for the same icon and label
internal class LabelRowContent(
    private val selected: Boolean,
    private val icon: ImageVector,
    private val label: String,
    private val variant: Int
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Only 0 and 1 are matched exactly, and every other integer takes the full-width layout.
        when (variant) {
            0 -> {
                Row(
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This branch never checks the theme, so an unselected row shows ColorHint and
                    // colorTint in dark mode too.
                    val iconTint = if (selected) AppColors.ColorBorder else AppColors.ColorHint
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = iconTint
                    )
                    // maxLines = 1 keeps a long label from wrapping and growing the row's height.
                    Text(
                        text = label,
                        color = if (selected) AppColors.ColorBorder else AppColors.colorTint,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                        maxLines = 1,
                        style = TextStyles.InputStyle
                    )
                }
            }
            1 -> {
                // Horizontal padding comes from SpacingValue while vertical padding is fixed at 10
                // dp, so the row is taller than variant 0's 8 dp.
                Row(
                    modifier = Modifier.padding(horizontal = SpacingValue, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Selection is tested before the theme, so a selected row is white in both
                    // themes.
                    val iconTint = if (selected) {
                        Color.White
                    } else if (ListingScreens.isDarkTheme()) {
                        DarkColors.ColorHint
                    } else {
                        AppColors.ColorHint
                    }
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = iconTint
                    )
                    // Text follows the same order as the icon: white when selected, otherwise the
                    // tint for the active theme.
                    val textColor = if (selected) {
                        Color.White
                    } else if (ListingScreens.isDarkTheme()) {
                        DarkColors.ColorTint
                    } else {
                        AppColors.colorTint
                    }
                    Text(
                        text = label,
                        color = textColor,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                        maxLines = 1,
                        style = TextStyles.InputStyle
                    )
                }
            }
            else -> {
                // fillMaxWidth stretches the row across its parent, unlike the other two variants,
                // which wrap their content.
                Row(
                    modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 8.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A selected row uses ColorBorder in both themes, and an unselected one takes
                    // the theme's hint color.
                    val iconTint = if (selected) {
                        AppColors.ColorBorder
                    } else if (ListingScreens.isDarkTheme()) {
                        DarkColors.ColorHint
                    } else {
                        AppColors.ColorHint
                    }
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = iconTint
                    )
                    // This layout spaces the icon and label with an explicit 6 dp Spacer instead
                    // of spacedBy.
                    Spacer(Modifier.width(6.dp))
                    // The text color follows the icon's rule but uses the tint colors in place of
                    // the hint colors.
                    val textColor = if (selected) {
                        AppColors.ColorBorder
                    } else if (ListingScreens.isDarkTheme()) {
                        DarkColors.ColorTint
                    } else {
                        AppColors.colorTint
                    }
                    // The weight is SemiBold whether or not the row is selected, and without
                    // maxLines a long label can wrap onto several lines.
                    Text(
                        text = label,
                        color = textColor,
                        fontWeight = FontWeight.SemiBold,
                        style = TextStyles.InputStyle
                    )
                }
            }
        }
    }
}
