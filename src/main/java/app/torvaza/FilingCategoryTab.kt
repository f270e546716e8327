package app.torvaza

import androidx.compose.ui.graphics.vector.ImageVector

/** A category tab of the filing screens: its [id] is what selecting it reports. */
data class FilingCategoryTab(val id: String, val title: String, val icon: ImageVector)
