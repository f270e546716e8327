package app.ui.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.dossier.share.TextStyles

/** Avatars of people (app/sheet/ItemCardContent's team member). */
object Avatars {
    /** A [size] circle in a light wash of [color] with the name's first letter in [color]. */
    @Composable
    fun Initials(name: String, size: Dp, color: Color) {
        Box(Modifier.size(size).background(color.copy(alpha = 0.15f), CircleShape), contentAlignment = Alignment.Center) {
            Text(name.firstOrNull()?.toString() ?: "؟", color = color, style = TextStyles.TitleStyle)
        }
    }
}
