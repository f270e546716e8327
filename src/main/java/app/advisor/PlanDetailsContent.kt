/*
 * Draws one plan card's body. The header row holds a type icon tile, the name with an optional
 * badge, an optional duration and tagline, and a check mark when highlighted. Below it come a
 * translucent price surface, up to four feature rows and an optional footnote. `contentColor` is
 * the accent that all highlight elements derive from: the tile background, the icon tints, the
 * featured badge and the check circle. Text colours switch between `ColorPalette` entries (through
 * `app.bridge.colorOf`) in dark theme and fixed `AppColors` otherwise. Price layout is delegated
 * to `PriceSummaryView`, which receives the same format, renewal time, highlight flag and accent.
 */
package app.advisor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.ColorPalette
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.dossier.share.Typography
import billing.PriceBadge
import network.dto.ShopPlanDto
import java.text.NumberFormat
import app.ui.listing.isDarkTheme

@Composable
internal fun PlanDetailsContent(
    plan: ShopPlanDto,
    highlighted: Boolean,
    contentColor: Color,
    priceFormat: NumberFormat,
    renewalMillis: Long,
    showFootnote: Boolean,
) {
    Column(
        modifier = Modifier.padding(Spacing.large),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
            verticalAlignment = Alignment.Top
        ) {
            // The match on `planType` is exact and case-sensitive. Any other value, such as
            // "Monthly" or "weekly", falls to `defaultIcon`.
            val icon = when (plan.planType) {
                "monthly" -> Typography.monthlyIcon
                "quarterly" -> Typography.quarterlyIcon
                "yearly" -> Typography.yearlyIcon
                else -> Typography.defaultIcon
            }
            // The tile tints the accent more strongly when highlighted: alpha 0.18 versus 0.1.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(
                        contentColor.copy(
                            alpha = if (highlighted) 0.18f else 0.1f
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    icon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = contentColor
                )
            }
            // Taking `weight(1f)` here lets the text column absorb the free width. This leaves the
            // 40dp tile and the optional 22dp check circle at fixed sizes.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The name also takes `weight(1f)` inside its row, so a badge beside it keeps
                    // its natural width and a long name wraps instead of pushing the badge out.
                    Text(
                        text = plan.name,
                        modifier = Modifier.weight(1f),
                        color = if (isDarkTheme()) app.bridge.colorOf(ColorPalette.ColorPressed) else AppColors.TextPrimary,
                        fontWeight = FontWeight.SemiBold,
                        style = TextStyles.HeadlineStyle
                    )
                    // An offer badge takes precedence over the "featured" badge
                    val offerBadge = plan.offerBadge
                    // A blank offer text counts as absent. For example, "  " skips the offer badge
                    // and falls through to the featured check, so at most one badge is drawn.
                    if (!offerBadge.isNullOrBlank()) {
                        PriceBadge(
                            text = offerBadge,
                            contentColor = AppColors.BadgeText,
                            containerColor = AppColors.BadgeBackground
                        )
                    } else if (plan.isFeatured) {
                        // The featured badge uses the plan accent with 0.12 alpha, while the offer
                        // badge uses fixed badge colours regardless of `contentColor`.
                        PriceBadge(
                            text = "پیشنهادی",
                            contentColor = contentColor,
                            containerColor = contentColor.copy(alpha = 0.12f)
                        )
                    }
                }
                // A null duration omits the line. Unlike the tagline below, a blank duration is
                // not filtered and still produces a `Text`.
                plan.durationLabel?.let { duration ->
                    Text(
                        text = duration,
                        color = if (isDarkTheme()) app.bridge.colorOf(ColorPalette.ColorFocus) else AppColors.TextSecondary,
                        style = TextStyles.SubtitleStyle
                    )
                }
                // The tagline is dropped when null or blank, so whitespace-only text takes no
                // space in the column.
                plan.tagline?.takeIf { it.isNotBlank() }?.let { tagline ->
                    Text(
                        text = tagline,
                        color = if (isDarkTheme()) app.bridge.colorOf(ColorPalette.ColorFocus) else AppColors.TextSecondary,
                        style = TextStyles.CaptionStyle
                    )
                }
            }
            // The check circle appears only for a highlighted card and always has a white tick on
            // the solid accent.
            if (highlighted) {
                Box(
                    modifier = Modifier
                        .size(22.dp)
                        .clip(CircleShape)
                        .background(contentColor),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        Typography.checkIcon,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = Color.White
                    )
                }
            }
        }

        // The surface colour is the theme surface at 0.55 alpha, so the card background behind it
        // shows through.
        Surface(
            shape = AppShapes.card,
            color = (if (isDarkTheme()) app.bridge.colorOf(ColorPalette.ColorSurface) else AppColors.Surface).copy(alpha = 0.55f),
            content = {
                PriceSummaryView(plan, renewalMillis, priceFormat, highlighted, contentColor)
            }
        )

        // An empty feature list emits no column at all, so no extra spacing is added for it.
        plan.features.takeIf { it.isNotEmpty() }?.let { featureList ->
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // At most the first four features are rendered. With six features, items five and
                // six are not shown.
                featureList.take(4).forEach { feature ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            Typography.checkIcon,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = contentColor.copy(alpha = 0.85f)
                        )
                        Text(
                            text = feature.text,
                            color = if (isDarkTheme()) app.bridge.colorOf(ColorPalette.ColorFocus) else AppColors.TextSecondary,
                            style = TextStyles.CaptionStyle
                        )
                    }
                }
            }
        }

        // When `showFootnote` is true but `purchaseBlockMessage` is null, the empty-string
        // fallback still places a `Text`. That `Text` still takes a slot in the parent's
        // `spacedBy` spacing.
        if (showFootnote) {
            Text(
                text = plan.purchaseBlockMessage ?: "",
                color = if (isDarkTheme()) app.bridge.colorOf(ColorPalette.ColorMuted) else AppColors.TextMuted,
                style = TextStyles.SubtitleStyle
            )
        }
    }
}
