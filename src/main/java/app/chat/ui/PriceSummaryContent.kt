/*
 * Holds the data for one of several small price and status blocks and draws it with Compose. Every
 * constructor fills the same four read-only fields. Content then branches on kind to decide
 * whether price, id and text are read as packed colors, amounts, a label or a composable slot.
 * Kind 0 shows a caption over a formatted amount, kind 1 a colored dot with one line of text, and
 * kind 2 a unit-price row over a count-times-price row with a total; every other kind draws a
 * gradient box around caller content.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import app.dossier.share.AppColors
import app.dossier.share.ColorPalette
import app.dossier.share.DarkColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.isDarkTheme

// One content holder for several layouts; `kind` selects which one is drawn and
// decides what `price`, `id` and `text` hold.
internal class PriceSummaryContent {
    /**
     * Values 0, 1 and 2 pick fixed layouts; any other value, including the 3 set by the lambda
     * constructor, falls through to the gradient slot branch.
     */
    val kind: Int
    val price: Long
    val id: Long
    /**
     * Either a String or a composable lambda, so Content casts it according to kind.
     */
    val text: Any

    /**
     * Always yields kind 3 and stores the lambda in text so the else branch can invoke it.
     */
    constructor(price: Long, id: Long, content: @Composable () -> Unit) {
        kind = 3
        this.price = price
        this.id = id
        text = content
    }

    /**
     * The only constructor that can produce kinds 1 and 2; kind is taken as given, so the caller
     * must supply values that match the branch it selects.
     */
    constructor(price: Long, text: String, id: Long, kind: Int) {
        this.kind = kind
        this.price = price
        this.text = text
        this.id = id
    }

    /**
     * Differs from the previous constructor by argument order and the absent kind, and always
     * yields kind 0.
     */
    constructor(text: String, price: Long, id: Long) {
        kind = 0
        this.text = text
        this.price = price
        this.id = id
    }

    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                // price holds the text color, id the amount
                val color = Color(price.toULong())
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    modifier = Modifier.padding(Spacing.Large),
                ) {
                    Text(text as String, color = color, fontWeight = FontWeight.Medium, style = TextStyles.InputStyle,)
                    // In a locale that groups with commas, id 1250000 formats as 1,250,000, and
                    // each comma is then swapped for U+066C before the currency word is appended.
                    Text(
                        // grouped with the Arabic thousands separator
                        "%,d".format(id).replace(',', '\u066c') + " تومان",
                        color = color,
                        fontWeight = FontWeight.Bold,
                        style = TextStyles.AmountStyle,
                    )
                }
            }
            1 -> {
                // price holds the dot color, id the text color
                Row(
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
                ) {
                    // Clipping comes before background, so the 7dp fill is painted as a circle
                    // rather than a square.
                    Box(
                        modifier = Modifier
                            .size(7.dp)
                            .clip(CircleShape)
                            .background(Color(price.toULong()))
                    )
                    // A single line with ellipsis keeps the row one line high whatever the label
                    // length.
                    Text(
                        text as String,
                        color = Color(id.toULong()),
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.InputStyle,
                    )
                }
            }
            2 -> {
                // price holds the unit price, id the total, text the count
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.Medium),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // Each text in this branch picks its color from isDarkTheme while drawing,
                        // so the dark or light palette follows the current theme.
                        Text(
                            "قیمت هر مشاور",
                            color = if (isDarkTheme()) DarkColors.TextSecondary else AppColors.ColorCaption,
                            style = TextStyles.InputStyle,
                        )
                        Text(
                            price.normalizeMobile(),
                            color = if (isDarkTheme()) app.bridge.colorOf(ColorPalette.ColorLabel) else AppColors.ColorLabel,
                            fontWeight = FontWeight.Medium,
                            style = TextStyles.InputStyle,
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // text is interpolated through toString, so a count of 3 gives "3 × "
                        // followed by the unit price; removeSuffix leaves that price unchanged if
                        // it does not end with the currency word.
                        Text(
                            "$text × " + price.normalizeMobile().removeSuffix(" تومان"),
                            color = if (isDarkTheme()) DarkColors.TextSecondary else AppColors.ColorCaption,
                            style = TextStyles.InputStyle,
                        )
                        // The total is taken directly from id and is not computed here from price
                        // and the count.
                        Text(
                            id.normalizeMobile(),
                            color = if (isDarkTheme()) app.bridge.colorOf(ColorPalette.ColorPrimary) else AppColors.ColorPrimary,
                            fontWeight = FontWeight.Bold,
                            style = TextStyles.TotalStyle,
                        )
                    }
                }
            }
            else -> {
                // price holds the accent color, id the base color, text the content
                val baseColor = Color(id.toULong())
                // The gradient runs top to bottom through the accent, the base color and
                // transparent; for a base alpha of 0.5, the accent gets alpha 0.8.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color(price.toULong()).copy(alpha = baseColor.alpha * 1.6f),
                                    baseColor,
                                    Color.Transparent,
                                )
                            )
                        )
                        .padding(horizontal = Spacing.Medium, vertical = Spacing.Small),
                ) {
                    // Reaching this branch requires text to be a composable lambda, which only the
                    // first constructor stores; a String here makes the cast throw
                    // ClassCastException.
                    @Suppress("UNCHECKED_CAST")
                    (text as @Composable () -> Unit)()
                }
            }
        }
    }
}
