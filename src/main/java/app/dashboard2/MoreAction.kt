package app.dashboard2

import androidx.compose.ui.graphics.vector.ImageVector

/** One entry of a "more" menu: what it says, its icon and line of help, and what it does. */
data class MoreAction(
    val label: String,
    val icon: ImageVector?,
    val description: String?,
    val onClick: () -> Unit,
)
