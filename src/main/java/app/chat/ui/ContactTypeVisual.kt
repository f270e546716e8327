package app.chat.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icon and colours of a contact type, as RoleMapper.fromLabel picks them; the colours are packed
 * Color values, the way AppColors keeps them. [accent] is the foreground as a Color (app/sheet/ChatComposable). The contact card
 * (ChatContentLambda kind 1) takes it as its badge style.
 */
class ContactTypeVisual(val icon: ImageVector, val background: Long, val foreground: Long) {
    val accent: Color get() = Color(foreground.toULong())

    /** The badge's colours as the contact card (ChatContentLambda kind 1, IconBadge and CardTags) reads them. */
    val containerColor: Color get() = Color(background.toULong())
    val contentColor: Color get() = accent
}
