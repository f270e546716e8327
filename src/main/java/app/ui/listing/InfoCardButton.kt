package app.ui.listing

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * A card-like action button: a title with an optional icon ([InfoCard] as the Kotlin screens call it by
 * name: app/torvaza/TorvaZaContent's "از دیوار ببین", app/dashboard2/SettingsFooter's share actions).
 */
@Composable
fun InfoCard(title: String, onClick: () -> Unit, modifier: Modifier = Modifier, icon: ImageVector? = null) {
    OutlinedButton(onClick, modifier) {
        icon?.let { Icon(it, null, Modifier.size(18.dp).padding(end = 4.dp)) }
        Text(title)
    }
}
