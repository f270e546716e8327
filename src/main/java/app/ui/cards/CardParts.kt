package app.ui.cards

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.TextStyles

/** Pieces of a contact-match card (app/sheet/ItemCardContent kind 0). */
object CardParts {
    /** A check when [selected], an empty circle when not. */
    @Composable
    fun SelectionMark(selected: Boolean) {
        Icon(if (selected) Icons.Filled.CheckCircle else Icons.Filled.RadioButtonUnchecked, contentDescription = null,
            tint = if (selected) AppColors.Accent else AppColors.IconMuted)
    }

    /** A small tag: [text] in [color], on a wash of it when [filled]. */
    @Composable
    fun TagChip(text: String, color: Color, filled: Boolean = true) {
        Surface(shape = RoundedCornerShape(50), color = if (filled) color.copy(alpha = 0.12f) else Color.Transparent) {
            Text(text, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = color, style = TextStyles.CaptionStyle)
        }
    }

    /** The card's open mark in [tint] (the card of contact [customerId]). */
    @Composable
    fun ContactActions(@Suppress("UNUSED_PARAMETER") customerId: Long, tint: Color) {
        Icon(Icons.Filled.ChevronLeft, contentDescription = null, tint = tint)
    }
}
