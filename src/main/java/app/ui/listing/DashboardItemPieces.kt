package app.ui.listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.AppShapes
import app.dossier.share.TextStyles
import app.ui.common.Colors
import app.ui2.render

// Pieces the first-commit item renderer (app/auth/DashboardItemRenderer) calls with its Composer.

/**
 * A one-line banner in [tone]'s colour ([message], with an optional [title] above it and an action).
 * The lowered shape of [ListingComponents.notice]: bits of [defaults] mark the arguments left out.
 */
fun StatusBanner(message: String, tone: Colors, modifier: Modifier?, title: String?, icon: Any?, actionLabel: String?, onAction: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) =
    render(composer) {
        val tint = if (tone == Colors.Error) AppColors.Danger else AppColors.Success
        Column((modifier ?: Modifier).fillMaxWidth().background(tint.copy(alpha = 0.12f), AppShapes.IconContainer).padding(12.dp)) {
            if (title != null) Text(title, color = tint, fontWeight = FontWeight.Bold)
            Text(message, color = tint, style = TextStyles.caption)
            if (actionLabel != null && onAction != null) TextButton(onClick = onAction) { Text(actionLabel) }
        }
    }

/** The "continue on the web" card: [LinkCards.webLink] under the name its lowered caller uses. */
fun ContinueOnWebCard(title: String, subtitle: String, url: String, modifier: Modifier?, composer: Composer, changed: Int) =
    LinkCards.webLink(title, subtitle, url, modifier ?: Modifier, composer, changed)

/** The theme read under the name one lowered caller uses. */
object FilterRow {
    @JvmStatic
    fun isDarkTheme(composer: Composer): Boolean = ListingScreens.isDarkTheme(composer)
}

/**
 * A list's section header for lowered callers: [title] with its [count] (grouped local digits), a spinner while
 * [isLoading], and the new / filter actions when given. Bits of [defaults] mark the arguments left out.
 */
fun SectionHeader(
    title: String,
    count: Int,
    onNewClick: (() -> Unit)?,
    onFilterClick: (() -> Unit)?,
    fontScale: Float,
    semanticsTag: String?,
    modifier: Modifier?,
    isLoading: Boolean,
    isError: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = render(composer) {
    Row((modifier ?: Modifier).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, modifier = Modifier.weight(1f), color = primaryTextColor(), fontWeight = FontWeight.Bold, style = TextStyles.sectionTitle)
        if (isLoading) CircularProgressIndicator(Modifier.padding(4.dp), strokeWidth = 2.dp)
        else Text(ListingComponents.formatNumber(count.toLong()), color = if (isError) AppColors.Danger else secondaryTextColor(), style = TextStyles.caption)
        if (onFilterClick != null) TextButton(onClick = onFilterClick) { Text("فیلتر") }
        if (onNewClick != null) TextButton(onClick = onNewClick) { Text("جدید") }
    }
}
