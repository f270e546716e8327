/*
 * Renders one small piece of form UI per instance, picked by the integer index held in the
 * instance. A caller takes one of the shared instances from the companion object and calls it like
 * a function inside a composable. The call runs a single `when` that emits a plain `Text`, a
 * tinted `Icon`, or a small `Row`/`Column` layout. The class keeps no state beyond `index`, so two
 * instances with the same index render the same thing.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.ColorPalette
import app.dossier.share.DarkColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.dossier.share.Typography
import app.ui.listing.isDarkTheme

/** Label, placeholder and icon slots of the sheet's form fields, chosen by [index]. */
class FormLabelComposables(val index: Int) {
    companion object {
        @JvmField val formLabel0 = FormLabelComposables(0)
        @JvmField val formLabel1 = FormLabelComposables(1)
        @JvmField val formLabel2 = FormLabelComposables(2)
        @JvmField val formLabel3 = FormLabelComposables(3)
        @JvmField val formLabel4 = FormLabelComposables(4)
        @JvmField val formLabel5 = FormLabelComposables(5)
        @JvmField val formLabel6 = FormLabelComposables(6)
        @JvmField val formLabel7 = FormLabelComposables(7)
        @JvmField val formLabel8 = FormLabelComposables(8)
        @JvmField val formLabel9 = FormLabelComposables(9)
        @JvmField val formLabel10 = FormLabelComposables(10)
        @JvmField val formLabel11 = FormLabelComposables(11)
        @JvmField val formLabel12 = FormLabelComposables(12)
        @JvmField val formLabel13 = FormLabelComposables(13)
        @JvmField val formLabel14 = FormLabelComposables(14)
        @JvmField val formLabel15 = FormLabelComposables(15)
        @JvmField val formLabel16 = FormLabelComposables(16)
        @JvmField val formLabel17 = FormLabelComposables(17)
        @JvmField val formLabel18 = FormLabelComposables(18)
        @JvmField val formLabel19 = FormLabelComposables(19)
        @JvmField val formLabel20 = FormLabelComposables(20)
        @JvmField val formLabel21 = FormLabelComposables(21)
        @JvmField val formLabel22 = FormLabelComposables(22)
        @JvmField val formLabel23 = FormLabelComposables(23)
        @JvmField val formLabel24 = FormLabelComposables(24)
        @JvmField val formLabel25 = FormLabelComposables(25)
        @JvmField val formLabel26 = FormLabelComposables(26)
        @JvmField val formLabel27 = FormLabelComposables(27)
        @JvmField val formLabel28 = FormLabelComposables(28)
        /**
         * Index 29 has no case of its own in `invoke`, so this instance renders the `else` branch.
         */
        @JvmField val formLabel29 = FormLabelComposables(29)
    }

    @Composable
    operator fun invoke() {
        // Indices 0 to 28 each have an explicit case. Every other value, including 29 and any
        // negative number, falls to the `else` text.
        when (index) {
            // No color is passed here, so the text takes the content color of the surrounding
            // composable. Branches 4 through 14 and 16 through 24 behave the same way.
            0 -> { Text("\u0634\u0646\u0627\u0633\u0647 \u0633\u0641\u0627\u0631\u0634\u06cc (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)") }
            // Branches 1 and 2 force `AppColors.textMuted` whatever the surrounding content color
            // is.
            1 -> { Text("\u0627\u0632", color = AppColors.textMuted) }
            2 -> { Text("\u062a\u0627", color = AppColors.textMuted) }
            // This branch is a full banner, not a bare label. It places an 18 dp icon beside a
            // title and a body line, with `Spacing.medium` as both the padding and the gap.
            3 -> {
                Row(modifier = Modifier.padding(Spacing.medium), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Spacing.medium)) {
                    Icon(Typography.lock, null, Modifier.size(18.dp), tint = AppColors.accent)
                    // `weight(1f)` gives the column all the row width left after the icon and gap.
                    // Long text then wraps inside the column instead of pushing the row wider.
                    Column(modifier = Modifier.weight(1f)) {
                        Text("\u0641\u0627\u06cc\u0644\u06cc\u0646\u06af \u062f\u06cc\u0648\u0627\u0631 \u0642\u0641\u0644 \u0627\u0633\u062a", color = AppColors.textPrimary, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold, style = TextStyles.titleSmall)
                        Text("\u0628\u0627 \u0627\u0631\u062a\u0642\u0627\u06cc \u0644\u0627\u06cc\u0633\u0646\u0633\u060c \u0622\u06af\u0647\u06cc\u200c\u0647\u0627\u06cc \u062f\u06cc\u0648\u0627\u0631 \u0647\u0645 \u062f\u0631 \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u0647\u0627 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.", color = AppColors.textSecondary, style = TextStyles.bodySmall)
                    }
                }
            }
            4 -> { Text("\u0645\u062a\u0646 \u06cc\u0627\u062f\u062f\u0627\u0634\u062a\u2026") }
            5 -> { Text("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc") }
            // The string here is identical to those in branches 8, 10, 12, 14, 19 and 21. Editing
            // one of them leaves the others unchanged.
            6 -> { Text("\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc") }
            7 -> { Text("\u0634\u063a\u0644") }
            8 -> { Text("\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc") }
            9 -> { Text("\u0646\u0627\u0645 \u0634\u0631\u06a9\u062a") }
            10 -> { Text("\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc") }
            11 -> { Text("\u06a9\u062f \u0645\u0644\u06cc") }
            12 -> { Text("\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc") }
            13 -> { Text("\u062a\u0648\u0636\u06cc\u062d \u06a9\u0648\u062a\u0627\u0647 \u0628\u0631\u0627\u06cc \u067e\u06cc\u06af\u06cc\u0631\u06cc") }
            14 -> { Text("\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc") }
            // The tint is chosen from `isDarkTheme()` each time this branch composes. Only
            // branches 15 and 17 check the theme; the rest always use `AppColors`. A null content
            // description marks the icon as decorative for accessibility services.
            15 -> { Icon(Typography.phone, null, tint = if (isDarkTheme()) DarkColors.textMuted else AppColors.textMuted) }
            16 -> { Text("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644") }
            17 -> { Icon(Typography.email, null, tint = if (isDarkTheme()) DarkColors.textMuted else AppColors.textMuted) }
            18 -> { Text("\u0627\u06cc\u0645\u06cc\u0644") }
            19 -> { Text("\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc") }
            20 -> { Text("\u0634\u0647\u0631") }
            21 -> { Text("\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc") }
            22 -> { Text("\u0645\u0646\u0637\u0642\u0647") }
            23 -> { Text("\u0639\u0646\u0648\u0627\u0646") }
            24 -> { Text("\u06cc\u0627\u062f\u062f\u0627\u0634\u062a (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)") }
            // The two-argument `padding` means 10 dp on the left and right and 5 dp on the top and
            // bottom. Together with the accent color and bold weight, this sets it apart from the
            // plain labels.
            25 -> { Text("\u067e\u06cc\u06af\u06cc\u0631\u06cc \u0639\u0642\u0628\u200c\u0627\u0641\u062a\u0627\u062f\u0647", color = AppColors.accent, style = TextStyles.bodySmall, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, modifier = Modifier.padding(10.dp, 5.dp)) }
            // This branch is a two-line message block with `Spacing.large` padding and 4 dp
            // between the lines. `Alignment.Start` follows layout direction, so in a right-to-left
            // layout the lines align to the right edge.
            26 -> {
                Column(modifier = Modifier.padding(Spacing.large), verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
                    Text("\u0647\u0646\u0648\u0632 \u0631\u0648\u06cc\u062f\u0627\u062f\u06cc \u062b\u0628\u062a \u0646\u0634\u062f\u0647", fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold, style = TextStyles.titleMedium)
                    Text("\u0628\u0627 \u062b\u0628\u062a \u067e\u06cc\u06af\u06cc\u0631\u06cc \u06cc\u0627 \u062a\u063a\u06cc\u06cc\u0631 \u0645\u0631\u062d\u0644\u0647\u060c \u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0627\u06cc\u0646\u062c\u0627 \u0633\u0627\u062e\u062a\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.", color = AppColors.textMuted, style = TextStyles.bodyMedium)
                }
            }
            // Branches 27 and 28 are plain texts that differ only in their string.
            27 -> { Text("\u0646\u0631\u062e \u062e\u0631\u06cc\u062f\u0627\u0631 / \u0645\u0633\u062a\u0623\u062c\u0631 (\u066a)") }
            28 -> { Text("\u0646\u0631\u062e \u0641\u0631\u0648\u0634\u0646\u062f\u0647 / \u0645\u0627\u0644\u06a9 (\u066a)") }
            else -> { Text("\u0645\u0628\u0644\u063a \u06a9\u0645\u06cc\u0633\u06cc\u0648\u0646 \u062e\u0631\u06cc\u062f\u0627\u0631") }
        }
    }
}
