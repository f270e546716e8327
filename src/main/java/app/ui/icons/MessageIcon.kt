package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Message
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a message (the team's compose sheet): material-icons' outlined Message. */
val MessageIcon: ImageVector
    get() = Icons.AutoMirrored.Outlined.Message
