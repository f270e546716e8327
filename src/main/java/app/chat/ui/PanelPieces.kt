package app.chat.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.ViewModel

/** A team role's look: its icon and colour (PanelRenderer kind 6, the picked role). */
data class RoleStyle(val icon: ImageVector, val color: Color)

/** The contacts list's composable labels. */
object ContactsComposables {
    val saveFilterLabel: @Composable () -> Unit = { Text("نام فیلتر") }
}

/** The listings list's composable labels. */
object ListingsComposables {
    val saveFilterLabel: @Composable () -> Unit = { Text("نام فیلتر") }
}

/** The deals list's composable icons. */
object DealsComposables {
    val moreIcon: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, null) }
}
