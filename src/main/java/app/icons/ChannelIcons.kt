package app.icons

import androidx.compose.ui.graphics.vector.ImageVector
import app.chat.ui.FilterQueryFormatter
import app.dossier.share.AppIcons

/** A channel's icon by its key (the contact channels' own icons; any other key the generic one). */
object ChannelIcons {
    fun iconFor(key: String?): ImageVector = FilterQueryFormatter.channels.firstOrNull { it.key == key }?.icon ?: AppIcons.feature
}
