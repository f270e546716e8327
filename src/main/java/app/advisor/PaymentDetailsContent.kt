/*
 * Renders the order summary and the payable amount as a vertical column, with fixed headings and
 * the caller's title above an optional detail block and a bottom total row. The detail block
 * appears only when showDetails is true and monthCount is at least one. Both money figures go
 * through the same grouping format, with the comma swapped for the Arabic thousands separator.
 */
package app.advisor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.ui.listing.KeyEventUtils

/**
 * Column(6dp) with the order summary and the payable amount.
 */
@Composable
fun PaymentDetailsContent(title: String, showDetails: Boolean, monthCount: Int, planName: String, pricePerConsultant: Long, totalAmount: Long) {
    Column(
        modifier = Modifier.padding(Spacing.Medium),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(
            text = "خلاصه سفارش",
            color = KeyEventUtils.primaryTextColor(),
            fontWeight = FontWeight.SemiBold,
            style = TextStyles.InputStyle
        )

        Text(
            text = title,
            color = KeyEventUtils.secondaryTextColor(),
            fontWeight = FontWeight.SemiBold,
            style = TextStyles.SubtitleStyle
        )

        if (showDetails) {
            // A zero or negative month count hides the detail block, even when details are
            // requested.
            if (monthCount >= 1) {
                // The device count is twice the month count, so 3 months shows 6 devices.
                val licenseCount = monthCount * 2
                val consultantDesc = planName + " مشاور"
                val independentDesc = planName + " کلید"
                // The plan name appears twice, once with each suffix, joined by middle dots,
                // followed by the localized device count.
                val detailLine = "$consultantDesc · $independentDesc · ${TextFormatter.localizeDigits(licenseCount.toString())} دستگاه"
                Text(
                    text = detailLine,
                    color = KeyEventUtils.labelColor(),
                    style = TextStyles.CaptionStyle
                )

                // The price is spread as the single argument to the grouping format, so 1250000
                // becomes "1,250,000" and then "1٬250٬000".
                val amountText = String.format("%,d", *arrayOf(pricePerConsultant).copyOf(1)).replace(',', '٬')
                Text(
                    text = "$amountText تومان برای هر مشاور",
                    color = KeyEventUtils.primaryTextColor(),
                    style = TextStyles.InputStyle
                )
            }
        }

        // SpaceBetween puts the label and the total at opposite ends, and bottom alignment lines
        // up their baselines despite the different text styles.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = "مبلغ قابل پرداخت",
                color = KeyEventUtils.labelColor(),
                style = TextStyles.InputStyle
            )

            // The total uses the same grouping and separator swap as the per-consultant price,
            // with the currency suffix added after it.
            val totalText = String.format("%,d", *arrayOf(totalAmount).copyOf(1)).replace(',', '٬') + " تومان"
            Text(
                text = totalText,
                color = KeyEventUtils.amountColor(),
                fontWeight = FontWeight.SemiBold,
                style = TextStyles.BodyStyle
            )
        }
    }
}
