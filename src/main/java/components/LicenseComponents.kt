package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.license.PurchaseMode
import app.ui.listing.AppTextField
import app.ui.listing.LinkButton
import app.ui.listing.SecondaryButton
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor
import network.dto.ShopDiscountPreviewData
import network.dto.ShopPlanDto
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

/**
 * The plans of the current [mode] (PurchaseMode's ordinal, the item's kind), written from its caller (app/license/PlanSelectionItem):
 * each row a radio, the plan's name and whom it is for, its duration, why it can't be bought, its price; a tap selects it
 * ([onSelect], not while [enabled] is false or the plan is blocked). The selected row shows the checked code's payable
 * ([preview]) and, when [supportsAddToVault] (the selected plan can be bought now), "پرداخت این پلن": [onSelectAndPay] checks
 * it out with this screen's context (the payment page opens there).
 */
@Composable
fun PlanList(
    plans: List<ShopPlanDto>,
    selectedId: Long?,
    mode: Int,
    preview: ShopDiscountPreviewData?,
    isAnnualSelection: Boolean,
    onSelect: (Long) -> Unit,
    onSelectAndPay: (Any?) -> Unit,
    supportsAddToVault: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val formatter = NumberFormat.getInstance(Locale("fa"))
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        Text(if (mode == PurchaseMode.Agency.ordinal) "پلن‌های آژانس" else "پلن‌های شخصی", color = secondaryTextColor(), style = TextStyles.caption)
        plans.forEach { plan ->
            val selected = plan.id == selectedId
            val canSelect = enabled && !plan.purchaseBlocked
            Row(Modifier.fillMaxWidth().clickable(enabled = canSelect) { onSelect(plan.id) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected, { onSelect(plan.id) }, enabled = canSelect)
                Column(Modifier.weight(1f)) {
                    // The first-commit plan card body: icon, name and badge, duration, tagline, the check on the selected
                    // plan, the price panel, up to four features, and why it can't be bought.
                    app.advisor.PlanDetailsContent(plan, selected, MaterialTheme.colorScheme.primary, formatter, plan.finalPrice ?: 0L, plan.purchaseBlocked)
                    Text(if (plan.allowBulkPurchase) "آژانس" else "شخصی", color = secondaryTextColor(), style = TextStyles.caption)
                    if (selected) {
                        preview?.totalPrice?.let { Text("مبلغ با کد تخفیف: " + formatter.format(it) + " تومان", color = primaryTextColor(), style = TextStyles.caption) }
                        if (isAnnualSelection) Text("اشتراک سالانه", color = secondaryTextColor(), style = TextStyles.caption)
                        if (supportsAddToVault) SecondaryButton("پرداخت این پلن", { onSelectAndPay(context) }, enabled = enabled)
                    }
                }
            }
        }
    }
}
