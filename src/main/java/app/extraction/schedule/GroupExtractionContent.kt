/*
 * Renders a batch-extraction section as a composable column. It shows a header, a description, a
 * FlowRow whose items come from ScreenContentLambda, and a count hint. It adds a warning when
 * selectedCount exceeds state.dailyRemaining, and an animated block for the CUSTOM property-type
 * filter. Every value comes from the constructor, so a caller builds an instance and calls it as a
 * function during composition.
 */
package app.extraction.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import app.dossier.share.AppColors
import app.dossier.share.ColorPalette
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.dossier.share.Typography
import app.extract.ExtractUiState as ContactFormState
import app.extract.PropertyTypeFilter
import app.chat.ui.ScreenContentLambda
import app.ui.components.SectionHeader
import app.ui.listing.ListingScreens

/**
 * Fields are read-only, so showing different counts or state means building a new instance.
 */
class GroupExtractionContent(
    private val state: ContactFormState,
    private val selectedCount: Int,
    private val availableCount: Int,
    private val enabled: Boolean,
    private val onExtract: (Any?) -> Unit,
    private val content: (Any?, Any?) -> Unit,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.sectionGap),
            horizontalAlignment = Alignment.Start,
        ) {

            // ─── استخراج گروهی ───────────────────────────────────────────────
            SectionHeader("استخراج گروهی", style = Typography.sectionTitle)
            // Only the description uses this color, and each Text checks isDarkTheme on its own.
            val subtleColor =
                if (ListingScreens.isDarkTheme()) app.bridge.colorOf(ColorPalette.ColorFocus) else AppColors.secondaryText
            Text(
                text = "مثل نسخه ویندوز: چند زیردسته را با همان موقعیت و فیلتر در یک عملیات پشت‌سرهم استخراج کنید." +
                    " هر زیردسته فایلینگ جدا می‌سازد.",
                color = subtleColor,
                style = TextStyles.description,
            )
            // Items come from ScreenContentLambda built from 3, onExtract, state and enabled, cast
            // to the FlowRowScope receiver type that the content parameter expects.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Spacing.chipGap),
                verticalArrangement = Arrangement.spacedBy(Spacing.chipGap),
                content = ScreenContentLambda(3, onExtract, state, enabled) as @Composable androidx.compose.foundation.layout.FlowRowScope.() -> Unit,
            )
            // When canExtract is true, selectedCount 3, state.maxCount 50 and availableCount 120
            // put 3, 50 and 120 around the fixed words; availableCount is shown as given, not
            // computed from the other two.
            val batchHint = if (state.canExtract()) buildString {
                append(TextFormatter.formatNumber(selectedCount.toString()))
                append(" زیردسته × حداکثر ")
                append(TextFormatter.formatNumber(state.maxCount.toString()))
                append(" آگهی — برآورد ")
                append(TextFormatter.formatNumber(availableCount.toString()))
                append(" آگهی")
            } else {
                "فقط زیردسته انتخاب‌شده در فیلترها استخراج می‌شود"
            }
            Text(
                text = batchHint,
                color = if (ListingScreens.isDarkTheme()) app.dossier.share.DarkColors.primaryText else AppColors.primaryText,
                fontWeight = FontWeight.Medium,
                style = TextStyles.hint,
            )
            // A local val lets the null check smart-cast remaining for the toString call below.
            val remaining = state.dailyRemaining
            // The comparison is strict: with remaining 2, selecting 5 shows the warning and
            // selecting 2 does not, and a null remaining never shows it.
            if (remaining != null && state.canExtract() && selectedCount > remaining) {
                Text(
                    text = buildString {
                        append("امروز ")
                        append(TextFormatter.formatNumber(remaining.toString()))
                        append(" استخراج باقی مانده؛ بقیه دسته‌ها فردا ادامه داده می‌شود.")
                    },
                    color = if (ListingScreens.isDarkTheme()) app.dossier.share.DarkColors.warningText else AppColors.warningText,
                    style = TextStyles.warning,
                )
            }
            // This feeds AnimatedVisibility, so the block animates in and out as filterType
            // switches to or from CUSTOM.
            val customWarn =
                state.filterType == PropertyTypeFilter.CUSTOM
            // Content is ScreenContentLambda built from 4, the content callback, state and
            // enabled, cast to the AnimatedVisibilityScope receiver type.
            androidx.compose.animation.AnimatedVisibility(
                visible = customWarn,
                content = ScreenContentLambda(4, content, state, enabled) as @Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit,
            )
        }
    }
}
