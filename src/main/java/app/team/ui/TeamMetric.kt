/*
 * Immutable value holding one metric's label, display value, tint and icon.
 */
package app.team.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class TeamMetric(
    val label: String,
    val value: String,
    val tint: Color,
    val icon: ImageVector,
)
