package app.dossier.share

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Corner shapes of chips. Values: the tree gives none for these names; plain readable ones were picked by name.
 */
object Shapes {
    @JvmField val Small: Shape = RoundedCornerShape(8.dp)
    @JvmField val chip: Shape = RoundedCornerShape(20.dp)
    @JvmField val medium: Shape = RoundedCornerShape(12.dp)
}
