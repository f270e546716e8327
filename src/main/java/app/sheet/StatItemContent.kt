/*
 * Renders an icon and a line of text in one color, choosing among eight fixed layouts or a default
 * one by an integer variant. The class is itself a composable function type, so an instance can be
 * passed to any slot that takes a composable lambda, and invoking it draws the content. Both
 * constructors store the same four values and differ only in parameter order.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dossier.share.Spacing
import app.dossier.share.TextStyles

/**
 * Every variant except 7 force-unwraps icon, so icon may be null only when variant is 7; with any
 * other variant a null icon throws during composition.
 */
class StatItemContent(
    val icon: ImageVector?,
    val color: Color,
    val text: String,
    val variant: Int,
) :
    @Composable
    () -> Unit {
    /**
     * Takes text before color so callers can use either order; the two signatures differ in type
     * order, so Kotlin picks the overload from the argument types.
     */
    constructor(icon: ImageVector?, text: String, color: Color, variant: Int) : this(
        icon,
        color,
        text,
        variant,
    )

    /**
     * Output depends only on the four constructor values; nothing is remembered between
     * compositions.
     */
    @Composable
    override fun invoke() {
        // Each variant lays out the icon and the text differently.
        when (variant) {
            // Stacked, centered layout with an 18dp icon above one ellipsized line, 4dp apart,
            // filling the width.
            0 -> Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Passing text as the content description makes accessibility services announce
                // the label for the icon as well.
                Icon(icon!!, text, Modifier.requiredSize(18.dp), color)
                Text(
                    text,
                    color = color,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.InputStyle,
                )
            }

            // Full-width row with the icon at the start and an 8dp gap before the text, which has
            // no line limit here.
            1 -> Row(
                Modifier.fillMaxWidth().padding(Spacing.xs, 14.dp),
                Arrangement.Start,
                Alignment.CenterVertically,
            ) {
                // A null description marks the icon as decorative, so only the Text beside it is
                // announced.
                Icon(icon!!, null, Modifier.requiredSize(18.dp), color)
                Text(
                    text,
                    Modifier.padding(start = 8.dp),
                    color,
                    fontWeight = FontWeight.SemiBold,
                    style = TextStyles.HintStyle,
                )
            }

            // Icon-only variant in which a fixed 30dp box centers a 14dp icon, so the text appears
            // only as the accessibility description.
            2 -> Box(
                Modifier.requiredSize(30.dp),
                Alignment.Center,
            ) { Icon(icon!!, text, Modifier.requiredSize(14.dp), color) }

            // Wraps its content instead of filling the width, with a 4dp gap between a 14dp icon
            // and medium-weight text.
            3 -> Row(
                Modifier.padding(Spacing.xs, 6.dp),
                Arrangement.spacedBy(4.dp),
                Alignment.CenterVertically,
            ) {
                Icon(icon!!, null, Modifier.requiredSize(14.dp), color)
                Text(
                    text,
                    color = color,
                    fontWeight = FontWeight.Medium,
                    style = TextStyles.InputStyle,
                )
            }

            // Full-width row with no horizontal padding, a 16dp icon and text held to one line.
            4 -> Row(
                Modifier.fillMaxWidth().padding(vertical = 11.dp),
                Arrangement.Start,
                Alignment.CenterVertically,
            ) {
                Icon(icon!!, text, Modifier.requiredSize(16.dp), color)
                Text(
                    text,
                    Modifier.padding(start = 5.dp),
                    color,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    style = TextStyles.InputStyle,
                )
            }

            // Same shape as variant 1, but with 12dp vertical padding, a 6dp gap and text held to
            // one line.
            5 -> Row(
                Modifier.fillMaxWidth().padding(Spacing.xs, 12.dp),
                Arrangement.Start,
                Alignment.CenterVertically,
            ) {
                Icon(icon!!, null, Modifier.requiredSize(18.dp), color)
                Text(
                    text,
                    Modifier.padding(start = 6.dp),
                    color,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    style = TextStyles.HintStyle,
                )
            }

            // Like variant 0, but with 2dp side padding and 10dp vertical padding.
            6 -> Column(
                Modifier.fillMaxWidth().padding(horizontal = 2.dp, vertical = 10.dp),
                Arrangement.spacedBy(4.dp),
                Alignment.CenterHorizontally,
            ) {
                Icon(icon!!, text, Modifier.requiredSize(18.dp), color)
                Text(
                    text,
                    color = color,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.InputStyle,
                )
            }

            // Compact row that wraps its content and is the only variant that accepts a null icon.
            7 -> Row(
                Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                Arrangement.spacedBy(4.dp),
                Alignment.CenterVertically,
            ) {
                // When icon is null the row holds only the text, so the 4dp spacing never applies.
                icon?.let { Icon(it, null, Modifier.requiredSize(12.dp), color) }
                Text(
                    text,
                    color = color,
                    fontWeight = FontWeight.Bold,
                    style = TextStyles.InputStyle,
                )
            }

            else -> Row(
                Modifier.fillMaxWidth().padding(8.dp, 12.dp),
                Arrangement.Start,
                Alignment.CenterVertically,
            ) {
                // This fallback serves every variant outside 0 to 7, including negative values,
                // with a 16dp icon and bold text.
                Icon(icon!!, text, Modifier.requiredSize(16.dp), color)
                // A single line with ellipsis overflow cuts long labels with a trailing ellipsis
                // instead of wrapping them.
                Text(
                    text,
                    Modifier.padding(start = 4.dp),
                    color,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.InputStyle,
                )
            }
        }
    }
}
