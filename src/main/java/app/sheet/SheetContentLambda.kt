/*
 * Renders one of three sheet sections from an untyped item list chosen by kind: 0 is a
 * horizontally scrolling row of stage chips, 1 is a captioned list of suggestions, and any other
 * kind is a captioned list of tools. Tapping any item calls onSelect with that item. The loading
 * flag turns off the stage chips and is handed to the suggestion and tool renderers. The list
 * elements must match the kind, because each branch casts items without a check.
 */
package app.sheet

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.contract.ComposeRenderer
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.DarkColors
import app.dossier.share.SizeTokens
import app.dossier.share.TextStyles
import app.futures.Decoder
import app.suggestions.Suggestion
import app.tools.ToolItem
import app.ui.listing.ListingScreens
import network.dto.DealStageDefDto

/** Content of a sheet section; [kind] selects which section is rendered. */
class SheetContentLambda(
    val items: List<*>,
    val loading: Boolean,
    val onSelect: (Any?) -> Unit,
    val kind: Int
) {
    /**
     * Takes loading as the last argument and always selects kind 0, the stage-chip row.
     */
    constructor(items: List<*>, onSelect: (Any?) -> Unit, loading: Boolean) : this(items, loading, onSelect, 0)

    /**
     * The casts from List<*> are unchecked, so an element of the wrong type fails with
     * ClassCastException only when it is read, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // Horizontal scrolling lets any number of stages stay in one row instead of being
            // squeezed to fit the width.
            0 -> Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(SizeTokens.spacingSmall)
            ) {
                for (stage in items as List<DealStageDefDto>) {
                    // Each chip passes its own stage to onSelect and cannot be tapped while
                    // loading, over the chip background at 55% opacity.
                    Surface(
                        onClick = { onSelect(stage) },
                        enabled = !loading,
                        shape = AppShapes.pill,
                        color = AppColors.chipBackground.copy(alpha = 0.55f)
                    ) {
                        ComposeRenderer.renderStatusSummary(stage)
                    }
                }
            }

            // Only the first five suggestions are shown; a shorter list shows all of them, and an
            // empty list shows just the caption.
            1 -> Column(verticalArrangement = Arrangement.spacedBy(SizeTokens.spacingSmall)) {
                // This caption's colour follows the system dark theme, while the tool-section
                // captions always use the light-theme colour.
                Text(
                    text = "\u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u0647\u0627 \u2014 \u0628\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u0646\u0627\u0645\u060c \u062e\u0648\u062f\u06a9\u0627\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u06cc\u200c\u0634\u0648\u062f",
                    color = if (isSystemInDarkTheme()) DarkColors.textSecondary else AppColors.textSecondary,
                    fontWeight = FontWeight.Medium,
                    style = TextStyles.caption
                )
                (items as List<Suggestion>).take(5).forEach { suggestion ->
                    Decoder.UserHeader(suggestion, loading, { onSelect(suggestion) })
                }
            }

            else -> Column(verticalArrangement = Arrangement.spacedBy(SizeTokens.spacingMedium)) {
                Text(
                    text = "\u0641\u0631\u0645\u062a \u062e\u0631\u0648\u062c\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
                    color = AppColors.textSecondary,
                    style = TextStyles.caption
                )
                // Each tool row is enabled only when not loading, and its tap passes that tool to
                // onSelect.
                for (application in items as List<ToolItem>) {
                    ListingScreens.showToolItem(application, !loading, { onSelect(application) })
                }
                // While loading, a primary-coloured caption is added below the tools.
                if (loading) {
                    Text(
                        text = "\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u0641\u0627\u06cc\u0644\u2026",
                        modifier = Modifier.padding(top = SizeTokens.spacingSmall),
                        color = AppColors.primary,
                        style = TextStyles.caption
                    )
                }
            }
        }
    }
}
