package app.chips

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.crypto.aes.LinkContactComposables

/** A match card's info chips (area, label, note), for lowered callers. */
object InfoChips {
    /** One chip of [text] in [color], filled unless [outlined]; the same chip as the contact cards' tags. */
    fun ConfigText(text: String, color: Color, outlined: Boolean, composer: Composer, changed: Int, defaults: Int) =
        LinkContactComposables.tagChip(text, color, outlined, composer, changed, defaults)
}
