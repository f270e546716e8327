/*
 * Draws one of three deal layouts from a DealDto inside app.ui2.render, with the branch picked by
 * kind on every invocation. Because the class is a (Composer, Int) -> Unit, an instance can be
 * passed wherever that function type is expected, carrying its deal and kind with it. Only kind 0
 * reads title, stage and amount; the other two branches read only daysInStage. Colours in kind 0
 * switch between app.bridge palette colours and AppColors constants according to isDarkTheme.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.ColorPalette
import app.dossier.share.TextStyles
import network.dto.DealDto
import app.ui.listing.isDarkTheme

/**
 * Content of a deal card, chosen by [kind]:
 *   0 — title, optional stage label and optional amount in toman
 *   1 — long follow-up notice with the days spent in the current stage
 *   else — short follow-up notice with the days spent in the current stage
 */
class ExpenseDetailsContent(
    private val info: DealDto,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) = app.ui2.render(composer) {
        // Any kind other than 0 or 1, including negative values, falls to the else branch.
        when (kind) {
            0 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the column the width left over after the amount text is
                    // measured, so the amount keeps its full width beside a long title.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = info.title,
                            color = if (isDarkTheme()) app.bridge.colorOf(ColorPalette.ColorPressed) else AppColors.TextDefault,
                            fontWeight = FontWeight.Medium,
                            style = TextStyles.SubtitleStyle,
                        )
                        // A null stage adds nothing, leaving the title alone in the column.
                        info.stage?.let { stageText ->
                            stageLabel(stageText)
                        }
                    }
                    // A null amount leaves the row with only the column. %,d accepts only integral
                    // values, hence toLong(); for example 1250000 becomes 1,250,000 under a
                    // default locale that groups with commas, then 1٬250٬000 followed by the
                    // currency word.
                    info.amount?.let { amount ->
                        // Grouped digits use the Arabic thousands separator
                        val amountStr = "%,d".format(amount.toLong()).replace(',', '٬') + " تومان"
                        Text(
                            text = amountStr,
                            color = if (isDarkTheme()) app.bridge.colorOf(ColorPalette.ColorPrimary) else AppColors.TextAccent,
                            fontWeight = FontWeight.SemiBold,
                            style = TextStyles.BodyStyle,
                        )
                    }
                }
            }
            1 -> {
                // daysInStage is inserted as is, with no plural handling; this branch uses wider
                // padding than the else branch.
                Text(
                    text = "این معامله ${info.daysInStage} روز در این مرحله مانده و نیاز به پیگیری دارد",
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                    color = AppColors.TextSecondary,
                    fontWeight = FontWeight.Medium,
                    style = TextStyles.InputStyle,
                )
            }
            else -> {
                Text(
                    text = "نیاز به پیگیری — ${info.daysInStage} روز",
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = AppColors.TextSecondary,
                    fontWeight = FontWeight.Medium,
                    style = TextStyles.InputStyle,
                )
            }
        }
    }
}
