/*
 * Compose UI for choosing between two licence options, both driven by the single neverId flag.
 * LicenseOptionsContent shows a heading and two equal-width cards whose enabled states are always
 * opposite, and each card reports its choice through onDismiss: false for the first, true for the
 * second. LicenseOptionsButton flips the current choice and shows an icon that reflects it.
 */
package app.auth

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Alignment.Companion
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.filing.SavedFilterSheetContent
import app.ui.listing.ListingScreens
import app.dossier.share.AppColors
import app.dossier.share.AppColors.ColorMuted
import app.dossier.share.Spacing
import app.dossier.share.TextStyles

/**
 * Lets the user choose between buying a new licence and renewing the current one.
 */
@Composable
fun LicenseOptionsContent(onDismiss: (Boolean) -> Unit, neverId: Boolean) {
    Column(
        modifier = Modifier.padding(Spacing.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Spacing.itemGap),
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        // The heading uses ColorMuted in dark theme and textPrimary otherwise.
        Text(
            "نوع خرید",
            color = if (ListingScreens.isDarkTheme()) ColorMuted else AppColors.textPrimary,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            style = TextStyles.heading
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap),
            verticalAlignment = androidx.compose.ui.Alignment.Top
        ) {
            // This card is enabled only while neverId is false. For example, with neverId = false
            // it is enabled and its action calls onDismiss(false), while the second card is
            // disabled.
            SavedFilterSheetContent(
                title = "خرید لایسنس جدید",
                subtitle = "چند لایسنس آژانس",
                enabled = !neverId,
                action = { onDismiss(false) },
                modifier = Modifier.weight(1f)
            )
            SavedFilterSheetContent(
                title = "تمدید لایسنس فعلی",
                subtitle = "فقط یک لایسنس",
                enabled = neverId,
                action = { onDismiss(true) },
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Toggles between the two licence options.
 */
@Composable
fun LicenseOptionsButton(onDismiss: (Boolean) -> Unit, neverId: Boolean) {
    // Passes the negated flag, so neverId = false calls onDismiss(true) and neverId = true calls
    // onDismiss(false).
    IconButton(onClick = { onDismiss(!neverId) }) {
        Icon(
            imageVector = if (neverId) Icons.Filled.Check else Icons.Filled.Add,
            contentDescription = null
        )
    }
}
