package app.icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dossier.share.AppShapes

/** A tinted square badge with the [icon] glyph (an emoji) in it: [size] dp, the glyph [glyphSize] dp (as ClickableCard draws its badge). */
@Composable
fun IconTile(icon: String, color: Color, modifier: Modifier?, size: Int, glyphSize: Int) {
    Box(
        (modifier ?: Modifier).size(size.dp).clip(AppShapes.iconBadge).background(color.copy(alpha = 0.12f)),
        contentAlignment = Alignment.Center,
    ) {
        Text(icon, fontSize = glyphSize.sp, color = color)
    }
}
