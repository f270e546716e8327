/*
 * Renders a stateless advisor-count picker: a header with the allowed range and a title chip, a
 * row with minus and plus stepper buttons around the title, and a tinted card that hands rangeSeed
 * and rangeSize to PriceSummaryContent. The composable keeps no state of its own. Each button
 * press only calls onCountChange with count minus or plus one, so the caller must store the new
 * value and recompose with it for the bounds checks to move. Buttons are enabled only while
 * canAdjust holds and count stays inside minAdvisors..maxAdvisors.
 */
package app.advisor

import app.chat.ui.PriceSummaryContent
import androidx.compose.material3.Text
import androidx.compose.material3.Surface
import androidx.compose.ui.text.font.FontWeight
import controls.StepperButton
import theme.LightColors
import app.dossier.share.SizeTokens
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.ui.listing.accentColor
import ui.captionTextColor
import ui.headingTextColor
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Range selection section with adjustable advisor count.
 */
@Composable
internal fun AdvisorRangeView(
    minAdvisors: Int,
    maxAdvisors: Int,
    title: String,
    canAdjust: Boolean,
    count: Int,
    onCountChange: (Int) -> Unit,
    rangeSeed: Long,
    rangeSize: Long
) {
    Column(
        modifier = Modifier.padding(Spacing.medium),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "تعداد مشاور",
                    color = headingTextColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = TextStyles.title
                )
                // Both bounds are turned to strings and passed through TextFormatter.formatDigits
                // before interpolation, so the caption shows the same digit form as the rest of
                // the text. The range comes straight from the parameters and is not checked for
                // min <= max.
                val rangeText = "هر مشاور یک کلید مستقل · بازه ${TextFormatter.formatDigits(minAdvisors.toString())} تا ${TextFormatter.formatDigits(maxAdvisors.toString())}"
                Text(
                    text = rangeText,
                    color = captionTextColor(),
                    style = TextStyles.caption
                )
            }
            Surface(
                shape = SizeTokens.chipShape,
                color = LightColors.accent.copy(alpha = 0.35f)
            ) {
                Text(text = title)
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Example: with minAdvisors 1 and count 1 the decrement is disabled, and with count 3
            // a tap calls onCountChange(2). Remembering the lambda keyed on count and
            // onCountChange rebuilds it whenever either changes, so the callback never captures an
            // old count.
            StepperButton(
                label = "کاهش",
                symbol = "−",
                enabled = canAdjust && count > minAdvisors,
                onClick = remember(count, onCountChange) { { onCountChange(count - 1) } }
            )
            Column(
                modifier = Modifier.padding(horizontal = Spacing.large),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The centre shows title, not count. Count only drives the enabled flags and the
                // values sent to onCountChange.
                Text(
                    text = title,
                    color = primaryTextColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = TextStyles.emphasis
                )
                Text(
                    text = "مشاور",
                    color = secondaryTextColor(),
                    style = TextStyles.caption
                )
            }
            // Mirrors the decrement rule at the upper end: with maxAdvisors 5, count 5 disables it
            // and count 4 sends 5.
            StepperButton(
                label = "افزایش",
                symbol = "+",
                enabled = canAdjust && count < maxAdvisors,
                onClick = remember(count, onCountChange) { { onCountChange(count + 1) } }
            )
        }

        Surface(
            shape = SizeTokens.cardShape,
            color = accentColor().copy(alpha = 0.45f)
        ) {
            // rangeSeed goes in as basePrice and rangeSize as finalPrice, both unchanged, so no
            // price is derived in this view.
            PriceSummaryContent(
                basePrice = rangeSeed,
                headline = title,
                finalPrice = rangeSize
            )
        }
    }
}
