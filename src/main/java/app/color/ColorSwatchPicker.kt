package app.color

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chat.ui.ProjectStyles

/** A row of colour swatches (ProjectStyles.COLORS); a tap hands the colour to [onColorChange]; the chosen one is ringed. */
@Composable
fun ColorSwatchPicker(color: Color, onColorChange: (Color) -> Unit, enabled: Boolean = true) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        ProjectStyles.COLORS.forEach { hex ->
            val swatch = Color(android.graphics.Color.parseColor(hex))
            Box(
                Modifier.size(28.dp).clip(CircleShape).background(swatch)
                    .border(if (swatch == color) 2.dp else 0.dp, Color.Black.copy(alpha = 0.4f), CircleShape)
                    .clickable(enabled = enabled) { onColorChange(swatch) }
            )
        }
    }
}
