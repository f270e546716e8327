package app.ui.listing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui2.render

/**
 * The screen header as the first commit's filing search (app/filing/FilingContent, FilterSectionContent 5) calls it through
 * [InfoCard.header]: the back button when there is [onBack], the icon [iconRes] when it is a drawable of this build, the
 * [section] above the [title], the [subtitle] (and [caption]) under it. The defaults mask keeps the other slots at their
 * defaults (the filing search passes none of them).
 */
@Suppress("UNUSED_PARAMETER")
fun InfoCardHeader(
    title: String, subtitle: String?, subtitleIcon: Any?, section: String?, caption: String?, iconRes: Int, onBack: (() -> Unit)?,
    composer: Composer, changed: Int, defaults: Int,
) = render(composer) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        if (onBack != null) IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "بازگشت") }
        val resources = LocalContext.current.resources
        if (runCatching { resources.getResourceTypeName(iconRes) == "drawable" }.getOrDefault(false)) {
            Icon(painterResource(iconRes), null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
        }
        Column(Modifier.padding(horizontal = 8.dp)) {
            section?.let { Text(it, style = MaterialTheme.typography.labelSmall) }
            Text(title, style = MaterialTheme.typography.titleMedium)
            subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            caption?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/**
 * The empty state as the filing search's map calls it (app/filing/FilingContent: no listing under the filters): the
 * lowered [EmptyState] with a [app.dashboard2.LoadState] icon.
 */
fun ButtonRow.emptyState(title: String, subtitle: String?, modifier: Modifier?, icon: app.dashboard2.LoadState?, image: Any?, actionLabel: String?, onAction: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) =
    EmptyState(title, subtitle, modifier, icon, image, actionLabel, onAction, composer, changed, defaults)

/**
 * [PrimaryButton] as lowered callers call it (app/filing/FilingContent: "مشاهده آگهی" under the map's preview card); the
 * defaults mask's bits 3 and 4 keep enabled (true) and loading (false) at their defaults.
 */
fun ButtonRow.primaryButton(label: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, loading: Boolean, composer: Composer, changed: Int, defaults: Int) =
    render(composer) {
        PrimaryButton(label, onClick, modifier ?: Modifier, if (defaults and 8 != 0) true else enabled, if (defaults and 16 != 0) false else loading)
    }

/**
 * The pull-to-refresh container of the filing search's list (app/filing/FilingContent): [PullToRefreshBox] around the
 * lowered [content] (a composable lambda of the composer and the changed flags).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ButtonRow.refreshContainer(isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier, content: Any, composer: Composer, changed: Int) =
    render(composer) {
        PullToRefreshBox(isRefreshing, onRefresh, modifier) { (content as (Composer, Int) -> Any?).invoke(currentComposer, 0) }
    }
