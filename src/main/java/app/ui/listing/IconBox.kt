package app.ui.listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * An icon on a tinted rounded square (FilterBody's rows): the drawable [iconRes] (0 for none) or [icon], [iconSize] dp
 * inside a [boxSize] dp box, in [tint] over a light wash of it.
 */
@Composable
fun IconBox(iconRes: Int, icon: ImageVector?, boxSize: Int, iconSize: Int, tint: Color) {
    Box(Modifier.size(boxSize.dp).background(tint.copy(alpha = 0.12f), RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) {
        when {
            icon != null -> Icon(icon, null, Modifier.size(iconSize.dp), tint = tint)
            iconRes != 0 -> Icon(painterResource(iconRes), null, Modifier.size(iconSize.dp), tint = tint)
        }
    }
}
