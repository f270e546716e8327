package components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/** An icon drawn from a drawable resource ([resId]) at [size], untinted colours as the icon's own (IconLabelContent's chip). */
@Composable
fun ResourceIcon(resId: Int, size: Dp) {
    Icon(painterResource(resId), contentDescription = null, modifier = Modifier.size(size), tint = Color.Unspecified)
}
