/*
 * Renders one caller-supplied string in one of nine fixed looks inside app.ui2.render, chosen by
 * style on each invocation. The highlighted flag means something different in each branch: it can
 * change the colour, the font weight, the text shown or the text style. Both style and highlighted
 * are fixed at construction, so changing either needs a new instance. Where a colour depends on
 * the theme, isDarkTheme picks an app.bridge palette colour in dark mode and an AppColors constant
 * otherwise.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.ColorPalette
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.isDarkTheme

/**
 * Text content whose look is selected by [style] and [highlighted]:
 *   0 — padded single-line label, themed colour
 *   1 — padded label in the default colour
 *   2 — full-width centred label, vertical padding 8
 *   3 — full-width centred label, vertical padding 12
 *   4 — "نکته مذاکره" caption above the text
 *   5 — centred text in a box
 *   6 — full-width centred text, or a wait message while highlighted
 *   7 — padded single-line label with accent colour when highlighted
 *   8 — first character of the text (or "؟") in a centred box
 */
class LabelTextContent(
    private val text: String,
    private val style: Int,
    private val highlighted: Boolean,
) : (Composer, Int) -> Unit {

    /**
     * Style 8 has no branch of its own; it reaches the else branch, as does any value above 7 or
     * below 0.
     */
    constructor(text: String, highlighted: Boolean) : this(
        text = text,
        style = 8,
        highlighted = highlighted,
    )

    override fun invoke(composer: Composer, changed: Int) = app.ui2.render(composer) {
        when (style) {
            0 -> {
                // When highlighted, the label is white in either theme; only the unhighlighted
                // colour follows the theme.
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    color = if (highlighted) Color.White else if (isDarkTheme()) app.bridge.colorOf(ColorPalette.ColorLabel) else AppColors.TextMuted,
                    fontWeight = if (highlighted) FontWeight.Medium else FontWeight.Normal,
                    maxLines = 1,
                    style = TextStyles.InputStyle,
                )
            }
            1 -> {
                // No colour is passed, so the colour comes from the style or the surrounding
                // content colour; highlighted changes only the weight.
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = Spacing.Medium, vertical = 8.dp),
                    fontWeight = if (highlighted) FontWeight.Medium else FontWeight.Normal,
                    style = TextStyles.InputStyle,
                )
            }
            2 -> {
                // Styles 2 and 3 differ only in vertical padding (8 against 12) and in the colour
                // used when not highlighted.
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    color = if (highlighted) AppColors.TextOnAccent else AppColors.TextMuted,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = TextStyles.InputStyle,
                )
            }
            3 -> {
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    color = if (highlighted) AppColors.TextOnAccent else AppColors.TextDefault,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = TextStyles.InputStyle,
                )
            }
            4 -> {
                Column(
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // highlighted recolours only this caption; the text below follows the theme
                    // and ignores the flag.
                    Text(
                        text = "نکته مذاکره",
                        color = if (highlighted) AppColors.TextSecondary else AppColors.TextAccent,
                        fontWeight = FontWeight.SemiBold,
                        style = TextStyles.InputStyle,
                    )
                    Text(
                        text = text,
                        color = if (isDarkTheme()) app.bridge.colorOf(ColorPalette.ColorLabel) else AppColors.TextMuted,
                        style = TextStyles.CaptionStyle,
                    )
                }
            }
            5 -> {
                // The Box has no size modifier, so the centring shows only when the incoming
                // constraints make it larger than the text.
                Box(
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = text,
                        color = if (highlighted) Color.White else if (isDarkTheme()) app.bridge.colorOf(ColorPalette.ColorMuted) else AppColors.TextStrong,
                        fontWeight = FontWeight.SemiBold,
                        style = TextStyles.LabelStyle,
                    )
                }
            }
            6 -> {
                // Full width plus 14 dp of vertical padding centres the text across the whole row.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // While highlighted, the caller's text is replaced by the fixed wait message;
                    // both texts are drawn white.
                    Text(
                        text = if (highlighted) "لطفاً صبر کنید…" else text,
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        style = TextStyles.BodyStyle,
                    )
                }
            }
            7 -> {
                // Two flags give four colours: when highlighted, primary or accent; otherwise,
                // label or muted, each picked by theme.
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = Spacing.Medium, vertical = Spacing.Small),
                    color = if (highlighted) {
                        if (isDarkTheme()) app.bridge.colorOf(ColorPalette.ColorPrimary) else AppColors.TextAccent
                    } else {
                        if (isDarkTheme()) app.bridge.colorOf(ColorPalette.ColorLabel) else AppColors.TextMuted
                    },
                    fontWeight = if (highlighted) FontWeight.Medium else FontWeight.Normal,
                    maxLines = 1,
                    style = TextStyles.InputStyle,
                )
            }
            else -> {
                Box(
                    contentAlignment = Alignment.Center,
                ) {
                    // Initial letter, or a question mark for empty text
                    val base = text.firstOrNull()?.toString() ?: "؟"
                    // highlighted switches only between InputStyle and FooterStyle; the colour is
                    // left to the theme.
                    Text(
                        text = base,
                        color = if (isDarkTheme()) app.bridge.colorOf(ColorPalette.ColorSecondary) else AppColors.TextOnAccent,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                        style = if (highlighted) TextStyles.InputStyle else TextStyles.FooterStyle,
                    )
                }
            }
        }
    }
}
