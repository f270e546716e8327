/*
 * Describes one contact channel's key, label, icon, accent colour, placeholder and whether it
 * takes a phone number.
 */
package app.chat.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class ContactChannelDef(
    val key: String,
    val label: String,
    val icon: ImageVector,
    val accent: Color,
    val usesPhone: Boolean = false,
    val placeholder: String = "",
)
