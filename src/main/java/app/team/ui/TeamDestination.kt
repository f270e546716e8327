package app.team.ui

import androidx.compose.ui.graphics.Color
import app.resources.IconResource

/** A team workspace destination with its metric, colors, icon and click action. */
data class TeamDestination(
    val title: String,
    val subtitle: String,
    val metricLabel: String,
    val metricValue: String,
    val tint: Color,
    val wash: Color,
    val icon: IconResource,
    val onClick: () -> Unit,
)
