package app.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dossier.share.AppTypography
import app.dossier.share.DarkColors
import app.dossier.share.LightColors
import app.dossier.share.Spacing
import app.ui.listing.isDarkTheme
import network.dto.ListingDetailDto

/**
 * The listing's overview (DatasetItemContent mode 1): the facts the spec rows above don't show, each its label and value:
 * the price per metre, the deal, the floors, the unit's state, when it was published and when it expires. Nothing when
 * the listing has none of them.
 */
@Composable
fun ListingOverview(listing: ListingDetailDto, modifier: Modifier = Modifier) {
    val rows = listOfNotNull(
        listing.pricePerSqm?.let { "قیمت هر متر" to "$it تومان" },
        listing.transactionType?.takeIf { it.isNotBlank() }?.let { "نوع معامله" to if (it == "rent") "اجاره" else if (it == "sell" || it == "sale") "فروش" else it },
        listing.totalFloors?.takeIf { it.isNotBlank() }?.let { "تعداد طبقات" to it },
        listing.unitStatus?.takeIf { it.isNotBlank() }?.let { "وضعیت واحد" to it },
        if (listing.isVacant) "سکونت" to "خالی" else null,
        listing.publishedAt?.takeIf { it.isNotBlank() }?.let { "انتشار" to it.take(10) },
        listing.expiresAt?.takeIf { it.isNotBlank() }?.let { "انقضا" to it.take(10) },
    )
    if (rows.isEmpty()) return
    val dark = isDarkTheme()
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall)) {
        rows.forEach { (label, value) ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label, color = if (dark) DarkColors.textSecondary else LightColors.textSecondary, style = AppTypography.body)
                Text(value, color = if (dark) DarkColors.textPrimary else LightColors.textPrimary, style = AppTypography.body)
            }
        }
    }
}
