/*
 * Draws one of two layouts, chosen by mode. Mode 0 is a single row with the tier text on one side
 * and a localized percentage on the other. Any other mode draws a heading and a row of numbered
 * circles, one for each support step. In the stepped layout, percent acts as the highest step
 * reached, and text selects the current step by its key. Every color is picked from the dark or
 * light palette through ListingScreens.isDarkTheme().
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
import app.dossier.share.ColorPalette
import app.dossier.share.DarkColors
import app.dossier.share.Spacing
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import app.support.AgencyAdvisorSeatDto
import app.ui.listing.ListingScreens

/**
 * Mode 0 shows a tier name with its percentage; any other mode shows the ticket progress steps.
 */
@Composable
fun PlanTierListContent(mode: Int, percent: Int, text: String) {
    // SubscriptionSummaryContent passes mode 0, which gives the compact tier row.
    if (mode == 0) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = text,
                color = AppColors.Text,
                fontWeight = FontWeight.Medium,
                style = TextStyles.InputStyle
            )

            // The number passes through localizeDigits before the percent sign is added, so it
            // shows in the localized digit set.
            Text(
                text = TextFormatter.localizeDigits(percent.toString()) + "٪",
                color = AppColors.Text,
                fontWeight = FontWeight.SemiBold,
                style = TextStyles.InputStyle
            )
        }
    } else {
        // Any nonzero mode, negative values included, takes this stepped layout.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.Medium)
        ) {
            Text(
                text = "پیشرفت تیکت",
                color = if (ListingScreens.isDarkTheme()) DarkColors.accent else AppColors.Accent,
                fontWeight = FontWeight.Medium,
                style = TextStyles.CaptionStyle
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Each step gets weight 1f, so all steps share the row width equally, whatever
                // their label length.
                for (step in AgencyAdvisorSeatDto.getSupportSteps()) {
                    // A step counts as reached when its number is at or below percent. With
                    // percent = 2, steps 1 and 2 are reached and any later step is inactive.
                    val done = step.step <= percent
                    // Only a step whose key equals text is current. If no key matches, no circle
                    // gets the solid color.
                    val isCurrent = text == step.key
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Current step is solid, reached steps are faded, the rest are inactive.
                        val circleColor = if (isCurrent) {
                            if (ListingScreens.isDarkTheme()) DarkColors.Primary else AppColors.Primary
                        } else if (done) {
                            (if (ListingScreens.isDarkTheme()) DarkColors.Primary else AppColors.Primary).copy(alpha = 0.35f)
                        } else {
                            if (ListingScreens.isDarkTheme()) DarkColors.Disabled else AppColors.Disabled
                        }
                        Box(
                            modifier = Modifier
                                .size(28.dp)
                                .clip(CircleShape)
                                .background(circleColor),
                            contentAlignment = Alignment.Center
                        ) {
                            // The circle shows the raw step number through toString, without the
                            // digit localization used for the percentage.
                            Text(
                                text = step.step.toString(),
                                color = if (!isCurrent && !done) {
                                    if (ListingScreens.isDarkTheme()) DarkColors.TextSecondary else AppColors.Secondary
                                } else {
                                    Color.Unspecified
                                },
                                fontWeight = FontWeight.SemiBold,
                                style = TextStyles.InputStyle
                            )
                        }
                        // Labels wrap to at most two lines and end with an ellipsis. Only the
                        // current step's label uses the primary color, and reached steps keep the
                        // secondary color.
                        Text(
                            text = step.label,
                            modifier = Modifier.padding(top = 4.dp),
                            color = if (isCurrent) {
                                if (ListingScreens.isDarkTheme()) DarkColors.Primary else AppColors.Primary
                            } else {
                                if (ListingScreens.isDarkTheme()) DarkColors.TextSecondary else AppColors.Secondary
                            },
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = TextStyles.InputStyle
                        )
                    }
                }
            }
        }
    }
}
