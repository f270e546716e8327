package app.sheet

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.ui.listing.AppTextField
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton
import network.dto.DealDto

/** A deal's finance: the sheet that edits it and the summary row that opens it (called lowered, with the Composer). */
object FinanceSheetContent {
    private val payoutStatuses = listOf("pending" to "در انتظار", "partial" to "بخشی دریافت شده", "paid" to "تسویه شده")
    /** A commission's collection statuses (SectionContentLambda kind 1's "وضعیت وصول"): the codes and, in the same order, their labels. */
    val options = listOf("unpaid", "partial", "paid", "waived")
    val collectionStatuses = listOf("وصول نشده", "نیمه\u200cوصول", "وصول شده", "بخشوده")

    @androidx.compose.runtime.Composable
    private fun Chips(options: List<Pair<String, String>>, selected: String, onSelect: (String) -> Unit) {
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            options.forEach { (id, label) -> FilterChip(selected == id, { onSelect(id) }, { Text(label) }) }
        }
    }

    /** The deal's kind, commission (one rate, or the buyer's and seller's), shares, costs, what was received and the payout. */
    fun FinanceSheet(
        dealKind: String,
        commissionMode: String,
        buyerRate: String,
        sellerRate: String,
        buyerAmount: String,
        sellerAmount: String,
        advisorPercent: String,
        agencyPercent: String,
        costsAmount: String,
        receivedAmount: String,
        payoutStatus: String,
        notes: String,
        grossAmount: Long,
        isSubmitting: Boolean,
        onDealKindChange: (String) -> Unit,
        onModeChange: (String) -> Unit,
        onBuyerRateChange: (String) -> Unit,
        onSellerRateChange: (String) -> Unit,
        onBuyerAmountChange: (String) -> Unit,
        onSellerAmountChange: (String) -> Unit,
        onAdvisorPercentChange: (String) -> Unit,
        onAgencyPercentChange: (String) -> Unit,
        onCostsChange: (String) -> Unit,
        onReceivedChange: (String) -> Unit,
        onPayoutStatusChange: (String) -> Unit,
        onNotesChange: (String) -> Unit,
        onSave: () -> Unit,
        onDelete: () -> Unit,
        composer: Composer,
        i: Int,
        i2: Int,
        i3: Int,
    ) = app.ui2.render(composer) {
        Column {
            Text("مالی معامله: " + TextFormatter.formatPrice(grossAmount), style = TextStyles.title)
            // «نحوه محاسبه»: the first commit's FinancialSheetSection kind 2 (the deal's kind, sale or rent, and the commission
            // model, percent or fixed), as its finance sheet body (app/sheet/SheetContent.kt) draws it.
            with(FinancialSheetSection(dealKind, isSubmitting, onDealKindChange, commissionMode, onModeChange, 2)) { content() }
            AppTextField(buyerRate, onBuyerRateChange, label = "درصد کمیسیون خریدار")
            AppTextField(sellerRate, onSellerRateChange, label = "درصد کمیسیون فروشنده")
            // The two amounts only with a fixed commission (the first commit's «کمیسیون طرفین», LocationPickerContent variant 0).
            if (commissionMode == "fixed") {
                AppTextField(buyerAmount, onBuyerAmountChange, label = "کمیسیون خریدار")
                AppTextField(sellerAmount, onSellerAmountChange, label = "کمیسیون فروشنده")
            }
            AppTextField(advisorPercent, onAdvisorPercentChange, label = "سهم مشاور ٪")
            AppTextField(agencyPercent, onAgencyPercentChange, label = "سهم املاک ٪")
            AppTextField(costsAmount, onCostsChange, label = "هزینه‌ها")
            AppTextField(receivedAmount, onReceivedChange, label = "دریافتی")
            Chips(payoutStatuses, payoutStatus, onPayoutStatusChange)
            AppTextField(notes, onNotesChange, label = "یادداشت تسویه", singleLine = false)
            Row {
                PrimaryButton("ذخیره مالی", onSave, loading = isSubmitting)
                LinkButton("حذف معامله", onDelete, destructive = true)
            }
        }
    }

    /** The deal's commission and payout in one line; a click opens the finance sheet ([onClick]). */
    fun render(deal: DealDto, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) = app.ui2.render(composer) {
        Column(modifier) {
            Text("کمیسیون: " + TextFormatter.formatPrice(deal.commissionAmount ?: 0L) + " · " + (deal.payoutStatusLabel ?: deal.payoutStatus ?: ""), style = TextStyles.BodyStyle)
            LinkButton("ویرایش مالی", onClick)
        }
    }
}
