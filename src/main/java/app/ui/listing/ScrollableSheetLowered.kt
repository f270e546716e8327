package app.ui.listing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.dossier.share.AppColors
import app.ui2.render

/**
 * `ScrollableSheet(title, modifier, subtitle, overline, icon, iconRes, iconBackground, iconTint, onClick, scrollable,
 * heightFraction, footer, content, composer, changed, changed1, defaults)`, the lowered form the suggestion sheets call
 * (app/sheet SuggestionsBottomSheet, RecommendedSheet): drawn as [SharedWidgets.ScrollableSheet]. A bit set in
 * [defaults] stands for the parameter's default, as the compiled call means it ([footer] and [content] are the
 * caller's composable lambdas, the content's receiver the sheet's ColumnScope).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ScrollableSheet(
    title: String, modifier: Modifier?, subtitle: String?, overline: String?, icon: ImageVector?, iconRes: Int?,
    iconBackground: Color, iconTint: Color, onClick: Function0<*>?, scrollable: Boolean, heightFraction: Float,
    footer: ComposableLambda?, content: ComposableLambda, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = render(composer) {
    fun default(index: Int) = defaults and (1 shl index) != 0
    val footerContent: (@androidx.compose.runtime.Composable () -> Unit)? =
        if (default(11) || footer == null) null else ({ footer.invoke(currentComposer, 0) })
    SharedWidgets.ScrollableSheet(
        title,
        if (default(1) || modifier == null) Modifier else modifier,
        if (default(2)) null else subtitle,
        if (default(3)) null else overline,
        if (default(4)) null else icon,
        if (default(5)) null else iconRes,
        if (default(6)) AppColors.PrimarySoft else iconBackground,
        if (default(7)) AppColors.Primary else iconTint,
        onClick as (() -> Unit)?,
        if (default(9)) true else scrollable,
        if (default(10)) 0.52f else heightFraction,
        footerContent,
    ) { content.invoke(this, currentComposer, 0) }
}

