/*
 * Lays out a one-column price block: an optional struck-through list price, the base price with a
 * currency suffix, and a fixed caption. Two separate discount signals are used.
 * priceInfo.hasDiscount together with listPrice(priceInfo) decides whether the old price appears.
 * The hasDiscount parameter alone picks the colour of the base price, so the two can disagree.
 */
package app.advisor

import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import network.dto.ShopPlanDto
import java.text.NumberFormat
import theme.DarkColors
import theme.LightColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.isDarkTheme
import app.pricing.listPrice
import androidx.compose.ui.text.style.TextDecoration

/**
 * Shows the base price, with the list price struck through when a discount applies.
 */
@Composable
internal fun PriceSummaryView(
    priceInfo: ShopPlanDto,
    basePrice: Long,
    formatter: NumberFormat,
    hasDiscount: Boolean,
    highlightColor: Color
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.small, vertical = Spacing.xSmall),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Both conditions must hold. With listPrice 120000 and basePrice 100000 the 120000
            // line is drawn, but if listPrice equals or is below basePrice nothing is struck
            // through, even when the plan is flagged as discounted.
            if (priceInfo.hasDiscount && listPrice(priceInfo) > basePrice) {
                Text(
                    text = formatter.format(listPrice(priceInfo)),
                    color = if (isDarkTheme()) DarkColors.textSecondary else LightColors.textSecondary,
                    textDecoration = TextDecoration.LineThrough,
                    style = TextStyles.body
                )
            }
            // The formatter handles only the number, and the unit text is appended afterwards, so
            // grouping and digits follow the formatter's locale while the suffix does not.
            val priceText = formatter.format(basePrice) + " تومان"
            Text(
                text = priceText,
                color = if (hasDiscount) highlightColor else {
                    if (isDarkTheme()) DarkColors.textPrimary else LightColors.textPrimary
                },
                fontWeight = FontWeight.SemiBold,
                style = TextStyles.headline
            )
            Text(
                text = "قیمت پایه — تخفیف\u200cها در خلاصه",
                color = if (isDarkTheme()) DarkColors.textSecondary else LightColors.textSecondary,
                style = TextStyles.caption
            )
        }
    }
}
