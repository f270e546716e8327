/*
 * Lays out subscription figures as two rows of label/value pairs, an optional tier badge, and a
 * full-width per-person price at the end. The pairs are drawn by
 * SavedFilterSheetContent.labelValue, and each one gets weight 1f, so both entries in a row share
 * its width equally. Both prices are formatted by TextFormatter.formatPrice.
 */
package app.advisor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.filing.SavedFilterSheetContent
import app.dossier.share.TextFormatter

/**
 * Column(8dp) of subscription figures with an optional tier badge.
 */
@Composable
fun SubscriptionSummaryContent(
    name: String?,
    count: Int,
    price: Long,
    consultantCount: String,
    capacity: String,
    basePrice: Long
) {
    Column(
        modifier = Modifier.padding(Spacing.Medium),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The count strings are shown as given, with no formatting here.
            SavedFilterSheetContent.labelValue("تعداد مشاور", consultantCount, Modifier.weight(1f))
            SavedFilterSheetContent.labelValue("کلید مستقل", consultantCount, Modifier.weight(1f))
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            SavedFilterSheetContent.labelValue("ظرفیت دستگاه", capacity, Modifier.weight(1f))
            SavedFilterSheetContent.labelValue("قیمت پایه هر نفر", TextFormatter.formatPrice(basePrice), Modifier.weight(1f))
        }

        // The badge needs a non-null, non-blank name and a positive count. If either is missing,
        // the badge is dropped entirely and leaves no empty surface.
        if (name != null && !name.isBlank()) {
            if (count > 0) {
                // The badge sits on a rounded card surface at 65% opacity. It reuses
                // PlanTierListContent in mode 0, passing count as the displayed percentage and
                // name as the tier text.
                Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = AppColors.Card.copy(alpha = 0.65f),
                    content = {
                        PlanTierListContent(mode = 0, percent = count, text = name)
                    }
                )
            }
        }

        // The per-person price sits outside the weighted rows and spans the full width on its own
        // line.
        SavedFilterSheetContent.labelValue("قیمت هر نفر", TextFormatter.formatPrice(price), Modifier.fillMaxWidth(), true)
    }
}
