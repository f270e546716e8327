/*
 * Draws a sheet section as a padded column: a header row with an optional icon, the title with an
 * optional subtitle, and a close button, with the caller's content below it.
 */
package app.ui.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The object keeps this SheetSection apart from the package's top-level SheetSection, which has no
 * icon or close button.
 */
object SheetComponents {
    /** A sheet's section: its [icon], [title] and [subtitle] with a close button ([onClose], «بستن»), then [content]. */
    @Composable
    fun SheetSection(title: String, subtitle: String?, icon: ImageVector?, onClose: () -> Unit, content: @Composable () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) Icon(icon, null)
                // weight(1f) gives the title column the width left after the icon and the button,
                // so a long title wraps and the close button stays at the row's end.
                Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
                IconButton(onClose) { Icon(Icons.Filled.Close, "بستن") }
            }
            // The content is drawn under the header, 8.dp below it by the column's spacing.
            content()
        }
    }
}
