package util

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.dossier.share.DarkColors
import app.dossier.share.LightColors
import app.ui.listing.ListingScreens

/** The rounded bubble a note's text sits on (app/auth/ActivityLambda scene 15), in the theme's surface colour. */
object SurfaceModifiers {
    /** The bubble's colour and shape under the current theme. */
    class SurfaceStyle(val color: Color, val shape: Shape)

    @JvmStatic
    fun currentSurfaceStyle(composer: Composer): SurfaceStyle =
        SurfaceStyle(if (ListingScreens.isDarkTheme(composer)) DarkColors.surfaceMuted else LightColors.surface, RoundedCornerShape(12.dp))

    @JvmStatic
    fun surface(modifier: Modifier, style: SurfaceStyle): Modifier = modifier.background(style.color, style.shape)
}
