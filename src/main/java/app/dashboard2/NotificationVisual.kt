package app.dashboard2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Structural equality over the icon and both colours. */
data class DfNotificationVisual(val icon: ImageVector, val accent: Color, val container: Color)
