/*
 * Renders one piece of an analysis card as Compose UI, with the layout chosen by a numeric index.
 * Index 0 stacks the title over a formatted price. Indices 1 to 11 each draw the title with their
 * own padding, weight and line limits, and index 9 places it between two icons. Any other index
 * falls back to a small themed label. An instance is built with its three values and then called
 * like a function from inside a composable, so it keeps no state and redraws only when a caller
 * builds or calls it again.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter.formatPrice
import app.dossier.share.TextStyles
import app.dossier.share.Typography

/**
 * index selects the branch in invoke, and the caller must pair it with an amount of the matching
 * kind, because nothing here checks that they agree.
 */
class AnalysisCardContent(
    private val title: String,
    private val index: Int,
    private val amount: Long
) {

    /**
     * Takes amount first and fixes index at 9, so every caller using this form gets the icon row
     * layout.
     */
    constructor(amount: Long, title: String) : this(title, 9, amount)

    // Every branch except 0 treats amount as the packed value of a Color
    @Composable
    operator fun invoke() {
        // Values outside 0 to 11, including negative ones, reach the else branch instead of
        // failing.
        when (index) {
            0 -> {
                // This is the only branch that lays out two lines, with a 4.dp gap between the
                // title and the price.
                Column(Modifier.padding(Spacing.c), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(title, color = AppColors.x, style = TextStyles.i)
                    // The amount goes through formatPrice as it is, and no color conversion
                    // happens in this branch.
                    Text(
                        formatPrice(amount),
                        color = AppColors.v,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                        style = TextStyles.j
                    )
                }
            }
            1 -> {
                // toULong keeps the same 64 bits, so a negative Long still hands its full packed
                // pattern to Color without any clamping.
                Text(
                    title,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = Color(amount.toULong()),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                    maxLines = 1,
                    style = TextStyles.i
                )
            }
            2 -> {
                // With maxLines 1 and Ellipsis, a long title is cut to one line ending in an
                // ellipsis. Branch 1 sets no overflow, so its extra text is clipped instead.
                Text(
                    title,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = Color(amount.toULong()),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.i
                )
            }
            3 -> {
                Text(
                    title,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = Color(amount.toULong()),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.i
                )
            }
            4 -> {
                // With no maxLines here, a long title wraps onto as many lines as it needs. The
                // vertical padding is 3.dp, against 4.dp in most other branches.
                Text(
                    title,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                    color = Color(amount.toULong()),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                    style = TextStyles.i
                )
            }
            5 -> {
                Text(
                    title,
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                    color = Color(amount.toULong()),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.i
                )
            }
            6 -> {
                Text(
                    title,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = Color(amount.toULong()),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.i
                )
            }
            7 -> {
                // Aligns the title to the end edge, which follows the layout direction, and allows
                // two lines. With no overflow set, text past the second line is clipped.
                Text(
                    title,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = Color(amount.toULong()),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                    textAlign = TextAlign.End,
                    maxLines = 2,
                    style = TextStyles.i
                )
            }
            8 -> {
                Text(
                    title,
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                    color = Color(amount.toULong()),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                    style = TextStyles.i
                )
            }
            9 -> {
                // Centres the icons and the title vertically, so the 12.dp and 11.dp icons line up
                // with the text at any text height.
                Row(
                    Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null contentDescription keeps accessibility services from announcing this
                    // icon, while the trailing icon carries the spoken label.
                    Icon(
                        imageVector = Typography.R,
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = Color(amount.toULong())
                    )
                    Text(
                        title,
                        color = Color(amount.toULong()),
                        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.i
                    )
                    // Uses the title's color at 75% opacity, so the trailing icon looks secondary
                    // to the text.
                    Icon(
                        imageVector = Typography.w,
                        contentDescription = "مشاهده تحلیل",
                        modifier = Modifier.size(11.dp),
                        tint = Color(amount.toULong()).copy(alpha = 0.75f)
                    )
                }
            }
            10 -> {
                Text(
                    title,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = Color(amount.toULong()),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                    style = TextStyles.i
                )
            }
            11 -> {
                Text(
                    title,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = Color(amount.toULong()),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                    style = TextStyles.i
                )
            }
            else -> {
                // This fallback for unknown indices is the only branch styled by
                // MaterialTheme.typography.labelSmall, so it follows the app theme instead of
                // TextStyles.i.
                Text(
                    title,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = Color(amount.toULong()),
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
