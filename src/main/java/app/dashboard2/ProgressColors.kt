package app.dashboard2

import androidx.compose.ui.graphics.Color
import app.dossier.share.AppColors
import app.dossier.share.ColorPalette

// The colours ConstrainedProgressBar names in its own package: ColorPalette's values (as AppColors takes
// them); the track is AppColors' progress track.
internal val ColorTrack: Color = AppColors.progressTrack
internal val ColorAccent: Color = Color(ColorPalette.ColorAccent.toULong())
internal val ColorScrim: Color = Color(ColorPalette.ColorScrim.toULong())
internal val ColorBorder: Color = Color(ColorPalette.ColorBorder.toULong())
internal val ColorSurface: Color = Color(ColorPalette.ColorSurface.toULong())
