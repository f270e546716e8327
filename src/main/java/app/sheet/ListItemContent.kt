/*
 * Draws one row of a vertical step list: a circular marker with a connector line below it, a title
 * and subtitle column that takes the remaining width, and a count badge at the end. The selected,
 * isCompact and isLoading flags pick the marker's fill and content and the connector colour, and
 * isCompact also styles the title. isLast drops the connector, so the final step has no trailing
 * line.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppIcons
import app.dossier.share.AppShapes
import app.dossier.share.Spacing
import app.dossier.share.TextStyles

@Composable
fun ListItemContent(
    title: String,
    subtitle: String,
    selected: Boolean,
    isLast: Boolean,
    isCompact: Boolean,
    backgroundColor: Color,
    accentColor: Color,
    isLoading: Boolean,
    count: Int
) {
    // Compact rows get the larger marker, 22dp against 18dp.
    val markerSize = if (isCompact) 22.dp else 18.dp
    // The fill priority is selected, then compact, then a 40% neutral; a row that is both selected
    // and compact uses the primary colour, not the accent.
    val bgColor = when {
        selected -> AppColors.primary
        isCompact -> accentColor
        else -> AppColors.neutral.copy(alpha = 0.4f)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.medium, vertical = Spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Step marker with the connector line below it
        Column(
            modifier = Modifier.width(28.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .size(markerSize)
                    .clip(CircleShape)
                    .background(bgColor),
                contentAlignment = Alignment.Center
            ) {
                // The marker content has its own priority: loading shows a spinner even when the
                // row is selected, selected shows a check, and compact shows a white dot. A row
                // with none of these flags leaves the circle empty.
                when {
                    isLoading -> {
                        CircularProgressIndicator(
                            modifier = Modifier.size(14.dp),
                            color = Color.White,
                            strokeWidth = 2.dp
                        )
                    }
                    selected -> {
                        Icon(
                            imageVector = AppIcons.check,
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = Color.White
                        )
                    }
                    isCompact -> {
                        Box(
                            modifier = Modifier
                                .size(8.dp)
                                .clip(CircleShape)
                                .background(Color.White)
                        )
                    }
                }
            }
            if (!isLast) {
                // The connector is faint neutral only when the row is neither selected nor
                // compact; otherwise it is the accent colour at 35% alpha. For example, a selected
                // row gets an accent line even though its marker is filled with the primary
                // colour.
                val lineColor = if (!selected && !isCompact) {
                    AppColors.neutral.copy(alpha = 0.2f)
                } else {
                    accentColor.copy(alpha = 0.35f)
                }
                Box(
                    modifier = Modifier
                        .width(2.dp)
                        .height(28.dp)
                        .background(lineColor)
                )
            }
        }
        // weight(1f) lets the text column absorb the spare width, so the badge stays at its
        // content size at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // The title is held to one line and the subtitle to two, and both are ellipsized when
            // they overflow.
            Text(
                text = title,
                color = if (isCompact) accentColor else AppColors.text,
                fontWeight = if (isCompact) FontWeight.SemiBold else FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.body
            )
            Text(
                text = subtitle,
                color = AppColors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyles.caption
            )
        }
        // The badge prints count as plain digits, so zero or negative values are shown as they
        // are.
        Surface(
            shape = AppShapes.badge,
            color = backgroundColor
        ) {
            Text(
                text = count.toString(),
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                color = accentColor
            )
        }
    }
}
