/*
 * Draws the inside of a read-status button: a 14dp marker followed by a one-line label. While
 * registering, the marker is a spinner; otherwise it is a tools icon. Both the marker and the
 * label switch between dark-theme and light colours through isDarkTheme.
 */
package app.dashboard2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.listing.isDarkTheme
import app.dossier.share.AppColors
import app.dossier.share.TextStyles
import app.dossier.share.AppIcons
import app.dossier.share.DarkColors

/** Extracted content lambda. */
internal class ReadStatusButtonContent(
    private val registering: Boolean,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        // The 12dp by 8dp padding and the 6dp gap fix the button's inner spacing in both states.
        Row(
            Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spinner and the icon share the same 14dp size, so switching states does not
            // change the row's height.
            if (registering) {
                CircularProgressIndicator(
                    Modifier.size(14.dp),
                    color = if (isDarkTheme()) DarkColors.primary else AppColors.ColorPrimary,
                    strokeWidth = 1.5.dp,
                )
            } else {
                // The icon has no content description, so accessibility services read only the
                // label next to it.
                Icon(
                    AppIcons.Tools, contentDescription = null, Modifier.size(14.dp),
                    tint = if (isDarkTheme()) DarkColors.primary else AppColors.ColorPrimary,
                )
            }
            // The label switches to the in-progress text while registering. It is muted only when
            // disabled and not registering. For example, enabled false with registering true still
            // uses the primary colour, and enabled false with registering false uses the muted
            // colour.
            Text(
                if (registering) "در حال ثبت…" else "همه خوانده شد",
                style = TextStyles.ButtonStyle, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                color = if (!enabled && !registering)
                    if (isDarkTheme()) DarkColors.textMuted else AppColors.ColorMuted
                else if (isDarkTheme()) DarkColors.primary else AppColors.ColorPrimary,
                maxLines = 1,
            )
        }
    }
}
