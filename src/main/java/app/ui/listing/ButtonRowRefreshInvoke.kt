package app.ui.listing

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * `ButtonRow(isRefreshing, onRefresh, modifier) { … }`: the pull-to-refresh box a screen body sits in (the first commit's
 * app/chat/ui/FeedScaffold, the contacts screen): material3's PullToRefreshBox, its content over the box.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
operator fun ButtonRow.invoke(isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    androidx.compose.material3.pulltorefresh.PullToRefreshBox(isRefreshing, onRefresh, modifier, content = content)
}
