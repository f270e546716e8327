/*
 * Draws a filter-style chip as a row with a label and a circular count badge. Both are styled by
 * the selected flag, so the accent color marks the selected chip.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.TextStyles

internal class ItemCardContent2(
    private val selected: Boolean,
    private val accentColor: Color,
    private val label: String,
    private val count: Int
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val inputStyle = TextStyles.InputStyle
            // Selected chips get SemiBold accent text. Unselected ones use Normal weight and
            // colorTint, whatever the theme.
            val weight = if (selected) FontWeight.SemiBold else FontWeight.Normal
            val textColor = if (selected) accentColor else AppColors.colorTint
            Text(
                text = label,
                color = textColor,
                fontWeight = weight,
                style = inputStyle
            )
            // The badge fills with accentColor when selected and with ColorHint at 20% alpha
            // otherwise. Its inner content comes from SeekToCoroutine, built with count, selected
            // and 0.
            Surface(
                shape = CircleShape,
                color = if (selected) accentColor else AppColors.ColorHint.copy(alpha = 0.2f),
                content = SeekToCoroutine(count, selected, 0)
            )
        }
    }
}
