/*
 * Renders a deal's financial summary card with a heading, the formatted amount, the property and
 * customer line, a two-colour share bar, rows of share and commission figures, an optional net
 * line and a settings button. The two shares and the total come in as separate arguments, so the
 * bar and share rows show whatever the caller computed, while the amount, commissions and net are
 * read from the DealDto.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.ActionButtons
import app.ui.listing.ListingScreens
import network.dto.DealDto

@Composable
fun AccountSummary(
    account: DealDto,
    onSettings: () -> Unit,
    yourShare: Long,
    total: Long,
    otherShare: Long,
) {
    Column(
        modifier = Modifier.padding(Spacing.ContentPadding),
        verticalArrangement = Arrangement.spacedBy(Spacing.ItemSpacing),
        horizontalAlignment = Alignment.Start)
    {
        Text(
            text = "مالی معامله",
            color = AppColors.ColorText,
            fontWeight = FontWeight.SemiBold,
            style = TextStyles.BodyStyle)
        // A missing amount is shown as a formatted zero rather than being hidden.
        Text(
            text = ListingScreens.formatAmount(account.amount ?: 0L),
            color = AppColors.ColorPrimary,
            fontWeight = FontWeight.Bold,
            style = TextStyles.TitleStyle)
        // Null parts are dropped, so the separator appears only when both title and name exist;
        // with neither, the line is empty.
        Text(
            text = listOfNotNull(account.propertyTitle, account.customerName).joinToString(" · "),
            color = AppColors.ColorText,
            style = TextStyles.BodyStyle)

        // نوار نسبت سهم شما و سهم املاک از کل
        Row(modifier = Modifier.fillMaxWidth().clip(AppShapes.Bar).height(10.dp)) {
            // Compose rejects a weight that is not positive, so the share is floored at 0.01 and
            // the total at 1. With 300 and 700 of 1000 the weights are 0.3 and 0.7, a 30/70 split,
            // and a zero share still gets a thin sliver instead of failing.
            val yourShareWeight = yourShare.toFloat().coerceAtLeast(0.01f) / total.coerceAtLeast(1L)
            Spacer(modifier = Modifier.weight(yourShareWeight).height(10.dp).background(AppColors.ColorAccent, RectangleShape))
            // Weights are relative, so the bar is divided between the two shares alone: 300 and
            // 200 of 1000 give 0.3 and 0.2, drawn as 60/40 whatever the total is.
            val otherShareWeight = otherShare.toFloat().coerceAtLeast(0.01f) / total.coerceAtLeast(1L)
            Spacer(modifier = Modifier.weight(otherShareWeight).height(10.dp).background(AppColors.ColorSecondary, RectangleShape))
        }

        // ردیف‌های مالی
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween)
        {
            // Each share figure uses the same colour as its segment in the bar above, tying the
            // numbers to the bar.
            FinanceSheetContentPlaceholder(
                "سهم شما",
                yourShare,
                AppColors.ColorAccent)
            FinanceSheetContentPlaceholder(
                "سهم املاک",
                otherShare,
                AppColors.ColorSecondary)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween)
        {
            // Missing commissions fall back to zero, the same as the amount.
            FinanceSheetContentPlaceholder(
                "خریدار",
                account.buyerCommissionAmount ?: 0L,
                AppColors.ColorSuccess)
            FinanceSheetContentPlaceholder(
                "فروشنده",
                account.sellerCommissionAmount ?: 0L,
                AppColors.ColorSuccess)
        }
        // Unlike the other figures, the net line is left out entirely when the deal has no net
        // value.
        account.netAdvisor?.let { net ->
            Text(
                text = "خالص شما: ${ListingScreens.formatAmount(net)}",
                color = AppColors.ColorAccent,
                fontWeight = FontWeight.SemiBold,
                style = TextStyles.BodyStyle
            )
        }
        // onSettings is handed straight to the button as its action.
        ActionButtons.ActionButton(
            "تنظیمات کامل مالی",
            onSettings,
            Modifier.fillMaxWidth(),
        )
    }
}
