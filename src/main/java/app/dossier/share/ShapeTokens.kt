package app.dossier.share

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Corner shapes of cards, badges and options. Values: the tree gives none for these names; plain readable ones were picked by name.
 */
object ShapeTokens {
    @JvmField val Small: Shape = RoundedCornerShape(8.dp)
    @JvmField val badge: Shape = RoundedCornerShape(8.dp)
    @JvmField val card: Shape = RoundedCornerShape(16.dp)
    @JvmField val typeOption: Shape = RoundedCornerShape(12.dp)
}
