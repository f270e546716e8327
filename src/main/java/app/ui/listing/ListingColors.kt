/*
 * Maps each colour role of the card to one colour. The two text roles defer to the shared
 * text-colour functions, and the template, import and export roles each pair an accent with a
 * container colour from AppColors.
 */
package app.ui.listing

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.dossier.share.AppColors

/** Theme colours of the contacts import/export card (ContactsSummaryComposable), the only caller; written from its calls. */
object ListingColors {
    @Composable fun textPrimary(): Color = primaryTextColor()
    @Composable fun textSecondary(): Color = secondaryTextColor()
    @Composable fun templateAccent(): Color = AppColors.Primary
    @Composable fun templateContainer(): Color = AppColors.PrimarySoft
    @Composable fun importAccent(): Color = AppColors.Success
    @Composable fun importContainer(): Color = AppColors.successContainer
    @Composable fun exportAccent(): Color = AppColors.Accent
    @Composable fun exportContainer(): Color = AppColors.ColorAccentContainer
}
