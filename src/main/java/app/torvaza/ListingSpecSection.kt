/*
 * Groups spec label/value items under one section title and icon.
 */
package app.torvaza

import androidx.compose.ui.graphics.vector.ImageVector

data class ListingSpecSection(
    val title: String,
    val icon: ImageVector,
    val items: List<ListingSpecItem>
)
