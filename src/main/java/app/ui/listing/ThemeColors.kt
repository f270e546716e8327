package app.ui.listing

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.DarkColors
import app.dossier.share.TextStyles

// The shared theme reads of the screens: the night mode and the text and badge colours that
// follow it. (ListingScreens.kt, not built yet, holds the same isDarkTheme; when it builds, this
// copy goes.)

/** True when the configuration's night bits say night. */
@Composable
fun isDarkTheme(): Boolean =
    (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

@Composable
fun primaryTextColor(): Color = if (isDarkTheme()) DarkColors.textPrimary else AppColors.textPrimary

@Composable
fun secondaryTextColor(): Color = if (isDarkTheme()) DarkColors.textSecondary else AppColors.textSecondary

@Composable
fun emphasisTextColor(): Color = if (isDarkTheme()) DarkColors.primary else AppColors.textEmphasis

@Composable
fun badgeContainerColor(): Color = if (isDarkTheme()) DarkColors.chipBackground else AppColors.chipBackground

/** A small rounded badge with [text] in [content] colour on [container]. */
@Composable
fun MentionBadge(text: String, container: Color, content: Color) {
    Surface(shape = AppShapes.chip, color = container) {
        Text(text, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = content, style = TextStyles.caption)
    }
}

/** A button with [icon] before [text]. */
@Composable
fun ActionButton(text: String, icon: ImageVector, onClick: () -> Any?) {
    Button({ onClick() }) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 6.dp))
            Text(text)
        }
    }
}

@Composable
fun mutedTextColor(): Color = if (isDarkTheme()) DarkColors.textMuted else AppColors.textMuted

@Composable
fun accentColor(): Color = if (isDarkTheme()) DarkColors.accent else AppColors.accent

/** The theme reads under the name the lowered callers use. */
object ListingScreens {
    @JvmStatic
    @Composable
    fun isDarkTheme(): Boolean = app.ui.listing.isDarkTheme()

    /** The same read for lowered code, from [composer]'s current configuration. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun isDarkTheme(composer: Composer): Boolean =
        (composer.consume(LocalConfiguration).uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

/** A drawable resource icon of [iconSize] centred in a [boxSize] box on [background]. */
@Composable
fun BrandIcon(iconRes: Int, contentDescription: String?, boxSize: androidx.compose.ui.unit.Dp, iconSize: androidx.compose.ui.unit.Dp, background: Color) {
    androidx.compose.foundation.layout.Box(
        Modifier.size(boxSize).clip(AppShapes.Avatar).background(background),
        contentAlignment = Alignment.Center,
    ) {
        Icon(androidx.compose.ui.res.painterResource(iconRes), contentDescription, Modifier.size(iconSize), tint = Color.Unspecified)
    }
}
