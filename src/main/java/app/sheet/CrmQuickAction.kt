package app.sheet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Quick action item.
 */
data class CrmQuickAction(
    val title: String,
    val onClick: () -> Unit,
    val tint: Color,
    val background: Color,
    val icon: ImageVector? = null,
    val iconRes: Int? = null
)
