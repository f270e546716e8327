/*
 * Pairs a quick action's label and icon with its click callback.
 */
package app.team.ui

import androidx.compose.ui.graphics.vector.ImageVector

data class TeamQuickAction(
    val label: String,
    val icon: ImageVector,
    val onClick: () -> Unit,
)
