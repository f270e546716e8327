package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor

/**
 * A price summary under [headline]: [finalPrice] in tomans, with [basePrice] struck through above
 * it when the final price is lower (the call of app/advisor/AdvisorRangeView).
 */
@Composable
fun PriceSummaryContent(basePrice: Long, headline: String, finalPrice: Long) {
    Column(Modifier.padding(Spacing.small), verticalArrangement = Arrangement.spacedBy(Spacing.xSmall)) {
        Text(headline, color = secondaryTextColor(), style = TextStyles.caption)
        if (basePrice > finalPrice) {
            Text(TextFormatter.formatPrice(basePrice) + " تومان", color = secondaryTextColor(), style = TextStyles.caption, textDecoration = TextDecoration.LineThrough)
        }
        Text(TextFormatter.formatPrice(finalPrice) + " تومان", color = primaryTextColor(), fontWeight = FontWeight.SemiBold, style = TextStyles.body)
    }
}
