package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The plain drawing of a shared piece from the values its caller hands it: its texts one under
 * the other, its icon, the first click handler on the whole, inside the caller's modifier.
 */
@Composable
fun ScreenParts(vararg parts: Any?) {
    val modifier = parts.firstOrNull { it is Modifier } as Modifier? ?: Modifier
    @Suppress("UNCHECKED_CAST")
    val onClick = parts.firstOrNull { it is Function0<*> } as (() -> Unit)?
    Column((if (onClick != null) modifier.clickable { onClick() } else modifier).fillMaxWidth().padding(vertical = 4.dp)) {
        for (part in parts) {
            when (part) {
                is String -> if (part.isNotBlank()) Text(part)
                is ImageVector -> Icon(part, contentDescription = null)
                is Number, is Boolean, is Function<*>, is Modifier, null -> Unit
                is Collection<*> -> for (item in part) Text(item.toString())
                else -> Text(part.toString())
            }
        }
    }
}
