package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dossier.share.AppColors
import app.dossier.share.DarkColors
import app.ui.listing.ListingScreens

// The text colours the plan and support pieces read under these names: the shared theme's
// primary (heading), secondary (body) and muted (caption) text colours, following the night mode.

@Composable
fun headingTextColor() = app.ui.listing.primaryTextColor()

@Composable
fun captionTextColor() = app.ui.listing.mutedTextColor()

/** The same colours for lowered callers, as packed colour values read from [Composer]'s configuration. */
object ThemeColors {
    @JvmStatic
    fun titleColor(composer: Composer): Long =
        (if (ListingScreens.isDarkTheme(composer)) DarkColors.textPrimary else AppColors.textPrimary).value.toLong()

    @JvmStatic
    fun bodyColor(composer: Composer): Long =
        (if (ListingScreens.isDarkTheme(composer)) DarkColors.textSecondary else AppColors.textSecondary).value.toLong()

    @JvmStatic
    fun captionColor(composer: Composer): Long =
        (if (ListingScreens.isDarkTheme(composer)) DarkColors.textMuted else AppColors.textMuted).value.toLong()
}
