package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.license.PurchaseMode
import app.ui.listing.AppTextField
import app.ui.listing.LinkButton
import app.ui.listing.SecondaryButton
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor
import network.dto.ShopDiscountPreviewData
import java.text.NumberFormat
import java.util.Locale

// The plans screen's option rows, written from their caller (app/license/LicenseOptionItem).

/**
 * The discount code: the field and "اعمال کد" (busy while [isVerifying]); once [isApplied], the discounted
 * price of [preview] and "حذف کد" ([onClear]).
 */
@Composable
fun DiscountCodeField(
    code: String,
    onCodeChange: (String) -> Unit,
    onApply: () -> Unit,
    onClear: () -> Unit,
    isVerifying: Boolean,
    isApplied: Boolean,
    preview: ShopDiscountPreviewData?,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        AppTextField(code, onCodeChange, label = "کد تخفیف")
        Row(verticalAlignment = Alignment.CenterVertically) {
            SecondaryButton("اعمال کد", onApply, enabled = !isVerifying, loading = isVerifying)
            if (isApplied) LinkButton("حذف کد", onClear)
        }
        if (isApplied) preview?.finalPrice?.let {
            Text("مبلغ با تخفیف: " + NumberFormat.getInstance(Locale("fa")).format(it) + " تومان", color = primaryTextColor(), style = TextStyles.body)
        }
    }
}

/** Renew the current licence (on) or buy a new one (off). */
@Composable
fun RenewToggle(enabled: Boolean, onEnabledChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().clickable { onEnabledChange(!enabled) }, verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text("تمدید لایسنس فعلی", color = primaryTextColor(), style = TextStyles.title)
            Text(if (enabled) "همین لایسنس تمدید می‌شود" else "لایسنس جدید خریده می‌شود", color = secondaryTextColor(), style = TextStyles.caption)
        }
        Switch(enabled, onEnabledChange)
    }
}

/** Whom the plan is for: the agent alone or an agency with seats. */
@Composable
fun PlanModeSelector(mode: PurchaseMode, onModeChange: (PurchaseMode) -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
        FilterChip(mode == PurchaseMode.Personal, { onModeChange(PurchaseMode.Personal) }, { Text("شخصی") })
        FilterChip(mode == PurchaseMode.Agency, { onModeChange(PurchaseMode.Agency) }, { Text("آژانس") })
    }
}
