package app.sheet

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Handshake
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The deal stages' icon keys (the server's Font Awesome names, DealStageDefDto.icon) as the icons the stage editor
 * (PredictionResultContent) draws, in the order its icon picker offers them; an unknown key draws the handshake.
 */
val stageIconKeys = listOf("fa-user-plus", "fa-comments", "fa-eye", "fa-handshake", "fa-file-signature", "fa-trophy", "fa-times",
    "fa-check", "fa-bell", "fa-folder", "fa-circle")

/** A stage icon key's icon (PredictionResultContent's header tile and its icon picker). */
fun RegionInfo(key: String): ImageVector = when (key) {
    "fa-user-plus" -> Icons.Filled.PersonAdd
    "fa-comments" -> Icons.Filled.Chat
    "fa-eye" -> Icons.Filled.Visibility
    "fa-file-signature" -> Icons.Filled.Description
    "fa-trophy" -> Icons.Filled.EmojiEvents
    "fa-times" -> Icons.Filled.Close
    "fa-check" -> Icons.Filled.Check
    "fa-bell" -> Icons.Filled.Notifications
    "fa-folder" -> Icons.Filled.Folder
    "fa-circle" -> Icons.Filled.Circle
    else -> Icons.Filled.Handshake
}

/** A stage's "#rrggbb" colour as the ARGB long the editor's swatches hold (0 when it is no colour). */
fun stageColorLong(color: String): Long = runCatching { android.graphics.Color.parseColor(color).toLong() and 0xFFFFFFFFL }.getOrDefault(0L)

/** An ARGB swatch long back to the "#rrggbb" a stage keeps. */
fun stageColorText(color: Long): String = String.format("#%06x", Color(color).toArgb() and 0xFFFFFF)
