package app.ui.listing

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's pull-to-refresh box as the first commit's search body calls it (refreshing, refresh, modifier, content
 * in this order): material3's PullToRefreshBox, whose content comes last after its state and indicator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefreshBox(isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
    androidx.compose.material3.pulltorefresh.PullToRefreshBox(isRefreshing, onRefresh, modifier) { content() }
}

/** [PullToRefreshBox] under the name and argument names the dataset map's scaffold (app/crm/propertymap/MapScaffoldContent) uses. */
@Composable
fun PullRefreshBox(refreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) =
    PullToRefreshBox(refreshing, onRefresh, modifier, content)
