/*
 * Holds the label, count, colors, icon and feed filter for one contact statistic.
 */
package app.sheet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class ContactsStatItem(
    val label: String,
    val value: Int,
    val accent: Color,
    val container: Color,
    val icon: ImageVector,
    val filter: FeedFilter,
)
