package app.bridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * material3's Text for plain Kotlin (lowered) code that names its arguments: the same parameters by
 * name, then the [composer] (and the change and default words some callers name, not needed here). Arguments left out keep Text's defaults (bits of the library's defaults
 * mask: modifier 1, color 2, fontWeight 5, style 16; the others always default).
 */
fun Text(
    text: String,
    modifier: Modifier? = null,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    style: TextStyle? = null,
    composer: Composer,
    changed: Int = 0,
    changed1: Int = 0,
    default: Int = 0,
) {
    var defaults = 0xFFFF and (1 or 2 or 4 or 32).inv()
    if (modifier == null) defaults = defaults or 2
    if (style == null) defaults = defaults or 0x10000
    Material3Bridge.Text(text, modifier, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, defaults)
}
