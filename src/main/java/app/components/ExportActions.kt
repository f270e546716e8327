package app.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The list's export button app/chat/ui/ListItemContent3 (kind 1) draws: «خروجی» with its icon, tinted by [tint] when given. */
object ExportActions {
    @Composable
    fun exportButton(modifier: Modifier, tint: Color?, onClick: () -> Unit) =
        OutlinedButton(onClick, modifier) {
            Icon(Icons.Filled.Share, contentDescription = null, tint = tint ?: androidx.compose.material3.LocalContentColor.current)
            Spacer(Modifier.width(8.dp))
            Text("خروجی")
        }
}
