package app.ui.listing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dashboard2.ContentLambda
import app.dashboard2.TitledContent
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.ui2.render
import ir.ellezo.mobile.R

/**
 * The app's pictures as lowered callers reach them (ListingActions.x), written from the first
 * commit's restart lambdas app/dashboard2/ContentLambda (showPrimary, showSecondary) and
 * TitledContent (showTitledItem): each draws in a restart group and hands that lambda to its scope.
 */
object ListingActions {
    private fun restart(composer: Composer, key: Int, again: Any, content: @androidx.compose.runtime.Composable () -> Unit) {
        val c = composer.startRestartGroup(key)
        render(c, content)
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(again as (Composer, Int) -> Unit)
    }

    /** The houses picture (img_houses) in [colorFilter]. */
    @JvmStatic
    fun showPrimary(modifier: Modifier?, colorFilter: ColorFilter?, composer: Composer, changed: Int) =
        restart(composer, -1318841630, ContentLambda(modifier, colorFilter, changed, 0)) {
            Image(painterResource(R.drawable.img_houses), null, modifier ?: Modifier, colorFilter = colorFilter)
        }

    /** The listing picture (ic_home_listing) in [colorFilter]. */
    @JvmStatic
    fun showSecondary(modifier: Modifier?, colorFilter: ColorFilter?, composer: Composer, changed: Int) =
        restart(composer, -1318841631, ContentLambda(modifier, colorFilter, changed, 1)) {
            Image(painterResource(R.drawable.ic_home_listing), null, modifier ?: Modifier, colorFilter = colorFilter)
        }

    /** An empty state: the houses picture scaled by [contentScale], the [title] and the [subtitle] under it. */
    @JvmStatic
    fun showTitledItem(title: String, modifier: Modifier?, contentScale: ContentScale?, colorFilter: ColorFilter?, subtitle: String?, composer: Composer, changed: Int, changed1: Int) =
        restart(composer, -1318841632, TitledContent(title, modifier, contentScale, colorFilter, subtitle, changed, changed1, 0)) {
            Column((modifier ?: Modifier).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                Image(painterResource(R.drawable.img_houses), null, Modifier.height(96.dp), contentScale = contentScale ?: ContentScale.Fit, colorFilter = colorFilter)
                Text(title, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
                if (!subtitle.isNullOrBlank()) Text(subtitle, style = MaterialTheme.typography.bodySmall, color = AppColors.TextMuted, textAlign = TextAlign.Center)
            }
        }
}
