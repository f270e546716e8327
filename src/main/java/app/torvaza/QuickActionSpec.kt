package app.torvaza

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * iconRes is an alternative to icon; tintIconRes decides whether tint is applied to that resource.
 */
data class QuickActionSpec(
    val label: String,
    val tint: Color,
    val background: Color,
    val onClick: () -> Unit,
    val icon: ImageVector?,
    val iconRes: Int? = null,
    val tintIconRes: Boolean = false,
    /** The badge on the action (ComposeSectionLambda's quick actions); none when null or 0. */
    val badgeCount: Int? = null,
    val enabled: Boolean = true,
)
