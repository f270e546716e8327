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

/** The contacts list's save-filter dialog state: the name typed (PanelRenderer kind 4). */
data class ContactsListState(val saveFilterName: String = "")

/** The callers' contract of a contacts list with a save-filter dialog (PanelRenderer kind 4); the built contacts list keeps the name in its own field. */
abstract class ContactsListViewModel : ViewModel() {
    abstract fun onSaveFilterNameChange(name: String)
}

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
