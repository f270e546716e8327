/*
 * Renders one of two row layouts from a single class. Each public constructor fixes the mode and
 * fills the shared private fields. value holds either a PriceRange or a drawable resource id.
 * extra holds either a sub-label String or an ImageVector. label is either the visible title or
 * the content description. invoke casts these fields back according to the mode.
 */
package app.torvaza

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import pricing.PriceRange

/**
 * The private constructor means mode and field types can only be paired through the two public
 * constructors, and the casts in invoke depend on that pairing.
 */
class PriceRowContent private constructor(
    val mode: Int,
    val value: Any?,
    val label: String,
    val extra: Any?,
    val tint: Color
) {

    /**
     * Selects mode 0, storing the price range in value, the sub-label in extra and the color as
     * tint.
     */
    constructor(
        value: PriceRange,
        color: Color,
        label: String,
        subLabel: String
    ) : this(0, value, label, subLabel, color)

    /**
     * Selects mode 1, storing the optional resource id in value and the optional vector in extra.
     */
    constructor(
        resId: Int?,
        contentDescription: String,
        vector: ImageVector?,
        tint: Color
    ) : this(1, resId, contentDescription, vector, tint)

    // Mode 0 shows the price comparison row, any other mode a centered image or icon.
    @Composable
    operator fun invoke() {
        if (mode == 0) {
            // This cast and the String cast of extra below cannot fail, because only the
            // price-range constructor sets mode 0.
            val range = value as PriceRange
            Row(
                modifier = Modifier.fillMaxWidth().padding(
                    horizontal = Spacing.horizontalPadding,
                    vertical = Spacing.sectionSpacing
                ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = label,
                        color = tint,
                        fontWeight = FontWeight.Medium,
                        style = TextStyles.label
                    )
                    Text(
                        text = extra as String,
                        color = tint,
                        fontWeight = FontWeight.Normal,
                        style = TextStyles.body
                    )
                }
                val text = when (range.comparison.ordinal) {
                    0 -> "ارزان\u200cتر از میانه بازار"
                    2 -> "گران\u200cتر از میانه بازار"
                    else -> "نزدیک به میانه بازار"
                }
                // The start padding keeps this text from touching the label column when space is
                // tight.
                Text(
                    text = text,
                    modifier = Modifier.padding(start = Spacing.sectionSpacing),
                    color = tint,
                    style = TextStyles.caption
                )
            }
        } else {
            val resId = value as Int?
            val vector = extra as ImageVector?
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A resource id takes priority over the vector. The image is drawn untinted at
                // 22dp, while the vector icon is tinted at 20dp. When both are null the row stays
                // empty.
                if (resId != null) {
                    Image(
                        painter = painterResource(resId),
                        contentDescription = label,
                        modifier = Modifier.size(22.dp)
                    )
                } else if (vector != null) {
                    Icon(
                        imageVector = vector,
                        contentDescription = label,
                        modifier = Modifier.size(20.dp),
                        tint = tint
                    )
                }
            }
        }
    }
}
