/*
 * Holds one amenity chip's label, icon and a nullable yes/no value.
 */
package app.torvaza

import androidx.compose.ui.graphics.vector.ImageVector

data class AmenityChipSpec(
    val label: String,
    val value: Boolean?,
    val icon: ImageVector
)
