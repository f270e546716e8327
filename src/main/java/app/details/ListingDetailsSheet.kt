/*
 * Shows a listing's core feature facts as label and value rows under a heading, taking dark or
 * light palette colours from the current theme. A final line counts the details that the full
 * specification holds.
 */
package app.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.AppTypography
import app.dossier.share.DarkColors
import app.dossier.share.LightColors
import app.dossier.share.Spacing
import app.ui.listing.isDarkTheme
import network.dto.ListingFeatureProfileDto

/**
 * The listing's detail summary (DatasetItemContent mode 0): the feature profile's core facts, each its label and value,
 * and how many more details the full section holds. Nothing without a profile or core facts.
 */
@Composable
fun ListingDetailsSheet(profile: ListingFeatureProfileDto?, modifier: Modifier = Modifier) {
    // A fact stays only when both its label and its value are non-blank; a null profile or a null
    // core list becomes an empty list here.
    val core = profile?.core.orEmpty().filter { !it.label.isNullOrBlank() && !it.value.isNullOrBlank() }
    // Returning before any layout means the heading is not drawn either when no fact survives the
    // filter.
    if (core.isEmpty()) return
    val dark = isDarkTheme()
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall)) {
        Text("جزئیات آگهی", color = if (dark) DarkColors.textPrimary else LightColors.textPrimary, fontWeight = FontWeight.SemiBold, style = AppTypography.title)
        core.forEach { c ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(c.label.orEmpty(), color = if (dark) DarkColors.textSecondary else LightColors.textSecondary, style = AppTypography.body)
                Text(c.value.orEmpty(), color = if (dark) DarkColors.textPrimary else LightColors.textPrimary, style = AppTypography.body)
            }
        }
        // The null check lets the compiler smart-cast profile, since a non-empty core already
        // implies a profile. The count line needs hasDetails and a positive detailCount, so a
        // count of 0 hides it.
        if (profile != null && profile.hasDetails && profile.detailCount > 0)
            Text("${profile.detailCount} مورد در مشخصات کامل", color = if (dark) DarkColors.textSecondary else LightColors.textSecondary, style = AppTypography.bodySmall)
    }
}
