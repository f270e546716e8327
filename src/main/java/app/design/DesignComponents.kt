package app.design

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.bridge.colorOf
import app.dashboard2.LoadState
import app.dossier.share.AppColors
import app.ui.listing.ListingScreens
import app.ui2.render

/** The design system's empty state, card and badge, for lowered callers (explicit composer, changed flags, defaults mask). */
object DesignComponents {
    /** The empty state: the built app.ui.listing EmptyState (title, body, an action when [actionLabel] and [onAction] are given). */
    fun emptyState(
        title: String, body: String?, modifier: Modifier?, state: LoadState?, icon: Any?, actionLabel: String?,
        onAction: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) = app.ui.listing.EmptyState(title, body, modifier, state, icon, actionLabel, onAction, composer, changed, defaults)

    /** A card around [content] (a composable lambda of (Composer, changed)); [color] 0 (bit 4 of [defaults]) is the theme's. */
    fun card(modifier: Modifier?, shape: Shape?, color: Long, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        render(composer) {
            val colors = if (defaults and 4 != 0) CardDefaults.cardColors() else CardDefaults.cardColors(containerColor = colorOf(color))
            Card(modifier ?: Modifier, shape = shape ?: RoundedCornerShape(12.dp), colors = colors) {
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
            }
        }

    /** A small badge of [text]; colours 0 (bits 2 and 4 of [defaults]) are the chip's defaults. */
    fun badge(text: String, container: Long, content: Long, composer: Composer, changed: Int, defaults: Int) =
        badge(
            text,
            if (defaults and 2 != 0) AppColors.chipBackground else colorOf(container),
            if (defaults and 4 != 0) AppColors.textSecondary else colorOf(content),
            composer, changed, 0,
        )

    fun badge(text: String, container: Color, content: Color, composer: Composer, changed: Int, defaults: Int) =
        render(composer) {
            Surface(shape = RoundedCornerShape(50), color = container.copy(alpha = 0.15f)) {
                Text(text, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = content)
            }
        }
}

/** The theme's night mode as lowered code reads it. */
object ThemeState {
    @JvmStatic
    fun isDarkTheme(composer: Composer): Boolean = ListingScreens.isDarkTheme(composer)
}
