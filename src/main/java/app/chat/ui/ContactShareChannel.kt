package app.chat.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One channel a contact can be shared through (app/sheet SheetBody, StateFlagLambda,
 * ValueCallbackLambda; ActionRunner kind 16): its key, label, and one of a drawable, an emoji or
 * a vector icon, tinted with its accent.
 */
data class ContactShareChannel(
    @JvmField val key: String,
    val label: String,
    val iconRes: Int? = null,
    val emoji: String? = null,
    val vectorIcon: ImageVector? = null,
    val accent: Color = Color.Unspecified,
)
