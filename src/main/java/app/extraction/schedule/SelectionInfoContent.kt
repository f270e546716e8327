/*
 * Draws one of four small location layouts chosen by switchIndex, reusing the same three strings
 * in different roles. Index 0 builds a titled list of cards for province, city and an optional
 * region. Index 1 stacks three texts, and index 2 draws one option label that is highlighted when
 * it matches the current choice. Any other index draws an icon row whose value falls back to
 * tertiary when secondary is blank. In several branches, blank strings hide a card or line instead
 * of showing an empty one.
 */
package app.extraction.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.futures.SessionGateComposables
import app.ui2.render
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.Spacing
import app.dossier.share.TextStyles

/**
 * tertiary is nullable because indexes 0 and 1 treat it as optional, while index 2 and the
 * fallback branch need it non-null whenever they read it.
 */
class SelectionInfoContent(val switchIndex: Int, val primary: String, val secondary: String, val tertiary: String?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = render(composer) {
        when (switchIndex) {
            0 -> { val province = primary; val city = secondary
                Column(modifier = Modifier.fillMaxWidth().padding(Spacing.medium), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                        Icon(imageVector = AppIcons.headerIcon, contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.iconTint)
                        Text(text = "موقعیت انتخاب\u200cشده", color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold, style = TextStyles.body)
                    }
                    // Province and city cards are skipped when blank, so a selection holding only
                    // a province shows a single card.
                    if (!province.isBlank()) SessionGateComposables.InfoCard("استان ${province}", AppIcons.chipIcon)
                    if (!city.isBlank()) SessionGateComposables.InfoCard("شهر ${city}", AppIcons.chipIcon)
                    // A blank region is treated like a missing one
                    val region = tertiary?.takeIf { it.isNotBlank() }
                    // Unlike the two cards above, the region card passes
                    // requiresApiLevelHigherThanNougat instead of the chip icon.
                    if (region != null) SessionGateComposables.InfoCard("منطقه ${region}", requiresApiLevelHigherThanNougat = true)
                }
            }
            1 -> { val region = tertiary
                Column(modifier = Modifier.padding(Spacing.medium, Spacing.medium), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(text = primary, color = AppColors.accent, fontWeight = FontWeight.SemiBold, style = TextStyles.body)
                    // secondary is bold and cut to two lines with an ellipsis, while the optional
                    // region below is limited to one line.
                    Text(text = secondary, color = AppColors.accent, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 2, style = TextStyles.small)
                    // The region line is dropped when tertiary is null or blank.
                    if (region != null && !region.isBlank()) Text(text = region, color = AppColors.textMuted, overflow = TextOverflow.Ellipsis, maxLines = 1, style = TextStyles.body)
                }
            }
            // primary acts as the current selection and secondary as this option. With primary "A"
            // and secondary "A" the label is accent and bold; with secondary "B" it is muted and
            // medium.
            2 -> { val selected = primary == secondary
                val color = if (selected) AppColors.accent else AppColors.textMuted
                val weight = if (selected) FontWeight.Bold else FontWeight.Medium
                // tertiary is the visible label here and must not be null, otherwise the non-null
                // assertion throws.
                Text(text = tertiary!!, modifier = Modifier.padding(12.dp, 8.dp), color = color, fontWeight = weight, maxLines = 1, style = TextStyles.body)
            }
            else -> { val city = secondary
                Row(modifier = Modifier.fillMaxWidth().padding(Spacing.large, Spacing.medium), horizontalArrangement = Arrangement.spacedBy(Spacing.medium), verticalAlignment = Alignment.CenterVertically) {
                    Icon(imageVector = AppIcons.rowIcon, contentDescription = null, modifier = Modifier.size(18.dp), tint = AppColors.accent)
                    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        Text(text = primary, color = AppColors.textSecondary, style = TextStyles.body)
                        // When secondary is blank, tertiary is shown in secondary colour and
                        // medium weight, and it must then be non-null. Otherwise secondary is
                        // shown in the emphasis colour and semibold.
                        Text(text = if (city.isBlank()) tertiary!! else city, color = if (city.isBlank()) AppColors.textSecondary else AppColors.textEmphasis, fontWeight = if (city.isBlank()) FontWeight.Medium else FontWeight.SemiBold, style = TextStyles.subtitle)
                    }
                }
            }
        }
    }
}
