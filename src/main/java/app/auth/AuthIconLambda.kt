/*
 * Draws one of four icons chosen by `kind`, with `visible` switching the image, content
 * description, tint or size depending on the branch. The instance is called like a composable
 * lambda.
 */
package app.auth

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dossier.share.AppIcons
import app.dossier.share.DarkColors
import app.dossier.share.LightColors
import app.dossier.share.Dimens

// Icon content; `kind` selects the icon and `visible` its toggled state.
class AuthIconLambda(
    val kind: Int,
    val visible: Boolean,
) {
    /**
     * Because `invoke` is a composable operator, an instance can be called as `lambda()` inside
     * composition. It must be called there, since two branches read `isSystemInDarkTheme()`.
     */
    @Composable
    operator fun invoke() {
        val isVisible = visible

        when (kind) {
            // Kind 0: when `visible` is true it shows VisibilityOff, otherwise Visibility. The
            // content description switches between two fixed strings, and the tint follows the
            // system dark theme.
            0 -> {
                Icon(
                    imageVector = if (isVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                    contentDescription = if (isVisible) {
                        "\u0645\u062e\u0641\u06cc \u06a9\u0631\u062f\u0646 \u0631\u0645\u0632"
                    } else {
                        "\u0646\u0645\u0627\u06cc\u0634 \u0631\u0645\u0632"
                    },
                    modifier = Modifier.size(20.dp),
                    tint = if (isSystemInDarkTheme()) DarkColors.IconSecondary else LightColors.IconSecondary,
                )
            }

            // Kind 1: ExpandLess when visible, ExpandMore otherwise. There is no size modifier, so
            // Icon's default size applies, and the tint is the light accent in both themes.
            1 -> {
                Icon(
                    imageVector = if (isVisible) AppIcons.ExpandLess else AppIcons.ExpandMore,
                    contentDescription = "\u062c\u0632\u0626\u06cc\u0627\u062a",
                    tint = LightColors.Accent,
                )
            }

            // Kind 2 keeps the same Favorite image in both states. `visible` changes only the
            // description and the tint, which is the Favorite colour when true and IconSecondary
            // when false.
            2 -> {
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = AppIcons.Favorite,
                        contentDescription = if (isVisible) {
                            "\u062d\u0630\u0641 \u0627\u0632 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc"
                        } else {
                            "\u0627\u0641\u0632\u0648\u062f\u0646 \u0628\u0647 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc"
                        },
                        modifier = Modifier.size(20.dp),
                        tint = if (isVisible) LightColors.Favorite else LightColors.IconSecondary,
                    )
                }
            }

            else -> {
                // Every other kind, including negative values, shows a back arrow. Here `visible`
                // picks the size (20.dp, otherwise Dimens.IconSize) rather than the image.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "\u0628\u0627\u0632\u06af\u0634\u062a",
                    modifier = Modifier.size(if (isVisible) 20.dp else Dimens.IconSize),
                    tint = if (isSystemInDarkTheme()) DarkColors.OnSurface else LightColors.OnSurface,
                )
            }
        }
    }
}
