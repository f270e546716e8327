package app.ui.listing

import androidx.compose.ui.graphics.Color
import app.dossier.share.AppColors

/** Paint defaults of the swatch pickers (app/sheet/TorvaZaContent): the border of a swatch that is not the picked one. */
object PaintDefaults {
    @get:JvmName("unselectedColor") val unselectedColor: Color = AppColors.chipBorder
}
