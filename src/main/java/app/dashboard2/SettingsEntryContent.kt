package app.dashboard2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.Spacing
import app.ui.listing.isDarkTheme

@Composable
/**
 * Row with an accent bar, a title, an optional subtitle and an optional count badge,
 * followed by an optional divider.
 *
 * @param showDivider Whether a divider is drawn below the row.
 * @param dividerColor The divider color used by the component.
 * @param accentColor The accent color used by the component.
 * @param badgeCount The badge count value processed by the component.
 * @param badgeColor The badge color used by the component.
 * @param title The title text displayed for the section or settings item.
 * @param subtitle The subtitle text displayed for the section or settings item.
 */
fun SettingsEntryContent(
    showDivider: Boolean,
    dividerColor: Color,
    accentColor: Color,
    badgeCount: Int?,
    badgeColor: Color,
    title: String,
    subtitle: String?,
) {
    // A blank or whitespace-only subtitle is treated like null, so no empty second line is laid
    // out.
    val safeSubtitle = subtitle?.takeIf { it.isNotBlank() }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Thin 3×20 dp accent bar; the gradient fades to 55% alpha of the accent toward the
        // bottom.
        Box(
            modifier = Modifier
                .size(width = 3.dp, height = 20.dp)
                .clip(ChipShape)
                .background(Brush.verticalGradient(listOf(accentColor, accentColor.copy(alpha = 0.55f)))),
        )
        // Weight 1 lets the text column take all width left over after the bar and badge, pushing
        // the badge to the end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = title,
                color = if (isDarkTheme()) ColorPrimary else ColorText,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                style = SubtitleStyle,
            )
            // Subtitle may wrap to two lines, while the title is kept to one.
            safeSubtitle?.let {
                Text(
                    text = it,
                    color = if (isDarkTheme()) ColorHint else ColorTextSecondary,
                    maxLines = 2,
                    style = CaptionStyle,
                )
            }
        }
        // A null count shows no badge at all; zero or a negative count still shows an empty,
        // disabled-colored chip rather than the number.
        badgeCount?.let { count ->
            if (count > 0) {
                // The count text uses the accent color over badgeColor, so the two must contrast.
                Surface(
                    shape = ChipShape,
                    color = badgeColor,
                ) {
                    Text(
                        text = count.toString(),
                        color = accentColor,
                        style = LabelStyle,
                    )
                }
            } else {
                Surface(
                    shape = ChipShape,
                    color = if (isDarkTheme()) ColorDisabledDark else ColorDisabled,
                ) {}
            }
        }
    }
    // The divider sits outside the Row, so it spans below the whole entry, spaced by the content
    // padding.
    if (showDivider) {
        HorizontalDivider(
            modifier = Modifier.padding(top = Spacing.ContentPadding),
            color = dividerColor,
        )
    }
}
