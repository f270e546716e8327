/*
 * Draws a rounded square badge: a Material filled icon chosen from a string key, in the given
 * colour, over a background of that same colour at 15% alpha. ColorBadge sizes the box and the
 * icon from its two Dp arguments and asks iconFor for the vector. Any key that is not listed falls
 * back to the plain folder icon.
 */
package app.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.FolderOpen
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Key
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.LocationCity
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Work
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A cabinet's or folder's badge (ItemCardContent3): its icon key (the web panel's "fa-" names, ProjectStyles.ICONS) drawn in
 * its colour on a faint tint of it, [size] square, the icon [iconSize].
 */
@Composable
fun ColorBadge(icon: String, color: Color, modifier: Modifier?, size: Dp, iconSize: Dp) {
    // The corner radius is a quarter of the side, so a 40.dp badge gets 10.dp corners. A null
    // modifier starts from the empty Modifier.
    Box((modifier ?: Modifier).size(size).background(color.copy(alpha = 0.15f), RoundedCornerShape(size / 4)), contentAlignment = Alignment.Center) {
        // The content description is null, so accessibility services treat the icon as decorative.
        Icon(iconFor(icon), null, Modifier.size(iconSize), color)
    }
}

/**
 * Keys must match exactly, letter case included.
 */
private fun iconFor(key: String) = when (key) {
    "fa-folder-open" -> Icons.Filled.FolderOpen
    "fa-building" -> Icons.Filled.Business
    "fa-city" -> Icons.Filled.LocationCity
    "fa-key" -> Icons.Filled.Key
    "fa-star" -> Icons.Filled.Star
    "fa-briefcase" -> Icons.Filled.Work
    "fa-layer-group" -> Icons.Filled.Layers
    "fa-house-chimney" -> Icons.Filled.Home
    "fa-landmark" -> Icons.Filled.AccountBalance
    "fa-map-pin" -> Icons.Filled.Place
    else -> Icons.Filled.Folder
}
